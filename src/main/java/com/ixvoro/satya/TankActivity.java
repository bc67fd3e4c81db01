/*
 * Shows a scrolling screen of 17 tank hero images. Tapping one shows a Unity Ads interstitial,
 * vibrates, darkens that image for half a second and opens SkinselectActivity with a role extra
 * and a per-hero endpoint extra. onCreate inflates the layout, initialize looks up the views and
 * attaches the tap listeners, and initializeLogic sets the title, initializes Unity Ads, styles
 * the cards and loads each image with Glide. All listeners share one Timer, one TimerTask field
 * and one Intent field, and onDestroy cancels the Timer.
 */
package com.ixvoro.satya;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

public class TankActivity extends AppCompatActivity {
	
	/**
	 * Backs every tap's 500 ms colour reset. A Timer runs its tasks one after another on a single
	 * background thread, so each reset must hop back to the UI thread before touching a view.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Layout containers from R.layout.tank. initializeLogic styles only linear1, linear2 and
	 * linear10 to linear26; the other containers are looked up but not restyled.
	 */
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear9;
	private LinearLayout linear10;
	private LinearLayout linear11;
	private LinearLayout linear12;
	/**
	 * Each hero ImageView gets its own click listener in initialize and its own remote image in
	 * initializeLogic.
	 */
	private ImageView tigereal;
	private ImageView akai;
	private ImageView jonshon;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private ImageView kufra;
	private ImageView franco;
	private ImageView beleric;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private ImageView hylos;
	private ImageView uranus;
	private ImageView lolyta;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout linear21;
	private ImageView grock;
	private ImageView hilda;
	private ImageView minotaur;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private ImageView gatotkaca;
	private ImageView baxia;
	private ImageView atlas;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private ImageView gloo;
	private ImageView edith;
	
	/**
	 * Fetched once in initialize and used by every listener for a 100 ms buzz on tap.
	 */
	private Vibrator vibrator;
	/**
	 * Holds only the most recently built reset task. Overwriting it on a later tap does not cancel
	 * an earlier task, because that task has already been handed to _timer.
	 */
	private TimerTask timerTask;
	
