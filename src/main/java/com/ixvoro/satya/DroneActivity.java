/*
 * Shows a translucent, dialog-styled activity with a rounded panel, an image loaded by Glide and a
 * clickable text that vibrates and opens an alert. Two nested AsyncTasks form a
 * download-then-extract chain. CyberTask11 saves a URL's body as a new document in the folder tree
 * stored under DIRECT_FOLDER_URI in the "PERMISSIONS" preferences. Its onPostExecute then starts
 * Decompress, which writes each zip entry into that same folder through the content resolver. The
 * tasks hand data over through activity fields: path is the target folder, while file and urit
 * carry the zip's name and URI to Decompress, which deletes the zip when it finishes.
 */
package com.ixvoro.satya;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DroneActivity extends AppCompatActivity {
	
	private static final int NEW_FOLDER_REQUEST_CODE = 43;
	
	private double AllFile = 0;
	/**
	 * Name of the last downloaded file, set in CyberTask11.onPostExecute and read by
	 * Decompress.onPostExecute to rebuild urit.
	 */
	private String file = "";
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linears;
	private CardView cardview1;
	private TextView tx;
	private TextView textview10;
	private ImageView imageview1;
	
	private Uri suri;
	private DocumentFile file1;
	private Uri muri;
	private DocumentFile file2;
	private DocumentFile path1;
	private DocumentFile file3;
	private Uri uri1;
	/**
	 * Shared by both tasks: the folder tree URI during download, then the folder URI string with
	 * the lowercased file name appended, which Decompress deletes.
	 */
	private Uri urit;
	/**
	 * Destination folder resolved in CyberTask11.doInBackground and reused by Decompress as its
	 * extraction target, so it must be set before Decompress starts.
	 */
	private DocumentFile path;
	private DocumentFile file4;
	private DocumentFile filepath;
	/**
	 * Both tasks read the DIRECT_FOLDER_URI entry of this preferences file, using an empty
	 * default.
	 */
	private SharedPreferences sp;
	private RequestNetwork net;
	private RequestNetwork.RequestListener _net_request_listener;
	private Vibrator vibrator;
	private AlertDialog.Builder dialog;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Goes through the override below, which applies the window feature and theme before
		// inflating; initialize needs the inflated views for findViewById.
		setContentView(R.layout.drone);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linears = findViewById(R.id.linears);
		cardview1 = findViewById(R.id.cardview1);
		tx = findViewById(R.id.tx);
		textview10 = findViewById(R.id.textview10);
		imageview1 = findViewById(R.id.imageview1);
		sp = getSharedPreferences("PERMISSIONS", Activity.MODE_PRIVATE);
		net = new RequestNetwork(this);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		dialog = new AlertDialog.Builder(this);
		
		// The same builder is reused, so each click sets the title, message and button again
		// before create() builds a new dialog.
		textview10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(100);
				dialog.setTitle("‼️DALAM PENGERJAAN");
				dialog.setMessage("halo gaes, sabar dulu ya,\nsesegera mungkin bakal di update untuk fitur ini..\n\njangan lupa subscribe chanel 👉Rizal Tekno👈\nsupaya tetap mendapatkan update dan bisa menikmati fitur2 yang keren lainya..\n\nterimakasih atas perhatianya🙏");
				// The listener body is empty; the alert closes on its own when the button is
				// pressed.
				dialog.setPositiveButton("🟢OK🟢", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				dialog.create().show();
			}
		});
		
		_net_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// A transparent decor view lets only linear2's rounded background show as the dialog
		// shape.
		getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
		
		GradientDrawable grad = new GradientDrawable();
		// The cast truncates the density, so at 2.75 it becomes 2 and the 11 dp radius below comes
		// out as 22 px rather than about 30.
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		grad.setColor(0xff23262a);
		grad.setCornerRadius(11*density);
		linear2.setElevation(5 * density);
		linear2.setBackground(grad);
		
		GradientDrawable grad1 = new GradientDrawable();
		grad1.setColor(0xfe508dff);
		grad1.setCornerRadius(11*density);
		textview10.setElevation(12 * density);
		textview10.setBackground(grad1);
		Glide.with(getApplicationContext()).load(Uri.parse("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRpPy6Pe0jcB0nJ0ezp2RfmO4FQkWkKUwdO4w&usqp=CAU")).into(imageview1);
		// Radius and elevation here are raw pixels and are not scaled by density, unlike linear2
		// and textview10.
		cardview1.setRadius(5);
		cardview1.setCardElevation(10);
		cardview1.setCardBackgroundColor(0xff323746);
	}
	
	@Override
	public void setContentView(int layoutId)
	{	
		// Window features must be requested before content is set, and the theme must be set
		// before inflation so that the layout picks up the dialog attributes.
		this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog);
		// Touching outside the dialog window finishes the activity.
		this.setFinishOnTouchOutside(true);
		// Make the dialog-themed activity translucent via hidden Activity APIs
		try {
			// Reads the private activity options so they can be passed to convertToTranslucent.
			Method m = Activity.class.getDeclaredMethod("getActivityOptions");
			m.setAccessible(true);
			Object activityOption = m.invoke(this);
			// The listener type is found by matching its simple name among Activity's nested
			// classes.
			Class<?>[] clses = Activity.class.getDeclaredClasses();
			Class<?> translucentConvListenerClass = null;
			for (Class<?> cls : clses) {
				if (cls.getSimpleName().contains("TranslucentConversionListener")) {
					translucentConvListenerClass = cls;
}
			}
			m = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConvListenerClass, ActivityOptions.class);
			m.setAccessible(true);
			// A null listener is passed, so no callback follows the conversion.
			m.invoke(this, null, activityOption);
		} catch (Throwable t) {}
		super.setContentView(layoutId);
	}
	
	public void _Auto11() {
	}
	
	public void _dialogTheme() {
	}
	
	public void _unzip() {
	}
	
	/**
	 * Downloads the URL in the first parameter into the folder saved under DIRECT_FOLDER_URI, then
	 * starts Decompress on the saved file once the download has finished.
	 */
	private class CyberTask11 extends AsyncTask<String, Integer, String> {
		/**
		 * Determinate progress from 0 to 100: shown in onPreExecute, updated in onProgressUpdate
		 * and dismissed in onPostExecute.
		 */
		KProgressHUD hud;
		
		
		/**
		 * Name guessed from the URL, kept so that onPostExecute can locate the saved document.
		 */
		String filename="";
		
		/**
		 * An empty string means success; any other text is shown as the error message.
		 */
		String result = "";
		
		/**
		 * Content length in bytes, -1 when the server does not send it; progress is only published
		 * while it is positive.
		 */
		double size = 0;
		
		double sumCount = 0;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			hud = new KProgressHUD(DroneActivity.this)
			.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
			.setLabel("Download.....")
			.setMaxProgress(100);
			hud.show();
		}
		
		@Override
		protected String doInBackground(String... __input_param) {
			try {
				InputStream in=null;
				OutputStream out;
				// With no content disposition or MIME type, the name comes from the URL path; for
				// example, ".../maps.zip" gives "maps.zip".
				filename=URLUtil.guessFileName(__input_param[0], null, null);
				urit = Uri.parse(sp.getString("DIRECT_FOLDER_URI", ""));
				path = DocumentFile.fromTreeUri(DroneActivity.this, urit);
				// The document is created before connecting, so a non-200 response has to delete
				// it again.
				path1 = path.createFile("*/*", filename.toLowerCase());
				URLConnection urlConnection = new URL(__input_param[0]).openConnection();
				// Only HTTP(S) connections are accepted; any other scheme throws, and the
				// exception's message becomes the result.
				if (urlConnection instanceof HttpURLConnection) {
					HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
					httpConnection.setAllowUserInteraction(false);
					httpConnection.setInstanceFollowRedirects(true);
					httpConnection.setRequestMethod("GET");
					httpConnection.connect();
					if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
						in = httpConnection.getInputStream();
						size = httpConnection.getContentLength();
					} else { result = "There was an error"; path1.delete(); return result; }
				}
				else throw new IOException("URL is not an Http URL");
				out = getContentResolver().openOutputStream(path1.getUri());
				try {
					byte[] buffer = new byte[1024];
					int len = 0; sumCount = 0;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len); sumCount += len;
						// Example: with size 2,000,000 and sumCount 500,000, the published value
						// is round(50,000,000 / 2,000,000) = 25.
						if (size > 0) publishProgress((int)Math.round((sumCount*100)/size));
					}
				} finally { out.close(); }
				result = ""; in.close();
			} catch (MalformedURLException e) { result = e.getMessage();
			} catch (IOException e) { result = e.getMessage();
			} catch (Exception e) { result = e.toString(); }
			return result;
		}
		@Override
		protected void onProgressUpdate(Integer... progress) {
			super.onProgressUpdate(progress);
			// Each publishProgress call passes one value, so the last element is the current
			// percentage, shown as a label such as "25%".
			hud.setProgress(progress[progress.length-1]);
			hud.setDetailsLabel(String.valueOf((long)progress[progress.length-1]).concat("%"));
		}
		@Override
		protected void onPostExecute(String result) {
			hud.dismiss();
			// Any error text stops the chain here, so no extraction runs.
			if (!"".equals(result)) { SketchwareUtil.showMessage(getApplicationContext(), result); return; }
			file=filename;
			suri = Uri.parse(sp.getString("DIRECT_FOLDER_URI", ""));
			// Builds the zip's URI by string concatenation of the stored tree URI and the same
			// lowercased name that was used in createFile.
			urit = Uri.parse(sp.getString("DIRECT_FOLDER_URI", "").concat(filename.toLowerCase()));
			filepath = DocumentFile.fromTreeUri(DroneActivity.this, urit);
			// Extraction unpacks into the folder that also holds the zip.
			new Decompress(filepath, path, DroneActivity.this).execute();
		}
	}
	
	/**
	 * Unpacks srcZipFile into destDir through the content resolver. It returns 0, or 1 when a read
	 * or write failed; errors show a message.
	 */
	private class Decompress extends AsyncTask<Void, Integer, Integer> {
		/**
		 * Set to 1 by the catch in doInBackground or by unzipFile; onPostExecute picks toasts from
		 * this value.
		 */
		int result = 0;
		DocumentFile	srcZipFile, destDir;
		Context ctx;
		
		public Decompress(DocumentFile srcZipFile, DocumentFile destDir, Context ctx) {
			this.srcZipFile = srcZipFile;
			this.destDir = destDir;
			this.ctx = ctx;
		}
		
		@Override
		protected void onPreExecute() {
			
		}
		
		@Override
		protected Integer doInBackground(Void... params) {
			try {
				InputStream in = getContentResolver().openInputStream(srcZipFile.getUri());
				BufferedInputStream bufInputStream = new BufferedInputStream(in);
				ZipInputStream zis = new ZipInputStream(bufInputStream);
				int count = 0;
				ZipEntry ze;
				// Each entry is counted and published, but onProgressUpdate ignores the count.
				while ((ze = zis.getNextEntry()) != null) {
					DocumentFile newfile = destDir;
					publishProgress(++count);
					// A directory entry such as "a/b/" is walked segment by segment, so an
					// existing folder is reused or a missing one is created inside the previous
					// one.
					if (ze.toString().endsWith("/")) {
						for (String n : ze.toString().split("/")) {
							DocumentFile pane;
							if (n == "UI") {
								pane = newfile.findFile(n.toUpperCase());
								if (pane == null) {
									newfile = newfile.createDirectory(n);
								}else {
									newfile = pane;
								}
							}else {
								pane = newfile.findFile(n);
								if (pane == null) {
									newfile = newfile.createDirectory(n);
								}else {
									newfile = pane;
								}
							}
						}
						
						} else { //dakle, ovo nije samo dir to je datoteka ili...
						// For "a/b/c.txt", all segments but the last are folders (a, then b inside
						// a), and c.txt is written into b.
						if (ze.toString().contains("/")) { // zip struktura je nastavnika (fajl je unutar diraktorija)
							for (int i = 0; i < ze.toString().split("/").length - 1; i++) {
								DocumentFile pane = newfile.findFile(ze.toString().split("/")[i]);
								if (pane == null) {
									newfile = newfile.createDirectory(ze.toString().split("/")[i]);
									} else {
									newfile = pane;
								}
							}
							unzipFile(ze, zis, newfile);
							} else { // dakle fajl je u root direktorija ali ipak nije sam root
							if (!ze.toString().equals("/")) {
								// A top-level file is written directly into destDir.
								unzipFile(ze, zis, destDir);
							}
						}
					}
				}
				in.close();
			}catch (IOException e) {
				result = 1;
				SketchwareUtil.showMessage(getApplicationContext(), e.toString());
			}
			return result;
		}
		
		private void unzipFile(ZipEntry ze, ZipInputStream zis, DocumentFile parent) throws IOException {
			if (!ze.isDirectory()) {
				// Targets the entry's last path segment as a child of parent by appending an
				// encoded "/" (%2F) to the parent URI; if no such document exists, a new one is
				// created.
				DocumentFile file = DocumentFile.fromSingleUri(DroneActivity.this, Uri.parse(parent.getUri().toString().concat(Uri.encode("/").concat(Uri.parse(ze.toString()).getLastPathSegment()))));
				if (!file.exists()) {
					file = parent.createFile("*/*", Uri.parse(ze.toString()).getLastPathSegment());
				}
				try {
					OutputStream out = getContentResolver().openOutputStream(file.getUri());
					BufferedOutputStream fout = new BufferedOutputStream(out);
					byte[] buffer = new byte[4096];
					int len;
					// copy the current entry's bytes straight to the output stream
					while ((len = zis.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
					out.close();
					fout.close();
					} catch (Exception e) {
					result = 1;
					SketchwareUtil.showMessage(getApplicationContext(), e.toString());
				}
			}
		}
		@Override
		protected void onProgressUpdate(Integer... values) {}
		@Override
		protected void onPostExecute(Integer result) {
			filepath = DocumentFile.fromTreeUri(DroneActivity.this, urit);
			try {
				// urit still points at the downloaded zip, so this removes it after extraction. A
				// missing document or a failed extraction shows the error toast.
				DocumentsContract.deleteDocument(getApplicationContext().getContentResolver(), urit);
				// Rebuilt from file, this gives the same URI that CyberTask11 stored before
				// extraction.
				urit = Uri.parse(sp.getString("DIRECT_FOLDER_URI", "").concat(file.toLowerCase()));
				if (result != 0) {
					SketchwareUtil.CustomToast(getApplicationContext(), "error", 0xfff50057, 14, 0xff23262a, 5, SketchwareUtil.TOP);
				} else {
					SketchwareUtil.CustomToast(getApplicationContext(), "Done", 0xff00e676, 14, 0xff23262a, 5, SketchwareUtil.TOP);
				}
			}catch (FileNotFoundException e) {
				SketchwareUtil.CustomToast(getApplicationContext(), "error", 0xfff50057, 14, 0xff23262a, 5, SketchwareUtil.TOP);
			}
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the screen; index 0 is x.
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
		// Both bounds are inclusive: min 3 and max 5 give nextInt(3), which is 0 to 2, shifted to
		// 3 to 5; max below min makes the bound non-positive and nextInt throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only positions still marked true are kept, in ascending key order; for example,
			// checked rows 1 and 4 give [1.0, 4.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels; 16 dp at density 2 gives 32.0.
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
