package com.ixvoro.satya;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void startsFromTheLauncherOnTheHomeScreen() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixvoro.satya");
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		assertEquals("MARKSMAN", ((TextView) home.findViewById(R.id.a1)).getText().toString());
		assertNotNull(home.findViewById(R.id._nav_view).findViewById(R.id.News));
	}
}