	/**
	 * One Intent reused for every tap. setClass and putExtra replace the previous target and the
	 * values under the same two keys, so each launch carries only the tapped hero's "role" and
	 * "link".
	 */
	private Intent intent = new Intent();
	private AppBarLayout _app_bar;
	private CoordinatorLayout _coordinator;
	private Toolbar _toolbar;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, or every findViewById there returns
		// null.
		setContentView(R.layout.tank);
		initialize(_savedInstanceState);
		// Runs after initialize because it styles and fills the views that initialize looked up.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// Must come before getSupportActionBar, which returns null until a toolbar is installed as
		// the action bar.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Makes the toolbar's up arrow behave exactly like the system back button.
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
		linear8 = findViewById(R.id.linear8);
		linear9 = findViewById(R.id.linear9);
		linear10 = findViewById(R.id.linear10);
		linear11 = findViewById(R.id.linear11);
		linear12 = findViewById(R.id.linear12);
		tigereal = findViewById(R.id.tigereal);
		akai = findViewById(R.id.akai);
		jonshon = findViewById(R.id.jonshon);
		linear13 = findViewById(R.id.linear13);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		kufra = findViewById(R.id.kufra);
		franco = findViewById(R.id.franco);
		beleric = findViewById(R.id.beleric);
		linear16 = findViewById(R.id.linear16);
		linear17 = findViewById(R.id.linear17);
		linear18 = findViewById(R.id.linear18);
		hylos = findViewById(R.id.hylos);
		uranus = findViewById(R.id.uranus);
		lolyta = findViewById(R.id.lolyta);
		linear19 = findViewById(R.id.linear19);
		linear20 = findViewById(R.id.linear20);
		linear21 = findViewById(R.id.linear21);
		grock = findViewById(R.id.grock);
		hilda = findViewById(R.id.hilda);
		minotaur = findViewById(R.id.minotaur);
		linear22 = findViewById(R.id.linear22);
		linear23 = findViewById(R.id.linear23);
		linear24 = findViewById(R.id.linear24);
		gatotkaca = findViewById(R.id.gatotkaca);
		baxia = findViewById(R.id.baxia);
		atlas = findViewById(R.id.atlas);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		gloo = findViewById(R.id.gloo);
		edith = findViewById(R.id.edith);
		// Cast from the generic system-service lookup. The vibrate calls below need the VIBRATE
		// permission in the manifest.
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		tigereal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The interstitial is requested on every tap, before the vibration and before the
				// next screen starts.
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				// MULTIPLY scales each colour channel by the filter's channel divided by 255. For
				// example, a red value of 200 becomes about 200 × 0x37 / 255 ≈ 43, which gives a
				// pressed, darkened look.
				tigereal.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				// A new task per tap restores this tile. Filtering with opaque white multiplies
				// every channel by 255/255, which leaves the image unchanged and so undoes the
				// darkening.
				timerTask = new TimerTask() {
					@Override
					public void run() {
						// Timer tasks run on the Timer's own thread, and views may only be changed
						// on the UI thread, hence runOnUiThread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								tigereal.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				// The reset fires 500 ms after the tap. By then SkinselectActivity is usually in
				// front, so the tile looks normal again when the user returns.
				_timer.schedule(timerTask, 500);
				// The application context is enough here because setClass only needs a package to
				// resolve SkinselectActivity.
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				// SkinselectActivity receives the hero's data endpoint under "link"; "role" is the
				// same value for every tile on this screen.
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/tigereal/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as tigereal, with this hero's own endpoint in the link extra.
		akai.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				akai.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								akai.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/akai/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same darken, reset and launch sequence, pointing at this hero's endpoint.
		jonshon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				jonshon.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								jonshon.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/jonshon/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow; only the endpoint path segment differs.
		kufra.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				kufra.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								kufra.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/kufra/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with franco's endpoint.
		franco.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				franco.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								franco.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/franco/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with beleric's endpoint.
		beleric.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				beleric.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								beleric.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/beleric/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with hylos's endpoint.
		hylos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				hylos.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hylos.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/hylos/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with uranus's endpoint.
		uranus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				uranus.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								uranus.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/uranus/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow, but the endpoint's path segment is spelled lolita, so renaming this view
		// or field leaves the request path unchanged.
		lolyta.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				lolyta.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								lolyta.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/lolita/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with grock's endpoint.
		grock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				grock.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								grock.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/grock/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with hilda's endpoint.
		hilda.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				hilda.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								hilda.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/hilda/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with minotaur's endpoint.
		minotaur.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				minotaur.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								minotaur.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/minotaur/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with gatotkaca's endpoint.
		gatotkaca.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				gatotkaca.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								gatotkaca.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/gatotkaca/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with baxia's endpoint.
		baxia.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				baxia.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								baxia.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/baxia/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with atlas's endpoint.
		atlas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				atlas.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								atlas.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/atlas/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with gloo's endpoint.
		gloo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				gloo.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								gloo.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/gloo/getdata.php");
				startActivity(intent);
			}
		});
		
		// Same tap flow as the other tiles, with edith's endpoint. edith is the last of the 17
		// listeners.
		edith.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				UnityAds.show(TankActivity.this, "Interstitial_Android");
				vibrator.vibrate(100);
				edith.setColorFilter(0xFF37474F, PorterDuff.Mode.MULTIPLY); 
				timerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								edith.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);
							}
						});
					}
				};
				_timer.schedule(timerTask, 500);
				intent.setClass(getApplicationContext(), SkinselectActivity.class);
				intent.putExtra("role", "Tank");
				intent.putExtra("link", "https://moba.skinhost.example/API/Home/tank/edith/getdata.php");
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		// Sets the toolbar title, because the toolbar was installed as the action bar in
		// initialize.
		setTitle("TANK");
		// Initializes Unity Ads during onCreate, so the ad SDK is already set up before the user
		// can tap any tile.
		UnityAds.initialize (this, "YOUR_UNITY_GAME_ID" , false, false);
		// The outer container gets an opaque black fill with a 3 px white border and 5 px corners.
		_RoundAndBorder(linear1, "#FF000000", 3, "#ffffff", 5);
		// The same 30 px radius on all four corners gives a uniformly rounded header block.
		_roundcorner(30, 30, 30, 30, "#FFCB1010", linear2);
		// Cards linear10 to linear26, 17 in all, share one look: dark grey fill, 3 px white
		// border, 5 px corners.
		_RoundAndBorder(linear10, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear11, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear12, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear13, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear14, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear15, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear16, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear17, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear18, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear19, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear20, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear21, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear22, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear23, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear24, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear25, "#333333", 3, "#ffffff", 5);
		_RoundAndBorder(linear26, "#333333", 3, "#ffffff", 5);
		// Each tile's remote image is loaded with the "loading2" drawable as its placeholder
		// thumbnail. The two .png entries at the end load the same way as the .jpg ones.
		_setLoading(tigereal, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(5).jpg");
		_setLoading(akai, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(7).jpg");
		_setLoading(jonshon, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(22).jpg");
		_setLoading(kufra, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(82).jpg");
		_setLoading(franco, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(8).jpg");
		_setLoading(beleric, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(76).jpg");
		_setLoading(hylos, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(33).jpg");
		_setLoading(uranus, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(40).jpg");
		_setLoading(lolyta, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(17).jpg");
		_setLoading(grock, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(30).jpg");
		_setLoading(hilda, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(25).jpg");
		_setLoading(minotaur, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(59).jpg");
		_setLoading(gatotkaca, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(66).jpg");
		_setLoading(baxia, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(90).jpg");
		_setLoading(atlas, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(95).jpg");
		_setLoading(gloo, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(116).png");
		_setLoading(edith, "loading2", "https://github.com/sample-owner/uplod/raw/main/SKIN%20ANDRO11/hero%20(117).png");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the shared Timer so no pending colour reset runs against a destroyed activity. A
		// cancelled Timer cannot take new tasks.
		_timer.cancel();
	}
	
	
	/**
	 * Builds a fresh GradientDrawable per call, so views never share one mutable background.
	 */
	public void _RoundAndBorder(final View _view, final String _color, final double _stroken, final String _strokec, final double _round) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		// Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on any
		// other string.
		gd.setColor(Color.parseColor(_color));
		// The radius and stroke width are raw pixels truncated to int, not dp: a radius of 5.9
		// becomes 5 px.
		gd.setCornerRadius((int)_round);
		
		// The stroke is drawn inside the view's bounds, on top of the fill set above.
		gd.setStroke((int)_stroken, Color.parseColor(_strokec));
		_view.setBackground(gd);
		
		
	}
	
	
	/**
	 * Unlike _RoundAndBorder, this draws no border and takes a separate radius for each corner, in
	 * raw pixels.
	 */
	public void _roundcorner(final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final String _colorfill, final View _view) {
		android.graphics.drawable.GradientDrawable gds = new android.graphics.drawable.GradientDrawable();
		gds.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
		// setCornerRadii reads four x/y pairs clockwise from the top-left corner. Each corner gets
		// equal x and y radii, so every corner is a circular arc.
		gds.setCornerRadii(
		new float[]{(float)_topleft,(float)_topleft, 
		(float)_topright,(float)_topright,
		(float)_bottomright,(float)_bottomright, 
		(float)_bottomleft,(float)_bottomleft});
		// An unparsable colour string throws here, after the shape has been built but before the
		// view is touched.
		gds.setColor(Color.parseColor(_colorfill));
		_view.setBackground(gds);
		
	}
	
	
	// Loads the image from the URL, showing the named drawable as thumbnail while it loads
	public void _setLoading(final ImageView _img, final String _drawable, final String _url) {
		// getIdentifier resolves the drawable by name at runtime and returns 0 if no drawable has
		// that name. fitCenter scales the loaded image to fit inside the view, keeping its aspect
		// ratio. Passing this picks the Context overload below.
		Glide.with(getContext(this)).load(_url).thumbnail(Glide.with(getContext(this)).load(getResources().getIdentifier(_drawable, "drawable",  getPackageName()))).fitCenter().into(_img);
	}
	
	
	/**
	 * getActivity returns null while the fragment is not attached, and Glide.with would then
	 * receive null.
	 */
	public Context getContext(Fragment f) {
		return f.getActivity();
	}
	
	/**
	 * Same as the Fragment overload. This one is selected whenever the argument's static type is
	 * DialogFragment.
	 */
	public Context getContext(DialogFragment f) {
		return f.getActivity();
	}
	
	/**
	 * Returns the activity itself; this overload is the one _setLoading uses.
	 */
	public Context getContext(Context c) { return c; }
	
	@Deprecated
	public void showMessage(String _s) {
		// The application context is used so the toast is not tied to this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills x then y relative to the window, not the whole screen, so the
		// status bar can offset the values.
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
		// The bounds are inclusive: for min 1 and max 6, nextInt(6) yields 0 to 5, which shifts to
		// 1 to 6. max below min, or a range wider than int, makes the argument non-positive, and
		// nextInt then throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// ListView returns null here when its choice mode is none, so this needs a list with a
		// choice mode set.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can keep entries for items that were unchecked, with a false value, so
			// only true entries become results, in ascending position order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current screen density: 16 dp at density 2.0 returns
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// The current display width in pixels, which changes with orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
