package com.ixvoro.satya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen listing support heroes. Tapping a hero image vibrates, briefly tints the image and opens
 * SkinselectActivity with that hero's data link.
 */
public class SuportActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves every click handler. Its tasks run on the timer's background thread, not
	 * the UI thread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private ImageView nana;
	private ImageView angela;
	private ImageView estes;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear12;
	private ImageView rafaela;
	private ImageView digie;
	private ImageView carmila;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private ImageView matilda;
	private ImageView faramis;
	private ImageView florin;
	
	private Vibrator v;
	/**
	 * This single Intent is reused for every hero. Each click sets the target class and both
	 * extras again before startActivity. putExtra replaces a key that is already present, so no
	 * "role" or "link" from an earlier click survives.
	 */
	private Intent i = new Intent();
	/**
	 * Holds only the most recently scheduled task. Earlier tasks still run because the Timer keeps
	 * its own reference to them.
	 */
	private TimerTask t;
	
	private androidx.appcompat.widget.Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize() looks up views, or every findViewById
		// returns null.
		setContentView(R.layout.suport);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Non-null here because setSupportActionBar was just called with the toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		linear6 = findViewById(R.id.linear6);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		nana = findViewById(R.id.nana);
		angela = findViewById(R.id.angela);
		estes = findViewById(R.id.estes);
		linear10 = findViewById(R.id.linear10);
		linear11 = findViewById(R.id.linear11);
		linear12 = findViewById(R.id.linear12);
		rafaela = findViewById(R.id.rafaela);
		digie = findViewById(R.id.digie);
		carmila = findViewById(R.id.carmila);
		linear13 = findViewById(R.id.linear13);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		matilda = findViewById(R.id.matilda);
		faramis = findViewById(R.id.faramis);
		florin = findViewById(R.id.florin);
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		nana.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad call does not block. startActivity below runs in the same click whether
				// or not an ad appears.
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				// Vibrates for 100 ms. This needs the VIBRATE permission in the manifest.
				v.vibrate(100);
				// MULTIPLY with a dark grey darkens the image as press feedback until the
				// scheduled task resets it.
				nana.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						// Views may only be touched on the UI thread, so the reset is posted back
						// from the timer thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Multiplying by opaque white leaves every channel unchanged. This
								// restores the image 500 ms after the press tint.
								nana.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				// SkinselectActivity receives the same "role" for every hero here. Only "link"
				// differs between the handlers.
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/nana/getdata.php");
				startActivity(i);
			}
		});
		
		angela.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				angela.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								angela.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/angela/getdata.php");
				startActivity(i);
			}
		});
		
		estes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				estes.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								estes.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/estes/getdata.php");
				startActivity(i);
			}
		});
		
		rafaela.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				rafaela.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								rafaela.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/rafaela/getdata.php");
				startActivity(i);
			}
		});
		
		digie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				digie.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								digie.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/digi/getdata.php");
				startActivity(i);
			}
		});
		
		carmila.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				carmila.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								carmila.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/carmila/getdata.php");
				startActivity(i);
			}
		});
		
		matilda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				matilda.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								matilda.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/matilda/getdata.php");
				startActivity(i);
			}
		});
		
		faramis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				faramis.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								faramis.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/faramis/getdata.php");
				startActivity(i);
			}
		});
		
		florin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(SuportActivity.this, "Interstitial_Android");
				v.vibrate(100);
				florin.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								florin.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Suport");
				i.putExtra("link", "https://skins-api.example/API/Home/support/florin/getdata.php");
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		// Runs once per onCreate, so ads can be shown from the click handlers set up earlier.
		UnityAds.initialize(SuportActivity.this, "YOUR_UNITY_GAME_ID", false, false);
		setTitle("SUPORT");
		_RoundAndBorder(linear1, "#FF000000", 3, "#ffffff", 5);
		_roundcorner(30, 30, 30, 30, "#FFCB1010", linear2);
		_RoundAndBorder(linear7, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear8, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear9, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear10, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear11, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear12, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear13, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear14, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear15, "#333333", 3, "#ffffff", 5);
		_setLoading(nana, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(4).jpg");
		_setLoading(angela, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(37).jpg");
		_setLoading(estes, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(24).jpg");
		_setLoading(rafaela, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(12).jpg");
		_setLoading(digie, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(69).jpg");
		_setLoading(carmila, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(94).jpg");
		_setLoading(matilda, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(106).jpg");
		_setLoading(florin, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(105).jpg");
		_setLoading(faramis, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/hero%20(113).png");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Radius and stroke width are truncated to whole pixels, not dp. For example, 3 gives a 3 px
	 * border and 5 a 5 px corner radius. Color.parseColor throws IllegalArgumentException on a
	 * malformed colour string.
	 */
	public void _RoundAndBorder(final View _view, final String _color, final double _borderwidth, final String _bordercolor, final double _rounded) {
		android.graphics.drawable.GradientDrawable gg = new android.graphics.drawable.GradientDrawable();
		gg.setColor(Color.parseColor(_color));
		gg.setCornerRadius((int)_rounded);
		gg.setStroke((int)_borderwidth, Color.parseColor(_bordercolor));
		_view.setBackground(gg);
	}
	
	
	public void _roundcorner(final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final String _color, final View _view) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		// Eight values as x/y radius pairs in the order top-left, top-right, bottom-right,
		// bottom-left. Each argument sets both radii of one corner, in pixels.
		gd.setCornerRadii(new float[]{(float) _topleft, (float) _topleft, (float) _topright, (float) _topright, (float) _bottomright, (float) _bottomright, (float) _bottomleft, (float) _bottomleft});
		gd.setColor(Color.parseColor(_color));
		_view.setBackground(gd);
	}
	
	
	public void _setLoading(final ImageView _image, final String _drawable, final String _link) {
		// The drawable named by _drawable is loaded as a thumbnail and shown until the image at
		// _link arrives. getIdentifier returns 0 when no drawable has that name.
		Glide.with(getContext(this)).load(_link).thumbnail(Glide.with(getContext(this)).load(getContext(this).getResources().getIdentifier(_drawable, "drawable", getContext(this).getPackageName()))).fitCenter().into(_image);
	}
	
	/**
	 * These overloads let the same call compile from an activity, fragment or dialog. For a
	 * DialogFragment the most specific overload is chosen. getActivity() returns null once a
	 * fragment is detached.
	 */
	public Context getContext(Context _c){
		return _c;
	}
	public Context getContext(Fragment _f){
		return _f.getActivity();
	}
	public Context getContext(DialogFragment _d){
		return _d.getActivity();
	}
	
	
	 @Deprecated public void showMessage(String _s)
	 { Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show(); }
	
	
	 /**
	  * Coordinates are relative to the window, not the screen.
	  */
	 @Deprecated public int getLocationX(View _v) { int _location[] = new int[2]; _v.getLocationInWindow(_location); return _location[0]; }
	
	
	 @Deprecated public int getLocationY(View _v) { int _location[] = new int[2]; _v.getLocationInWindow(_location); return _location[1]; }
	
	
	 /**
	  * Both bounds are inclusive. For (1, 6), nextInt(6) yields 0..5, and adding 1 gives 1..6.
	  * _max must be at least _min, or nextInt throws IllegalArgumentException. A span wider than
	  * Integer.MAX_VALUE overflows.
	  */
	 @Deprecated public int getRandom(int _min, int _max) { Random random = new Random(); return random.nextInt(_max - _min + 1) + _min; }
	
	
	/**
	 * Returns the checked positions as doubles. The sparse array can hold entries whose value is
	 * false, so each value is tested. getCheckedItemPositions returns null when the list's choice
	 * mode is none.
	 */
	@Deprecated public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	 @Deprecated public float getDip(int _input){
		 // Converts dp to pixels for the current display. For example, 16 dp at density 2.0 gives
		 // 32.0 px.
		 return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	 }
	
	
	 @Deprecated public int getDisplayWidthPixels(){
		 return getResources().getDisplayMetrics().widthPixels;
	 }
	
	
	 @Deprecated public int getDisplayHeightPixels(){
		 return getResources().getDisplayMetrics().heightPixels;
	 }
	
}
