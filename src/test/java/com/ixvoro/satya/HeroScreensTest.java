package com.ixvoro.satya;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeroScreensTest {

	/** Taps the view on a new screen of the class and checks the SkinselectActivity it starts. */
	private void tapOpensSkins(Class<? extends Activity> screen, int view, String role, String link) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		activity.findViewById(view).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(SkinselectActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(role, started.getStringExtra("role"));
		assertEquals(link, started.getStringExtra("link"));
	}

	@Test
	public void supportAndTankHeroesOpenTheirSkins() {
		tapOpensSkins(SuportActivity.class, R.id.digie, "Suport", "https://skins-api.example/API/Home/support/digi/getdata.php");
		tapOpensSkins(TankActivity.class, R.id.tigereal, "Tank", "https://moba.skinhost.example/API/Home/tank/tigereal/getdata.php");
	}

	@Test
	public void newHeroScreensOpenTheirSkins() {
		tapOpensSkins(MarksmanActivity.class, R.id.karrie, "Marksman", "https://skins-api.example/API/Home/marksman/karrie/getdata.php");
		tapOpensSkins(AsasinActivity.class, R.id.saber, "Assassin", "https://skins-api.example/API/Home/assassin/saber/getdata.php");
		tapOpensSkins(FigterActivity.class, R.id.freya, "Fighter", "https://skins-api.example/API/Home/fighter/freya/getdata.php");
		tapOpensSkins(MageActivity.class, R.id.gord, "Mage", "https://skins-api.example/API/Home/mage/gord/getdata.php");
	}

	@Test
	public void customMapsOpenTheirSkins() {
		tapOpensSkins(CustomMapActivity.class, R.id.imperialcentury, "imperial century", "https://api.example/API/Home/MAPCUSTOM/Imperial/getdata.php");
		tapOpensSkins(CustomMapActivity.class, R.id.sacntum, "sacntum", "https://api.example/API/Home/MAPCUSTOM/Sanctum/getdata.php");
		tapOpensSkins(CustomMapActivity.class, R.id.western, "westrn", "https://api.example/API/Home/MAPCUSTOM/Western/getdata.php");
	}
}
