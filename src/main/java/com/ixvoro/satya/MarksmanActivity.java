/*
 * Builds the marksman hero grid: onCreate inflates the layout, initialize binds the views and
 * attaches a tap handler to each of the six hero images, and initializeLogic starts the ad SDK,
 * styles the panels and loads the pictures. A tap passes through _hero, which darkens the image,
 * queues its restore on the shared _timer and reuses the one Intent field i to start
 * SkinselectActivity. onDestroy cancels that timer.
 */
package com.ixvoro.satya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.unity3d.ads.UnityAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen listing marksman heroes. Tapping a hero image vibrates, briefly tints the image and opens
 * SkinselectActivity with that hero's data link.
 */
public class MarksmanActivity extends AppCompatActivity {
	
	/**
	 * One timer thread restores the tint after every tap.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private ImageView layla;
	private ImageView miya;
	private ImageView bruno;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private ImageView clint;
	private ImageView moskov;
	private ImageView karrie;
	
	private Vibrator v;
	/**
	 * All hero taps reuse this Intent; each one sets the class and overwrites the same two extras.
	 */
	private Intent i = new Intent();
	/**
	 * Only the newest restore task is kept here; earlier ones still fire because the timer keeps
	 * them queued.
	 */
	private TimerTask t;
	
	private androidx.appcompat.widget.Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// initialize relies on this layout being set first, since its findViewById calls search
		// it.
		setContentView(R.layout.marksman);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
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
		linear7 = findViewById(R.id.linear7);
		layla = findViewById(R.id.layla);
		miya = findViewById(R.id.miya);
		bruno = findViewById(R.id.bruno);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		clint = findViewById(R.id.clint);
		moskov = findViewById(R.id.moskov);
		karrie = findViewById(R.id.karrie);
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Each name ends up in that hero's data link, e.g. "layla" becomes
		// .../marksman/layla/getdata.php.
		_hero(layla, "layla");
		_hero(miya, "miya");
		_hero(bruno, "bruno");
		_hero(clint, "clint");
		_hero(moskov, "moskov");
		_hero(karrie, "karrie");
	}
	
	private void initializeLogic() {
		UnityAds.initialize(MarksmanActivity.this, "YOUR_UNITY_GAME_ID", false, false);
		setTitle("MARKSMAN");
		// linear1 gets black with a 3 px white border and 5 px corners; the six hero panels use
		// the same border on dark grey.
		_RoundAndBorder(linear1, "#FF000000", 3, "#ffffff", 5);
		// Rounds all four corners of the red header panel by 30 px.
		_roundcorner(30, 30, 30, 30, "#FFCB1010", linear2);
		_RoundAndBorder(linear5, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear6, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear7, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear8, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear9, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear10, "#333333", 3, "#ffffff", 5);
		// Until the remote picture arrives, the local loading2 drawable is shown.
		_setLoading(layla, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/layla.jpg");
		_setLoading(miya, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/miya.jpg");
		_setLoading(bruno, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/bruno.jpg");
		_setLoading(clint, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/clint.jpg");
		_setLoading(moskov, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/moskov.jpg");
		_setLoading(karrie, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/karrie.jpg");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Discards pending restore tasks so none runs against a destroyed screen; the timer
		// accepts nothing new after this.
		_timer.cancel();
	}
	
	/**
	 * Tapping _image shows the ad, vibrates, tints the image for 500 ms and opens
	 * SkinselectActivity with the role and _hero's data link.
	 */
	public void _hero(final ImageView _image, final String _hero) {
		_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The ad call returns at once and the code continues to the next screen without
				// waiting.
				UnityAds.show(MarksmanActivity.this, "Interstitial_Android");
				v.vibrate(100);
				// Slate grey under MULTIPLY darkens the image; the restore uses opaque white,
				// which leaves every channel intact and so removes the tint.
				_image.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						// Views can only be changed on the UI thread, not on the timer thread
						// running this task.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								_image.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				// The tapped image is restored 500 ms later.
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Marksman");
				i.putExtra("link", "https://skins-api.example/API/Home/marksman/".concat(_hero.concat("/getdata.php")));
				startActivity(i);
			}
		});
	}
	
	
	/**
	 * Builds a filled, bordered, rounded background for _view; both doubles are cut to whole
	 * pixels, so 4.8 becomes 4. Color.parseColor throws IllegalArgumentException for a colour
	 * string it cannot read.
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
		// One x and one y radius per corner, in clockwise order from top-left; giving each value
		// twice keeps the corners circular.
		gd.setCornerRadii(new float[]{(float) _topleft, (float) _topleft, (float) _topright, (float) _topright, (float) _bottomright, (float) _bottomright, (float) _bottomleft, (float) _bottomleft});
		gd.setColor(Color.parseColor(_color));
		_view.setBackground(gd);
	}
	
	
	public void _setLoading(final ImageView _image, final String _drawable, final String _link) {
		// getIdentifier returns 0 when no drawable has that name; fitCenter scales the picture so
		// all of it fits in the view.
		Glide.with(getContext(this)).load(_link).thumbnail(Glide.with(getContext(this)).load(getContext(this).getResources().getIdentifier(_drawable, "drawable", getContext(this).getPackageName()))).fitCenter().into(_image);
	}
	
	/**
	 * this activity is a Context, so this overload runs and returns it.
	 */
	public Context getContext(Context _c){
		return _c;
	}
	/**
	 * Both fragment overloads return null while the fragment is not attached.
	 */
	public Context getContext(Fragment _f){
		return _f.getActivity();
	}
	public Context getContext(DialogFragment _d){
		return _d.getActivity();
	}
	
}
