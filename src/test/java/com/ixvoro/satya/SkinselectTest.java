package com.ixvoro.satya;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SkinselectTest {

	private SkinselectActivity start(String link) {
		Intent intent = new Intent().putExtra("role", "Tank").putExtra("link", link);
		return Robolectric.buildActivity(SkinselectActivity.class, intent).setup().get();
	}

	@Test
	public void listsTheServedSkinsAndInjectsTheTappedOne() throws Exception {
		try (Http http = new Http()) {
			String json = "[{\"n\":\"Dawn\",\"i\":\"/a.jpg\",\"u\":\"/a.zip\",\"size\":\"1 MB\",\"filezip\":\"2\"},"
					+ "{\"n\":\"Dusk\",\"i\":\"/b.jpg\",\"u\":\"/b.zip\",\"size\":\"3 MB\",\"filezip\":\"7\"}]";
			SkinselectActivity select = start(http.serve("/tank/getdata.php", 200, json.getBytes(UTF_8)));
			assertEquals("Tank", select.getTitle().toString());
			ListView list = select.findViewById(R.id.listview1);
			Loop.until(() -> list.getAdapter() != null);
			assertEquals(2, list.getAdapter().getCount());
			TextView name = list.getAdapter().getView(1, null, list).findViewById(R.id.textview1);
			assertEquals("Dusk", name.getText().toString());

			shadowOf(list).performItemClick(1);
			Intent inject = shadowOf(select).getNextStartedActivity();
			assertEquals(InjectActivity.class.getName(), inject.getComponent().getClassName());
			String[][] extras = {{"n", "Dusk"}, {"role", "Tank"}, {"size", "3 MB"}, {"i", "/b.jpg"}, {"u", "/b.zip"}, {"filezip", "7"}};
			for (String[] extra : extras) {
				assertEquals(extra[1], inject.getStringExtra(extra[0]));
			}
		}
	}

	@Test
	public void aFailedRequestShowsItsMessage() throws Exception {
		try (Http http = new Http()) {
			String link = http.serve("/gone/getdata.php", 404, new byte[0]);
			start(link);
			Loop.until(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals(link, ShadowToast.getTextOfLatestToast());
		}
	}
}
