package com.ixvoro.satya;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.DocumentsProvider;
import android.view.View;
import android.widget.TextView;

import com.king.view.circleprogressview.CircleProgressView;

import devicestorage.LocalDocumentsProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InjectTest.ShadowDocumentsProvider.class)
public class InjectTest {

	/**
	 * Robolectric's ContentResolver hands a query to the provider's old five-argument form, which a
	 * DocumentsProvider refuses; Android hands it the Bundle form, as this does.
	 */
	@Implements(DocumentsProvider.class)
	public static class ShadowDocumentsProvider {
		@RealObject
		private DocumentsProvider provider;

		@Implementation
		protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return provider.query(uri, projection, new Bundle(), null);
		}
	}

	private static final String AUTHORITY = "devicestorage.documents";
	private File folder;

	@Before
	public void registerTheDevicesDocumentsProvider() {
		Context context = RuntimeEnvironment.getApplication();
		ProviderInfo info = new ProviderInfo();
		info.authority = AUTHORITY;
		info.packageName = context.getPackageName();
		info.name = LocalDocumentsProvider.class.getName();
		info.exported = true;
		info.grantUriPermissions = true;
		info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
		Robolectric.buildContentProvider(LocalDocumentsProvider.class).create(info);
		shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
		shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(context, info.name),
				new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
		folder = new File(context.getFilesDir(), "skins");
		folder.mkdirs();
	}

	/** Opens the inject screen for a skin whose zip is at url and answers its folder request. */
	private InjectActivity open(String url) {
		Intent skin = new Intent().putExtra("n", "Dusk").putExtra("role", "Tank").putExtra("size", "1 KB")
				.putExtra("i", url + ".jpg").putExtra("u", url).putExtra("filezip", "3");
		InjectActivity inject = Robolectric.buildActivity(InjectActivity.class, skin).setup().get();
		ShadowActivity.IntentForResult request = shadowOf(inject).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.getAction());
		shadowOf(inject).receiveResult(request.intent, Activity.RESULT_OK,
				new Intent().setData(DocumentsContract.buildTreeDocumentUri(AUTHORITY, "skins")));
		return inject;
	}

	private static byte[] zip() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
			zip.putNextEntry(new ZipEntry("Assets/"));
			zip.putNextEntry(new ZipEntry("Assets/skin.txt"));
			zip.write("nested".getBytes(UTF_8));
			zip.putNextEntry(new ZipEntry("readme.txt"));
			zip.write("top".getBytes(UTF_8));
		}
		return bytes.toByteArray();
	}

	@Test
	public void downloadsTheSkinIntoTheGrantedFolderAndUnpacksIt() throws Exception {
		try (Http http = new Http()) {
			InjectActivity inject = open(http.serve("/Skin.zip", 200, zip()));
			assertEquals("Dusk", ((TextView) inject.findViewById(R.id.textview14)).getText().toString());
			inject.findViewById(R.id.button1).performClick();
			Loop.until(() -> ShadowToast.getLatestToast() != null);
			assertEquals("SUKSES", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
			assertEquals("nested", new String(Files.readAllBytes(new File(folder, "Assets/skin.txt").toPath()), UTF_8));
			assertEquals("top", new String(Files.readAllBytes(new File(folder, "readme.txt").toPath()), UTF_8));
			assertFalse(new File(folder, "skin.zip").exists());
			assertEquals("3/3", ((CircleProgressView) inject.findViewById(R.id.pb)).getLabelText());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void aFailedDownloadShowsItsErrorAndUnpacksNothing() throws Exception {
		try (Http http = new Http()) {
			InjectActivity inject = open(http.serve("/gone.zip", 404, new byte[0]));
			inject.findViewById(R.id.button1).performClick();
			Loop.until(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals("There was an error", ShadowToast.getTextOfLatestToast());
			assertEquals("unzip", ((CircleProgressView) inject.findViewById(R.id.pb)).getLabelText());
			assertFalse(new File(folder, "readme.txt").exists());
			assertFalse(new File(folder, "gone.zip").exists());
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void aZipThatEndsInsideAnEntryIsReportedAsAnError() throws Exception {
		try (Http http = new Http()) {
			// 103 bytes end inside the data of Assets/skin.txt.
			InjectActivity inject = open(http.serve("/broken.zip", 200, Arrays.copyOf(zip(), 103)));
			inject.findViewById(R.id.button1).performClick();
			Loop.until(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
			assertEquals("error", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
		}
	}

	@Test
	public void descriptionOpensAndClosesOnTap() throws Exception {
		InjectActivity inject = open("http://localhost/skin.zip");
		View description = inject.findViewById(R.id.linear23);
		inject.findViewById(R.id.linear8).performClick();
		assertEquals(View.VISIBLE, description.getVisibility());
		inject.findViewById(R.id.linear8).performClick();
		assertEquals(View.GONE, description.getVisibility());
	}
}
