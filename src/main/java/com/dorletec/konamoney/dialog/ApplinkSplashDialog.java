/*
 * Shows a full-screen splash image over an activity and tells a listener when to move on. show()
 * opens the dialog and either reports ready at once or has Glide load the image. It reports at
 * once when there is no image URL or no positive delay. A failed load reports straight away; a
 * successful one reports delayMillis later. The dialog cannot be cancelled, and nothing in this
 * class dismisses it after showing.
 */
package com.dorletec.konamoney.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.jackson.item.Image;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.util.GlideUtil;

public class ApplinkSplashDialog extends Dialog {

    public Activity activity;
    public Image image;
    public int delayMillis;
    public OnSplashImageReadyListener listener;

    public ApplinkSplashDialog(Activity activity, Image image, int delayMillis, OnSplashImageReadyListener listener) {
        super(activity, R.style.LoadingDialogTheme);
        this.activity = activity;
        this.image = image;
        this.delayMillis = delayMillis;
        this.listener = listener;
        setCancelable(false);
    }

    public interface OnSplashImageReadyListener {
        void onSplashImageReady();
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses only while showing, and any exception is swallowed, so callers may call
            // this at any time.
            if (isShowing())
                super.dismiss();
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_applink_splash);
    }

    @Override
    public void show() {
        try {
            super.show();

            // A null image, an empty URL or a delay of 0 or less skips loading, and the listener
            // is still told at once.
            if (image == null || TextUtils.isEmpty(image.getUrl()) || delayMillis <= 0) {
                notifyImageReady();
                return;
            }

            showSplashImage();
        } catch (Exception ex) {
        }
    }

    public void notifyImageReady() {
        listener.onSplashImageReady();
    }

    public void showSplashImage() {
        ImageView imageView = findViewById(R.id.imageView);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Sizes the view to the full display in pixels before loading; for example, a 1080x2340
        // display gives a 1080x2340 view.
        imageView.getLayoutParams().width = displayMetrics.widthPixels;
        imageView.getLayoutParams().height = displayMetrics.heightPixels;
        imageView.requestLayout();
        GlideUtil.displayImageWithListener(activity, image.getUrl(), imageView, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failure that arrives after the dialog was dismissed is not reported.
                if (isShowing())
                    notifyImageReady();

                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                MainThreadHandler mainThreadHandler = new MainThreadHandler();
                // The wait starts only once the image is ready; for example, 1500 keeps it on
                // screen about 1.5 s before the listener runs.
                mainThreadHandler.postDelayed(() -> notifyImageReady(), delayMillis);
                return false;
            }
        });
    }
}
