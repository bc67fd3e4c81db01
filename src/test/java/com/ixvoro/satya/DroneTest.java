package com.ixvoro.satya;

import android.app.AlertDialog;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DroneTest {

	@Test
	public void startsAsADialogAndShowsItsNotice() {
		DroneActivity drone = Robolectric.buildActivity(DroneActivity.class).setup().get();
		TypedArray theme = drone.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsFloating});
		assertTrue(theme.getBoolean(0, false));

		drone.findViewById(R.id.textview10).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("‼️DALAM PENGERJAAN", shadowOf(dialog).getTitle().toString());
		assertEquals("🟢OK🟢", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}
}
