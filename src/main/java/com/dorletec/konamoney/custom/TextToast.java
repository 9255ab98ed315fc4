/*
 * Shows a caller-supplied string in a custom toast layout stretched across the bottom of the
 * screen. showMessage inflates the layout, sets the text and passes this toast to showToast.
 * showToast applies placement, duration and view, then shows it.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorletec.konamoney.R;

public class TextToast extends Toast {

	public Context context;

	public TextToast(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * No vertical offset, so the toast sits at the bottom edge. The gravity argument is used as
	 * the duration.
	 */
	public final void showToast(Toast toast, View layout, int gravity) {
		toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM, 0, 0); 
		toast.setDuration(gravity);
		toast.setView(layout);
		toast.show();
	}

	public void showMessage(String msg, int gravity) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_toast, null);

		TextView textView = (TextView) layout.findViewById(R.id.toast_textView);
		textView.setText(msg);

		showToast(this, layout, gravity);
	}
}
