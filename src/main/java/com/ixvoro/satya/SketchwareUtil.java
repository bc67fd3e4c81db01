/*
 * Static toast helpers: showMessage shows a plain short toast from any thread, and CustomToast
 * builds a short toast from a TextView on a rounded, coloured background.
 */
package com.ixvoro.satya;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class SketchwareUtil {
	
	/**
	 * Gravity values for CustomToast's _gravity argument; TOP also centres the toast horizontally.
	 */
	public static final int TOP = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	public static final int CENTER = Gravity.CENTER;
	
	public static void showMessage(final Context _context, final String _s) {
		// The unzip tasks call this from their background threads, where a toast can't be made.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// Back on the main thread, this call passes the check and shows the toast.
					showMessage(_context, _s);
				}
			});
			return;
		}
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	public static void CustomToast(Context _context, String _message, int _textColor, int _textSize, int _bgColor, int _radius, int _gravity) {
		TextView _textView = new TextView(_context);
		_textView.setText(_message);
		_textView.setTextColor(_textColor);
		// The text size is in scaled pixels, while padding and _radius are raw pixels.
		_textView.setTextSize(_textSize);
		_textView.setPadding(32, 16, 32, 16);
		GradientDrawable _background = new GradientDrawable();
		_background.setColor(_bgColor);
		_background.setCornerRadius(_radius);
		_textView.setBackground(_background);
		Toast _toast = new Toast(_context);
		_toast.setView(_textView);
		_toast.setDuration(Toast.LENGTH_SHORT);
		_toast.setGravity(_gravity, 0, 0);
		_toast.show();
	}
}
