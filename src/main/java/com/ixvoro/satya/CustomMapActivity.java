/*
 * Shows three tappable map images. Each tap shows an interstitial ad, vibrates, darkens the image
 * for 500 ms, and opens SkinselectActivity with extras naming the chosen map and its data
 * endpoint. onCreate inflates the layout, then initialize binds views and click handlers, and
 * initializeLogic sets up ads, styles the containers and loads the images. One Timer, one
 * TimerTask field and one Intent are shared by all three handlers. The Timer is cancelled in
 * onDestroy.
 */
package com.ixvoro.satya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

public class CustomMapActivity extends AppCompatActivity {

	/**
	 * Shared by all three tap handlers; cancelled in onDestroy so pending tint restores stop with
	 * the activity.
	 */
	private Timer _timer = new Timer();
	
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private ImageView imperialcentury;
	private ImageView sacntum;
	private ImageView western;
	
	private Vibrator v;
	/**
	 * Each tap overwrites this reference, but tasks already handed to the timer still run.
	 */
	private TimerTask t;
	/**
	 * Reused for every tap; each handler sets the class and both extras, so values from an earlier
	 * tap are overwritten before startActivity.
	 */
	private Intent i = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.custom_map);
		// Must follow setContentView, because findViewById needs the inflated layout.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// The getSupportActionBar calls below depend on the toolbar being installed as the action
		// bar here.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The toolbar's up arrow behaves like the system back key.
				onBackPressed();
			}
		});
		
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		imperialcentury = findViewById(R.id.imperialcentury);
		sacntum = findViewById(R.id.sacntum);
		western = findViewById(R.id.western);
		// Fetched once and used for 100 ms of haptic feedback on every tap.
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Returning true consumes the long press, so the click handler below does not also fire
		// after it.
		imperialcentury.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				return true;
			}
		});
		
		imperialcentury.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(CustomMapActivity.this, "Interstitial_Android");
				v.vibrate(100);
				// Darken the tapped map briefly, then restore it
				imperialcentury.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY);
				// TimerTask runs on the timer's background thread, so the reset is posted to the
				// UI thread, the only thread allowed to touch views.
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Multiplying by opaque white leaves every pixel unchanged, which
								// undoes the darkening.
								imperialcentury.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				// Pass the chosen map's label and its data endpoint as extras.
				i.putExtra("role", "imperial century");
				i.putExtra("link", "https://api.example/API/Home/MAPCUSTOM/Imperial/getdata.php");
				startActivity(i);
			}
		});
		
		// Same ad, vibration, tint and launch sequence as the first map, with this map's label and
		// endpoint.
		sacntum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(CustomMapActivity.this, "Interstitial_Android");
				v.vibrate(100);
				sacntum.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								sacntum.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "sacntum");
				i.putExtra("link", "https://api.example/API/Home/MAPCUSTOM/Sanctum/getdata.php");
				startActivity(i);
			}
		});
		
		// Same sequence again for the third map.
		western.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(CustomMapActivity.this, "Interstitial_Android");
				v.vibrate(100);
				western.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								western.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "westrn");
				i.putExtra("link", "https://api.example/API/Home/MAPCUSTOM/Western/getdata.php");
				startActivity(i);
			}
		});
	}
	
	private void initializeLogic() {
		// Runs once per activity creation, before the user can tap and request an interstitial.
		UnityAds.initialize(CustomMapActivity.this, "YOUR_UNITY_GAME_ID", false, false);
		setTitle("CUSTOM MAP");
		// For example, linear1 gets a black fill, a 3 px white stroke and a 5 px corner radius.
		_RoundAndBorder(linear1, "#FF000000", 3, "#ffffff", 5);
		// All four corners get a 30 px radius and a red fill, with no stroke.
		_roundcorner(30, 30, 30, 30, "#FFCB1010", linear2);
		_RoundAndBorder(linear3, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear4, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear5, "#333333", 3, "#ffffff", 5);
		_setLoading(imperialcentury, "loading3", "https://images.example/custom%20map/map%20(1).png");
		_setLoading(sacntum, "loading3", "https://images.example/custom%20map/map%20(2).png");
		_setLoading(western, "loading3", "https://images.example/custom%20map/map%20(3).png");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Radius and stroke width are cast to int, so 5.9 becomes 5. Color.parseColor throws
	 * IllegalArgumentException on a string it cannot parse.
	 */
	public void _RoundAndBorder (final View _view, final String _color, final double _border, final String _border_color, final double _round) {
		android.graphics.drawable.GradientDrawable _gg = new android.graphics.drawable.GradientDrawable();
		_gg.setColor(Color.parseColor(_color));
		_gg.setCornerRadius((int)_round);
		_gg.setStroke((int)_border, Color.parseColor(_border_color));
		_view.setBackground(_gg);
	}
	
	
	/**
	 * setCornerRadii takes eight floats, an x,y pair per corner, clockwise from top-left. Each
	 * argument fills both values of its pair, so the corners are circular.
	 */
	public void _roundcorner (final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final String _color, final View _view) {
		android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
		_gd.setShape(GradientDrawable.RECTANGLE);
		_gd.setCornerRadii(new float[]{(float)_topleft, (float)_topleft,(float)_topright, (float)_topright,(float)_bottomright, (float)_bottomright,(float)_bottomleft,(float)_bottomleft});
		_gd.setColor(Color.parseColor(_color));
		_view.setBackground(_gd);
	}
	
	
	// Loads the remote image, showing the named drawable as a thumbnail meanwhile
	public void _setLoading (final ImageView _ImageView, final String _drawable, final String _ImageLink) {
		// The drawable name is resolved to a resource id at runtime. getIdentifier returns 0 when
		// no drawable has that name.
		Glide.with(getContext(this)).load(_ImageLink).thumbnail(Glide.with(getContext(this)).load(getContext(this).getResources().getIdentifier(_drawable , "drawable", getContext(this).getPackageName()))).fitCenter().into(_ImageView);
	}
	
	
	/**
	 * These overloads let shared helper code ask for a Context from a fragment, a dialog or a
	 * context; this activity passes itself, so the Context overload returns it unchanged.
	 */
	public Context getContext(Fragment f) {
		// getActivity returns null while the fragment is not attached.
		return f.getActivity();
	}
	
	public Context getContext(DialogFragment f) {
		return f.getActivity();
	}
	
	public Context getContext(Context BaseContext) {
		return BaseContext;
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y, measured from the window's top-left.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive: min 2 and max 5 give nextInt(4), which is 0 to 3, plus 2, so 2
		// to 5. nextInt throws IllegalArgumentException when max is less than min.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// The sparse array can hold positions whose value is false, so only entries reading true
		// are added, as doubles.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// For example, 10 dp on a screen with density 2.0 gives 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}

}
