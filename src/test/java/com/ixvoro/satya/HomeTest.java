package com.ixvoro.satya;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private HomeActivity start() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	private Intent tap(HomeActivity home, View view) {
		view.performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	private View drawer(HomeActivity home, int id) {
		return home.findViewById(R.id._nav_view).findViewById(id);
	}

	@Test
	public void roleTilesAndCustomMapOpenTheirScreens() {
		HomeActivity home = start();
		int[] tiles = {R.id.MaskMan, R.id.Assasin, R.id.fighter, R.id.support, R.id.mage, R.id.Tank, R.id.linear40};
		Class<?>[] screens = {MarksmanActivity.class, AsasinActivity.class, FigterActivity.class, SuportActivity.class,
				MageActivity.class, TankActivity.class, CustomMapActivity.class};
		for (int k = 0; k < tiles.length; k++) {
			assertEquals(screens[k].getName(), tap(home, home.findViewById(tiles[k])).getComponent().getClassName());
		}
	}

	@Test
	public void drawerHeaderShowsTheStoredPlayer() {
		HomeActivity empty = start();
		assertEquals("", ((TextView) drawer(empty, R.id.name)).getText().toString());
		assertEquals("[]", ((TextView) drawer(empty, R.id.id)).getText().toString());

		RuntimeEnvironment.getApplication().getSharedPreferences("spr", Context.MODE_PRIVATE).edit()
				.putString("name", "Rizal").putString("id", "123").putString("server", "45").commit();
		HomeActivity home = start();
		assertEquals("Rizal", ((TextView) drawer(home, R.id.name)).getText().toString());
		assertEquals("123[45]", ((TextView) drawer(home, R.id.id)).getText().toString());
	}

	@Test
	public void newsOpensDroneAndChannelButtonViewsTheChannel() {
		HomeActivity home = start();
		assertEquals(DroneActivity.class.getName(), tap(home, drawer(home, R.id.News)).getComponent().getClassName());
		Intent channel = tap(home, home.findViewById(R.id.materialbutton1));
		assertEquals(Intent.ACTION_VIEW, channel.getAction());
		assertEquals("https://youtube.com/c/ExampleChannel", channel.getDataString());
	}

	@Test
	public void bugReportShowsItsDialogUntilCancelled() {
		HomeActivity home = start();
		drawer(home, R.id.Bug_Report).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("temporarily unusable", ShadowToast.getTextOfLatestToast());
		dialog.findViewById(R.id.btn2).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backClosesAnOpenDrawerBeforeLeaving() {
		HomeActivity home = start();
		DrawerLayout drawer = home.findViewById(R.id._drawer);
		drawer.openDrawer(GravityCompat.START, false);
		home.onBackPressed();
		// Robolectric draws no frames, so the closing slide is stepped here as each frame would.
		for (int frame = 0; frame < 60 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
			drawer.computeScroll();
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
		}
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
