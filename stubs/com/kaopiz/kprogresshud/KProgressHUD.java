package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the KProgressHUD library, which no registry here serves under this package: a
 * dialog with a label, a details line and a determinate progress bar, with only the members the
 * app calls.
 */
public class KProgressHUD {

	public enum Style { ANNULAR_DETERMINATE }

	private final Dialog dialog;
	private final TextView label;
	private final TextView details;
	private final ProgressBar progress;

	public KProgressHUD(Context context) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(48, 48, 48, 48);
		label = new TextView(context);
		details = new TextView(context);
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		layout.addView(label);
		layout.addView(progress);
		layout.addView(details);
		dialog.setContentView(layout);
	}

	public static KProgressHUD create(Context context) {
		return new KProgressHUD(context);
	}

	public KProgressHUD setStyle(Style style) {
		return this;
	}

	public KProgressHUD setLabel(String text) {
		label.setText(text);
		return this;
	}

	public KProgressHUD setDetailsLabel(String text) {
		details.setText(text);
		return this;
	}

	public KProgressHUD setMaxProgress(int max) {
		progress.setMax(max);
		return this;
	}

	public void setProgress(int value) {
		progress.setProgress(value);
	}

	public KProgressHUD show() {
		dialog.show();
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
