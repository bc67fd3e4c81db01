/*
 * Runs the home screen: a grid of six tiles that each open their own activity, a map tile, a
 * subscribe button, and a side drawer showing a stored profile and a menu. onCreate inflates the
 * layout, then initialize binds every view field and attaches listeners before initializeLogic
 * styles those views, so the two steps must keep that order. Shared state includes reusable
 * Intents, one bounceAnimator used by all drawer taps, and six rotation animators that a delayed
 * Timer task starts on the UI thread and onDestroy cancels. The underscore methods build
 * drawables, ripples and animations for whatever view they are given.
 */
package com.ixvoro.satya;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity  {
	
	/**
	 * One timer per activity, holding the single delayed task from initializeLogic; onDestroy
	 * cancels it, and a cancelled Timer cannot schedule anything again.
	 */
	private Timer _timer = new Timer();
	
	private double num = 0;
	private String subs = "";
	private double numSubs = 0;
	private String cTitle = "";
	private String id = "";
	private String cSubs = "";
	private String cViews = "";
	private String cVids = "";
	private String cThumb = "";
	private String cDes = "";
	private String errorMessage = "";
	private double level = 0;
	private String email = "";
	private String msg = "";
	private double counter = 0;
	private String img1 = "";
	private String img2 = "";
	private String img3 = "";
	private String img4 = "";
	
	private ArrayList<HashMap<String, Object>> ch = new ArrayList<>();
	/**
	 * Shared by every drawer item through _DarkB, so tapping a second item retargets and restarts
	 * this one animator, and the first icon stops wherever it was.
	 */
	private ObjectAnimator bounceAnimator = new ObjectAnimator();
	private Intent intent = new Intent();
	private Intent temp = new Intent();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear4;
	private LinearLayout base;
	private LinearLayout linear15;
	private LinearLayout linear19;
	private LinearLayout linear42;
	private LinearLayout linear16;
	private ImageView gambarpatch;
	private LinearLayout MaskMan;
	private LinearLayout Assasin;
	private LinearLayout fighter;
	private ImageView imageview3;
	private TextView a1;
	private ImageView imageview8;
	private TextView a2;
	private ImageView imageview9;
	private TextView a3;
	private LinearLayout support;
	private LinearLayout mage;
	private LinearLayout Tank;
	private ImageView imageview6;
	private TextView a4;
	private ImageView imageview10;
	private TextView a5;
	private ImageView imageview11;
	private TextView a6;
	private LinearLayout linear44;
	private CircleImageView circleimageview2;
	private TextView textview12;
	private MaterialButton materialbutton1;
	private LinearLayout linear40;
	private CoordinatorLayout _coordinator;
	private AppBarLayout _app_bar;
	private Toolbar _toolbar;
	private DrawerLayout _drawer;
	private LinearLayout _drawer_linear1;
	private LinearLayout _drawer_top;
	private LinearLayout _drawer_bottom;
	private CircleImageView _drawer_pp;
	private LinearLayout _drawer_linear3;
	private TextView _drawer_name;
	private LinearLayout _drawer_linear6;
	private TextView _drawer_id;
	private LinearLayout _drawer_linear7;
	private LinearLayout _drawer_linear20;
	private LinearLayout _drawer_News;
	private LinearLayout _drawer_linear16;
	private LinearLayout _drawer_Bug_Report;
	private LinearLayout _drawer_linear17;
	private LinearLayout _drawer_check_update;
	private LinearLayout _drawer_linear15;
	private LinearLayout _drawer_dev_contact;
	private LinearLayout _drawer_linear18;
	private LinearLayout _drawer_idea;
	private LinearLayout _drawer_linear13;
	private LinearLayout _drawer_linear19;
	private LinearLayout _drawer_Exit;
	private TextView _drawer_runText;
	private ImageView _drawer_imageview1;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview6;
	private TextView _drawer_textview2;
	private ImageView _drawer_imageview2;
	private TextView _drawer_textview3;
	private ImageView _drawer_imageview3;
	private TextView _drawer_textview4;
	private ImageView _drawer_imageview4;
	private TextView _drawer_textview5;
	private ImageView _drawer_imageview5;
	private TextView _drawer_textview6;
	private SharedPreferences snp;
	private RequestNetwork ref;
	/**
	 * Profile store read in initializeLogic under the keys name, id, server and av.
	 */
	private SharedPreferences spr;
	private Vibrator vibrator;
	private TimerTask timerTask;
	/**
	 * One animator per spinning image, started by _rotate and cancelled in onDestroy; each must
	 * stay paired with the same ImageView.
	 */
	private ObjectAnimator rotAnim8 = new ObjectAnimator();
	private ObjectAnimator rotAnim6 = new ObjectAnimator();
	private ObjectAnimator rotAnim9 = new ObjectAnimator();
	private ObjectAnimator rotAnim10 = new ObjectAnimator();
	private ObjectAnimator rotAnim11 = new ObjectAnimator();
	private ObjectAnimator rotAnim3 = new ObjectAnimator();
	/**
	 * Reused for every tile click; setClass swaps only the target component, so any extra or flag
	 * put on this intent would carry into every later launch.
	 */
	private Intent toSelect = new Intent();
	private Intent ytSubs = new Intent();
	private Intent drone = new Intent();
	private RequestNetwork.RequestListener _ref_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.home);
		// Views must be bound before initializeLogic styles them, so these two calls cannot be
		// swapped.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view field and attaches the click handlers; styling and data are left to
	 * initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_app_bar = findViewById(R.id._app_bar);
		_coordinator = findViewById(R.id._coordinator);
		_toolbar = findViewById(R.id._toolbar);
		// Installing the toolbar as the action bar makes getSupportActionBar non-null here and
		// later in initializeLogic, which hides it.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v){
				onBackPressed();
			}
		});
		_drawer = findViewById(R.id._drawer);
		// The toggle ties the drawer's open state to the toolbar's navigation icon; syncState sets
		// the icon to match the drawer's current state.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomeActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		_toggle.syncState();
		
		// Drawer children are looked up inside this container because several IDs, such as
		// linear1, linear15, linear16, linear19 and imageview3, also exist in the main layout,
		// where a plain findViewById could return the main-layout view instead.
		LinearLayout _nav_view = findViewById(R.id._nav_view);
		linear1 = findViewById(R.id.linear1);
		vscroll1 = findViewById(R.id.vscroll1);
		linear4 = findViewById(R.id.linear4);
		base = findViewById(R.id.base);
		linear15 = findViewById(R.id.linear15);
		linear19 = findViewById(R.id.linear19);
		linear42 = findViewById(R.id.linear42);
		linear16 = findViewById(R.id.linear16);
		gambarpatch = findViewById(R.id.gambarpatch);
		MaskMan = findViewById(R.id.MaskMan);
		Assasin = findViewById(R.id.Assasin);
		fighter = findViewById(R.id.fighter);
		imageview3 = findViewById(R.id.imageview3);
		a1 = findViewById(R.id.a1);
		imageview8 = findViewById(R.id.imageview8);
		a2 = findViewById(R.id.a2);
		imageview9 = findViewById(R.id.imageview9);
		a3 = findViewById(R.id.a3);
		support = findViewById(R.id.support);
		mage = findViewById(R.id.mage);
		Tank = findViewById(R.id.Tank);
		imageview6 = findViewById(R.id.imageview6);
		a4 = findViewById(R.id.a4);
		imageview10 = findViewById(R.id.imageview10);
		a5 = findViewById(R.id.a5);
		imageview11 = findViewById(R.id.imageview11);
		a6 = findViewById(R.id.a6);
		linear44 = findViewById(R.id.linear44);
		circleimageview2 = findViewById(R.id.circleimageview2);
		textview12 = findViewById(R.id.textview12);
		materialbutton1 = findViewById(R.id.materialbutton1);
		linear40 = findViewById(R.id.linear40);
		
		_drawer_linear1 = _nav_view.findViewById(R.id.linear1);
		_drawer_top = _nav_view.findViewById(R.id.top);
		_drawer_bottom = _nav_view.findViewById(R.id.bottom);
		_drawer_pp = _nav_view.findViewById(R.id.pp);
		_drawer_linear3 = _nav_view.findViewById(R.id.linear3);
		_drawer_name = _nav_view.findViewById(R.id.name);
		_drawer_linear6 = _nav_view.findViewById(R.id.linear6);
		_drawer_id = _nav_view.findViewById(R.id.id);
		_drawer_linear7 = _nav_view.findViewById(R.id.linear7);
		_drawer_linear20 = _nav_view.findViewById(R.id.linear20);
		_drawer_News = _nav_view.findViewById(R.id.News);
		_drawer_linear16 = _nav_view.findViewById(R.id.linear16);
		_drawer_Bug_Report = _nav_view.findViewById(R.id.Bug_Report);
		_drawer_linear17 = _nav_view.findViewById(R.id.linear17);
		_drawer_check_update = _nav_view.findViewById(R.id.check_update);
		_drawer_linear15 = _nav_view.findViewById(R.id.linear15);
		_drawer_dev_contact = _nav_view.findViewById(R.id.dev_contact);
		_drawer_linear18 = _nav_view.findViewById(R.id.linear18);
		_drawer_idea = _nav_view.findViewById(R.id.idea);
		_drawer_linear13 = _nav_view.findViewById(R.id.linear13);
		_drawer_linear19 = _nav_view.findViewById(R.id.linear19);
		_drawer_Exit = _nav_view.findViewById(R.id.Exit);
		_drawer_runText = _nav_view.findViewById(R.id.runText);
		_drawer_imageview1 = _nav_view.findViewById(R.id.imageview1);
		_drawer_textview1 = _nav_view.findViewById(R.id.textview1);
		_drawer_imageview6 = _nav_view.findViewById(R.id.imageview6);
		_drawer_textview2 = _nav_view.findViewById(R.id.textview2);
		_drawer_imageview2 = _nav_view.findViewById(R.id.imageview2);
		_drawer_textview3 = _nav_view.findViewById(R.id.textview3);
		_drawer_imageview3 = _nav_view.findViewById(R.id.imageview3);
		_drawer_textview4 = _nav_view.findViewById(R.id.textview4);
		_drawer_imageview4 = _nav_view.findViewById(R.id.imageview4);
		_drawer_textview5 = _nav_view.findViewById(R.id.textview5);
		_drawer_imageview5 = _nav_view.findViewById(R.id.imageview5);
		_drawer_textview6 = _nav_view.findViewById(R.id.textview6);
		snp = getSharedPreferences("ch", Activity.MODE_PRIVATE);
		ref = new RequestNetwork(this);
		spr = getSharedPreferences("spr", Activity.MODE_PRIVATE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Each tile click vibrates for 100 ms and opens its screen through the shared toSelect
		// intent; this activity is not finished, so back returns here.
		MaskMan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), MarksmanActivity.class);
				startActivity(toSelect);
			}
		});
		
		Assasin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), AsasinActivity.class);
				startActivity(toSelect);
			}
		});
		
		fighter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), FigterActivity.class);
				startActivity(toSelect);
			}
		});
		
		support.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), SuportActivity.class);
				startActivity(toSelect);
			}
		});
		
		mage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Here the vibration follows the launch rather than preceding it; both start
				// before the handler returns.
				toSelect.setClass(getApplicationContext(), MageActivity.class);
				startActivity(toSelect);
				vibrator.vibrate(100);
			}
		});
		
		Tank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), TankActivity.class);
				startActivity(toSelect);
			}
		});
		
		linear40.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				toSelect.setClass(getApplicationContext(), CustomMapActivity.class);
				startActivity(toSelect);
			}
		});
		
		// Opens the channel URL with ACTION_VIEW and lets the system choose a handling app; with
		// no app able to handle it, startActivity throws ActivityNotFoundException.
		materialbutton1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				ytSubs.setAction(Intent.ACTION_VIEW);
				ytSubs.setData(Uri.parse("https://youtube.com/c/ExampleChannel"));
				startActivity(ytSubs);
			}
		});
		
		_ref_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// The explicit class makes the intent open DroneActivity directly; the ACTION_VIEW action
		// travels with it but does not change which screen opens.
		_drawer_News.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DarkB(_drawer_imageview1);
				drone.setAction(Intent.ACTION_VIEW);
				drone.setClass(getApplicationContext(), DroneActivity.class);
				startActivity(drone);
			}
		});
		
		_drawer_Bug_Report.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Bounces this item's icon, then rebuilds the dialog from its layout on every tap.
				_DarkB(_drawer_imageview6);
				{
					final AlertDialog dialog5 = new AlertDialog.Builder(HomeActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.report_dialog, null);
					// A transparent window background lets the rounded white panel drawn on back
					// below form the visible edge of the dialog.
					dialog5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog5.setView(inflate);
					
					final TextView title = inflate.findViewById(R.id.title);
					final EditText text = inflate.findViewById(R.id.text);
					final EditText text1 = inflate.findViewById(R.id.text1);
					final TextView btn1 = inflate.findViewById(R.id.btn1);
					final TextView btn2 = inflate.findViewById(R.id.btn2);
					LinearLayout back = inflate.findViewById(R.id.back);
					
					// Not cancelable, so back and outside taps leave it open and only the two
					// buttons close it.
					dialog5.setCancelable(false);
					
					
					text.setFocusableInTouchMode(true);
					text1.setFocusableInTouchMode(true);
					
					{
						android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
						// Density is truncated to a whole number before scaling: at 2.75 it
						// becomes 2, giving a 24 px corner instead of about 33.
						int _density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
						_DrawableGradient.setColor(0xFFFFFFFF);
						_DrawableGradient.setCornerRadius(_density * 12);
						back.setBackground(_DrawableGradient);
					}
					// Each call loads the font asset again.
					title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.BOLD);
					text.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
					btn1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
					btn2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
					// The toast appears as soon as the dialog is built, before anything is typed.
					SketchwareUtil.showMessage(getApplicationContext(), "temporarily unusable");
					email = text.getText().toString();
					msg = text1.getText().toString();
					// Radius 16 px and a stroke of width 0 give plain rounded white buttons with a
					// grey ripple.
					_rippleRoundStroke(btn1, "#FFFFFF", "#AC7FEE", 16, 0, "#ffffff");
					_rippleRoundStroke(btn2, "#FFFFFF", "#AC7FEE", 16, 0, "#ffffff");
					
					
					btn2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog5.dismiss();
						}
					});
					
					
					// It returns true, so the first touch event, normally ACTION_DOWN, dismisses
					// the dialog and consumes the gesture before a click could form.
					btn1.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							dialog5.dismiss();
							return true;
						}
					});
					
					
					dialog5.show();
				}
			}
		});
		
		// These four items only bounce their icon; no other action is attached.
		_drawer_check_update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DarkB(_drawer_imageview2);
			}
		});
		
		_drawer_dev_contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DarkB(_drawer_imageview3);
			}
		});
		
		_drawer_idea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DarkB(_drawer_imageview4);
			}
		});
		
		_drawer_Exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_DarkB(_drawer_imageview5);
			}
		});
	}
	
	/**
	 * Runs once all views are bound: starts ads and the delayed rotation task, sets window and
	 * drawer styling, fills the drawer profile from spr and loads the banner image.
	 */
	private void initializeLogic() {
		UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, false);
		linear1.setBackgroundResource(R.drawable.image_1);
		// Timer runs tasks on its own background thread, so the task posts to the UI thread, where
		// the views live and the animators must start.
		timerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						_rotate(rotAnim3, imageview3);
						_rotate(rotAnim8, imageview8);
						_rotate(rotAnim6, imageview6);
						_rotate(rotAnim9, imageview9);
						_rotate(rotAnim10, imageview10);
						_rotate(rotAnim11, imageview11);
					}
				});
			}
		};
		// Scheduled once, 100 ms after setup, not repeated; the animators' own repeat counts keep
		// the images turning afterwards.
		_timer.schedule(timerTask, 100);
		// Lets content draw under the status bar; the translucent black color set below keeps
		// status icons readable over it.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// Greater than KITKAT means API 21 or newer, where setStatusBarColor exists; the color
		// only shows with translucent status cleared and system bar backgrounds drawn.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.parseColor("#33000000"));
		}
		// Hides the toolbar installed in initialize, so its drawer toggle icon is not shown on
		// this screen.
		getSupportActionBar().hide();
		_drawer_top.setBackgroundDrawable(getResources().getDrawable(R.drawable.t_shape));
		// Marquee scrolling needs single-line text and a selected view; setSelected(true) starts
		// it without the view having focus.
		_drawer_name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_drawer_name.setText(spr.getString("name", ""));
		_drawer_name.setSelected(true);
		_drawer_name.setSingleLine(true);
		// Builds the id followed by the server in brackets: id 1234 and server 56 give 1234[56].
		_drawer_id.setText(spr.getString("id", "").concat("[".concat(spr.getString("server", "").concat("]"))));
		// Loading through the application context keeps this request from being tied to the
		// activity's lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse(spr.getString("av", ""))).into(_drawer_pp);
		_drawer_bottom.setBackgroundDrawable(getResources().getDrawable(R.drawable.b_shape));
		// Each drawer icon is tinted #0084FF normally and #657686 while pressed.
		_ICC(_drawer_imageview1, "#0084FF", "#657686");
		_ICC(_drawer_imageview2, "#0084FF", "#657686");
		_ICC(_drawer_imageview3, "#0084FF", "#657686");
		_ICC(_drawer_imageview4, "#0084FF", "#657686");
		_ICC(_drawer_imageview5, "#0084FF", "#657686");
		_ICC(_drawer_imageview6, "#0084FF", "#657686");
		_drawer_runText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_drawer_runText.setText("Jangan lupa BPJS (Bayar Pake Jempol & Subscribe) Enjoy The Project\n\nSubscribe\n\nSubscribe\n\nSubscribe\n\nSubscribe ");
		_drawer_runText.setSelected(true);
		_drawer_runText.setSingleLine(true);
		{
			// Each tile gets its own drawable instance: fill 0xFF323746, a 2 px white stroke and a
			// 5 px radius on all four corners, given as eight values, an x and y radius per
			// corner.
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			Assasin.setBackground(_DrawableGradient);
			// Elevation is in pixels, so it casts a small shadow whose size varies with screen
			// density.
			Assasin.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			fighter.setBackground(_DrawableGradient);
			fighter.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			support.setBackground(_DrawableGradient);
			support.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			mage.setBackground(_DrawableGradient);
			mage.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			Tank.setBackground(_DrawableGradient);
			Tank.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			MaskMan.setBackground(_DrawableGradient);
			MaskMan.setElevation(5);
		}
		{
			android.graphics.drawable.GradientDrawable _DrawableGradient = new android.graphics.drawable.GradientDrawable();
			_DrawableGradient.setColor(0xFF323746);
			_DrawableGradient.setStroke(2, 0xFFFFFFFF);
			float[] r = {5, 5, 5, 5, 5, 5, 5, 5};
			_DrawableGradient.setCornerRadii(r);
			base.setBackground(_DrawableGradient);
			base.setElevation(5);
		}
		a4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		a5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		a6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		materialbutton1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_id.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		_drawer_textview6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		a1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		a2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		a3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/en_bold.ttf"), Typeface.NORMAL);
		// Shows the drawable named welcome as a thumbnail until the remote GIF finishes loading
		// into the banner image.
		_setLoading(gambarpatch, "welcome", "https://github.com/example-user/example-repo/raw/main/patch.gif");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops the delayed task if the activity closes within its first 100
		// ms, so it never starts animators on destroyed views.
		_timer.cancel();
		// Each rotation would otherwise keep going for 301 runs of 8 s, about 40 minutes, holding
		// a reference to its image view.
		rotAnim3.cancel();
		rotAnim8.cancel();
		rotAnim6.cancel();
		rotAnim9.cancel();
		rotAnim10.cancel();
		rotAnim11.cancel();
	}
	@Override
	public void onBackPressed() {
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		}
		else {
			super.onBackPressed();
		}
	}
	/**
	 * Both colors work with or without a leading #, since every # is stripped and one prepended,
	 * so 1A1A1A and #1A1A1A parse the same. The check is strictly above LOLLIPOP, so this only
	 * runs on API 22 and up.
	 */
	public void _NavStatusBarColor(final String _color, final String _Color) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#"+_color.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#"+_Color.replace("#", "")) );
		}
	}
	/**
	 * The first state set matches any state without pressed, so _dark is the normal tint and
	 * _light the pressed tint; ColorStateList uses the first entry that matches.
	 */
	public void _ICC (final ImageView _imgview, final String _dark, final String _light) {
		ColorStateList csl = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_pressed},new int[]{android.R.attr.state_pressed}}, new int[]{Color.parseColor(_dark),Color.parseColor(_light)});
		_imgview.setImageTintList(csl);
	}
	
	
	/**
	 * With neither content nor mask the ripple is unbounded and can spread past the view's edges;
	 * the single empty state set applies the color in every state. Any existing background is
	 * replaced.
	 */
	public void _RippleEffects(final String _color, final View _view) {
		android.content.res.ColorStateList rd = new android.content.res.ColorStateList(new int[][]{ new int[]{} }, new int[]{ Color.parseColor(_color) });_view.setBackground(new RippleDrawable(rd, null, null));
	}
	
	
	/**
	 * _focus is parsed as given and must include its #, while _strokeColor may omit it. Radius and
	 * stroke are pixels, and the stroke width is truncated, so 1.9 becomes 1. The ripple color
	 * over the shape is a fixed grey, 0xFF757575.
	 */
	public void _rippleRoundStroke(View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));GG.setCornerRadius((float)_round);GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{0xFF757575}), GG, null);_view.setBackground(RE);
	}
	
	
	/**
	 * setSystemUiVisibility replaces every flag at once, so this drops the layout-stable and
	 * fullscreen flags set in initializeLogic while making the status icons dark.
	 */
	public void _DARK_ICONS() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}
	
	
	/**
	 * The transparent content layer gives the ripple the view's bounds, where a ripple with no
	 * layers would be unbounded.
	 */
	public void _SimpleRipple(final View _view) {
		android.graphics.drawable.RippleDrawable ripdr = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}},new int[]{ 0xFFEEEEEE }), new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT), null);
		_view.setBackground(ripdr);
	}
	
	
	/**
	 * Colors run top to bottom from _color1 to _color2. The eight radii are x and y pairs in the
	 * order top-left, top-right, bottom-right, bottom-left, each truncated to a whole pixel;
	 * _stroke must include its #.
	 */
	public void _RadiusGradient4(final View _view, final String _color1, final String _color2, final double _topleft, final double _topright, final double _bottomright, final double _bottomleft, final double _border, final String _stroke) {
		int[] colors = {Color.parseColor(_color1), Color.parseColor(_color2)};
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gd.setCornerRadii(new float[]{(int)_topleft, (int)_topleft, (int)_topright, (int)_topright, (int)_bottomright, (int)_bottomright, (int)_bottomleft, (int)_bottomleft});
		gd.setStroke((int)_border, Color.parseColor(_stroke));
		_view.setBackground(gd);
	}
	
	
	/**
	 * Works like _rippleRoundStroke except that the ripple uses _pressedColor; _color and
	 * _pressedColor need a #, while _ssColor may omit it.
	 */
	public void _RippleRoundStrokeUI(View _view, final String _color, final String _pressedColor, final double _radius, final double _stStroke, final String _ssColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((float)_radius);
		gd.setStroke((int)_stStroke, Color.parseColor("#"+_ssColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable rip = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressedColor)}),gd,null);
		_view.setBackground(rip);
	}
	
	
	/**
	 * Spins the view from -333 degrees back to 0 over 3 s and settles with bounces at 0; see
	 * bounceAnimator for why only one view animates at a time.
	 */
	public void _DarkB(final View _view) {
		bounceAnimator.setTarget(_view);
		bounceAnimator.setPropertyName("rotation");
		bounceAnimator.setFloatValues(-333.0f, 0.0f);
		bounceAnimator.setDuration(3000);
		bounceAnimator.setInterpolator(new BounceInterpolator());
		bounceAnimator.start();
	}
	
	
	/**
	 * When _ripple is true the shape goes under a fixed grey ripple and the view is made clickable
	 * so the ripple can show; otherwise the shape alone is set. Both branches apply elevation on
	 * API 21 and newer.
	 */
	public void _GradientDrawable(final View _view, final double _radius, final double _stroke, final double _elevation, final String _color1, final String _stroke1, final boolean _ripple, final boolean _hover, final double _animDuration) {
		if(_ripple) {
			GradientDrawable gradientDrawable = new GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color1));
			gradientDrawable.setCornerRadius((int)_radius);
			gradientDrawable.setStroke((int)_stroke, Color.parseColor(_stroke1));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elevation);
			}
			RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor("#9E9E9E")}), gradientDrawable, null);
			_view.setClickable(true);
			_view.setBackground(rippleDrawable);
			
		}
		else {
			GradientDrawable gradientDrawable = new GradientDrawable();
			gradientDrawable.setColor(Color.parseColor(_color1));
			gradientDrawable.setCornerRadius((int)_radius);
			gradientDrawable.setStroke((int)_stroke, Color.parseColor(_stroke1));
			_view.setBackground(gradientDrawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				_view.setElevation((int)_elevation);
			}
		}
		
		if(_hover) {
			// Returning false leaves the event to the view, so clicks and the ripple still work
			// while the scale changes. Down shrinks both axes to 90% and up restores 100%, each
			// animating from the current scale over _animDuration ms.
			_view.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN: {
							ObjectAnimator scaleAnimator = new ObjectAnimator();
							scaleAnimator.setTarget(_view);
							scaleAnimator.setPropertyName("scaleX");
							scaleAnimator.setFloatValues(0.9f);
							scaleAnimator.setDuration((int)_animDuration);
							scaleAnimator.start();
							ObjectAnimator scaleAnimator2 = new ObjectAnimator();
							scaleAnimator2.setTarget(_view);
							scaleAnimator2.setPropertyName("scaleY");
							scaleAnimator2.setFloatValues(0.9f);
							scaleAnimator2.setDuration((int)_animDuration);
							scaleAnimator2.start();
							
							break;
						}
						
						case MotionEvent.ACTION_UP: {
							ObjectAnimator scaleAnimator = new ObjectAnimator();
							scaleAnimator.setTarget(_view);
							scaleAnimator.setPropertyName("scaleX");
							scaleAnimator.setFloatValues(1.0f);
							scaleAnimator.setDuration((int)_animDuration);
							scaleAnimator.start();
							ObjectAnimator scaleAnimator2 = new ObjectAnimator();
							scaleAnimator2.setTarget(_view);
							scaleAnimator2.setPropertyName("scaleY");
							scaleAnimator2.setFloatValues(1.0f);
							scaleAnimator2.setDuration((int)_animDuration);
							scaleAnimator2.start();
							
							break;
						}
						
						default: {
							break;
						}
					}
					
					return false;
				}
			});
		}
		
	}
	
	
	/**
	 * The same unbounded ripple as _RippleEffects, with the arguments in the other order.
	 */
	public void _Ripple_Drawable(final View _path, final String _color) {
		android.content.res.ColorStateList rd = new android.content.res.ColorStateList(new int[][]{ new int[]{} }, new int[]{ Color.parseColor(_color) });_path.setBackground(new RippleDrawable(rd, null, null));
	}
	
	
	/**
	 * Animates from the view's angle at start to 360 degrees in 8 s; RESTART makes each repeat
	 * jump back to that start angle, and 300 repeats mean 301 runs. Setting target and values on
	 * each call lets one animator be reused for a view.
	 */
	public void _rotate(final ObjectAnimator _an, final ImageView _img) {
		_an.setTarget(_img);
		_an.setPropertyName("rotation");
		_an.setFloatValues(360.0f);
		_an.setDuration(8000);
		_an.setRepeatMode(ValueAnimator.RESTART);
		_an.setRepeatCount(300);
		_an.start();
	}
	
	
	/**
	 * getIdentifier returns 0 when no drawable has that name. The thumbnail request shows the
	 * local drawable while the URL loads, and fitCenter scales the result to fit inside the view.
	 */
	public void _setLoading(final ImageView _ImageView, final String _loadingimg, final String _img) {
		Glide.with(getContext(this)).load(_img).thumbnail(Glide.with(getContext(this)).load(getContext(this).getResources().getIdentifier(_loadingimg, "drawable", getContext(this).getPackageName()))).fitCenter().into(_ImageView);
	}
	
	
	/**
	 * Overloads give shared helper code a Context from an activity, fragment or dialog fragment
	 * alike; the fragment forms return null while the fragment is detached.
	 */
	public Context getContext(Context c) {
		return c;
	}
	public Context getContext(Fragment f) {
		return f.getActivity();
	}
	public Context getContext(DialogFragment f) {
		return f.getActivity();
	}
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
