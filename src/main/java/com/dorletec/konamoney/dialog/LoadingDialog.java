/*
 * Non-cancellable loading overlay that dims the screen behind it and plays the frame animation set
 * as the image view's background. show and dismiss swallow exceptions, and dismiss does nothing
 * when not showing, so callers can call both freely.
 */
package com.dorletec.konamoney.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorletec.konamoney.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
        this.setCancelable(false);
    }

    @Override
    public void dismiss() {

        try {
            if (isShowing())
                super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh LayoutParams replaces the window's attributes; a dimAmount of 0.4 darkens the
        // content behind to 40%.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.4f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.dialog_kona_loading);

        ImageView imageView = findViewById(R.id.imageView);
        // The cast needs the layout to give this image view an AnimationDrawable background.
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getBackground();
        frameAnimation.start();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }
}
