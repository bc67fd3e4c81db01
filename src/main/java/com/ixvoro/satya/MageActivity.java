/*
 * Builds the mage hero grid: onCreate sets the layout, initialize binds the views and hooks a tap
 * handler onto each of the six hero images, and initializeLogic starts the ad SDK, styles the
 * panels and loads the hero pictures. Taps go through _hero, which darkens the image, queues its
 * restore on the shared _timer and reuses the single Intent field i to launch the skin list.
 * onDestroy stops the timer.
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
 * Screen listing mage heroes. Tapping a hero image vibrates, briefly tints the image and opens
 * SkinselectActivity with that hero's data link.
 */
public class MageActivity extends AppCompatActivity {
	
	/**
	 * Shared timer thread for the tint restore of all taps.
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
	private ImageView alice;
	private ImageView eudora;
	private ImageView gord;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private ImageView kagura;
	private ImageView cyclops;
	private ImageView aurora;
	
	private Vibrator v;
	/**
	 * One Intent serves all hero taps; every tap resets its class and overwrites the same two
	 * extras.
	 */
	private Intent i = new Intent();
	/**
	 * Refers only to the newest restore task; earlier tasks still run since the timer queue keeps
	 * them.
	 */
	private TimerTask t;
	
	private androidx.appcompat.widget.Toolbar _toolbar;
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Setting the layout first lets the findViewById calls in initialize find their views.
		setContentView(R.layout.mage);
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
		alice = findViewById(R.id.alice);
		eudora = findViewById(R.id.eudora);
		gord = findViewById(R.id.gord);
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		kagura = findViewById(R.id.kagura);
		cyclops = findViewById(R.id.cyclops);
		aurora = findViewById(R.id.aurora);
		v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// The string is used as a path segment, so "alice" leads to .../mage/alice/getdata.php.
		_hero(alice, "alice");
		_hero(eudora, "eudora");
		_hero(gord, "gord");
		_hero(kagura, "kagura");
		_hero(cyclops, "cyclops");
		_hero(aurora, "aurora");
	}
	
	private void initializeLogic() {
		UnityAds.initialize(MageActivity.this, "YOUR_UNITY_GAME_ID", false, false);
		setTitle("MAGE");
		// linear1 is black with a 3 px white border and 5 px corners; the six hero panels get that
		// border over dark grey.
		_RoundAndBorder(linear1, "#FF000000", 3, "#ffffff", 5);
		// A 30 px radius on all four corners of the red header panel.
		_roundcorner(30, 30, 30, 30, "#FFCB1010", linear2);
		_RoundAndBorder(linear5, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear6, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear7, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear8, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear9, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear10, "#333333", 3, "#ffffff", 5);
		// The loading2 drawable stays visible until the remote hero picture has loaded.
		_setLoading(alice, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/alice.jpg");
		_setLoading(eudora, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/eudora.jpg");
		_setLoading(gord, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/gord.jpg");
		_setLoading(kagura, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/kagura.jpg");
		_setLoading(cyclops, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/cyclops.jpg");
		_setLoading(aurora, "loading2", "https://cdn.example/uploads/raw/main/SKIN%20ANDRO11/aurora.jpg");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling drops queued restore tasks so no view is changed after the screen is
		// destroyed; scheduling is not possible afterwards.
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
				// The ad request does not block; the next screen is started right after.
				UnityAds.show(MageActivity.this, "Interstitial_Android");
				v.vibrate(100);
				// A MULTIPLY by slate grey darkens the image; the restore multiplies by opaque
				// white, which changes nothing and thus clears the tint.
				_image.setColorFilter(0xFF37474F,android.graphics.PorterDuff.Mode.MULTIPLY);
				t = new TimerTask() {
					@Override
					public void run() {
						// The timer thread may not change views, so the restore is passed to the
						// UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								_image.setColorFilter(0xFFFFFFFF,android.graphics.PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				// The tint lasts 500 ms before the tapped image is restored.
				_timer.schedule(t, 500);
				i.setClass(getApplicationContext(), SkinselectActivity.class);
				i.putExtra("role", "Mage");
				i.putExtra("link", "https://skins-api.example/API/Home/mage/".concat(_hero.concat("/getdata.php")));
				startActivity(i);
			}
		});
	}
	
	
	/**
	 * Gives _view a filled, bordered and rounded background; the doubles are truncated to whole
	 * pixels, so 3.2 becomes 3. Color.parseColor throws IllegalArgumentException for a string it
	 * cannot read.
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
		// Eight values: an x and a y radius for each corner, clockwise from top-left; doubling
		// each value makes the corners circular.
		gd.setCornerRadii(new float[]{(float) _topleft, (float) _topleft, (float) _topright, (float) _topright, (float) _bottomright, (float) _bottomright, (float) _bottomleft, (float) _bottomleft});
		gd.setColor(Color.parseColor(_color));
		_view.setBackground(gd);
	}
	
	
	public void _setLoading(final ImageView _image, final String _drawable, final String _link) {
		// getIdentifier looks up the drawable by name and returns 0 when none exists; fitCenter
		// scales the picture inside the view without cropping.
		Glide.with(getContext(this)).load(_link).thumbnail(Glide.with(getContext(this)).load(getContext(this).getResources().getIdentifier(_drawable, "drawable", getContext(this).getPackageName()))).fitCenter().into(_image);
	}
	
	/**
	 * With this activity as argument, the Context overload is chosen and returns it unchanged.
	 */
	public Context getContext(Context _c){
		return _c;
	}
	/**
	 * The fragment versions return null whenever the fragment is detached.
	 */
	public Context getContext(Fragment _f){
		return _f.getActivity();
	}
	public Context getContext(DialogFragment _d){
		return _d.getActivity();
	}
	
}
