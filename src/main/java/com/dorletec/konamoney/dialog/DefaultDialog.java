/*
 * Non-cancellable confirm dialog with a title, a message and one or two buttons. The constructors
 * only store settings, and onCreate reads them to fill the layout. It uses the cancel and confirm
 * strings for labels left null and hides the title when it is empty. With two buttons, they call
 * onPositive or onNegative; with one, the negative button is hidden and the positive calls
 * onComplete. Each button dismisses after its callback, or simply dismisses when no callback is
 * set.
 */
package com.dorletec.konamoney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.ext.ThemeTintKt;

public class DefaultDialog extends BaseDialog {

    public String title;
    public String message;
    /**
     * Null means use the default label; an empty string is kept as it is and shows a blank label.
     */
    public String negativeText = null;
    public String positiveText = null;
    /**
     * Chooses which callback the buttons use; when true, the two-button callback is never called.
     */
    public boolean singleButton = false;
    public boolean emphasizePositive = false;

    public interface OnDialogCallback {
        void onPositive();
        void onNegative();
    }
    public OnDialogCallback callback;

    public interface OnDialogSingleCallback{
        void onComplete();
    }
    public OnDialogSingleCallback singleCallback;

    //2-EA dialog
    public DefaultDialog(@NonNull Context context, String title, String message, Boolean emphasizePositive, OnDialogCallback callback) {
        super(context);
        this.setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.emphasizePositive = emphasizePositive;
    }

    //2-EA dialog
    public DefaultDialog(@NonNull Context context, String title, String message, String negativeText, String positiveText, Boolean emphasizePositive, OnDialogCallback callback) {
        super(context);
        this.setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.emphasizePositive = emphasizePositive;
    }

    //1-EA dialog
    public DefaultDialog(@NonNull Context context, String title, String message, boolean singleButton, Boolean emphasizePositive, OnDialogSingleCallback singleCallback) {
        super(context);
        this.setCancelable(false);
        this.title = title;
        this.message = message;
        this.singleCallback = singleCallback;
        // The flag is used as passed. With false, both buttons are wired to the two-button
        // callback, which this constructor leaves null, so they only dismiss.
        this.singleButton = singleButton;
        this.emphasizePositive = emphasizePositive;
    }

    //2-EA dialog
    public DefaultDialog(@NonNull Context context, String title, String message, String positiveText, Boolean emphasizePositive, OnDialogCallback callback) {
        super(context);
        this.setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.positiveText = positiveText;
        this.emphasizePositive = emphasizePositive;
        // Explicitly two-button. negativeText stays null, so onCreate turns it into the cancel
        // label.
        this.singleButton = false;
    }

    //1-EA dialog
    public DefaultDialog(@NonNull Context context, String title, String message, String positiveText, boolean singleButton, Boolean emphasizePositive, OnDialogSingleCallback singleCallback) {
        super(context);
        this.setCancelable(false);
        this.title = title;
        this.message = message;
        this.singleCallback = singleCallback;
        this.positiveText = positiveText;
        this.emphasizePositive = emphasizePositive;
        this.singleButton = singleButton;
    }

    public final void onCompleteClick(View v) {
        // Runs before dismiss, so the callback sees the dialog still showing.
        if (singleCallback != null) {
            singleCallback.onComplete();
        }

        dismiss();
    }

    public final void onPositiveClick(View v) {
        if (callback != null) {
            callback.onPositive();
        }

        dismiss();
    }

    public final void onNegativeClick(View v) {
        if (callback != null) {
            callback.onNegative();
        }

        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_default_dialog);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContents = findViewById(R.id.tvContents);
        TextView btnNegative = findViewById(R.id.btnNegative);
        TextView btnPositive = findViewById(R.id.btnPositive);

        // Defaults are written back into the fields here, so after onCreate the fields hold the
        // real labels rather than null.
        if (negativeText == null) {
            negativeText = getContext().getString(R.string.cancel);
        }

        if (positiveText == null) {
            positiveText = getContext().getString(R.string.text_confirm);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        tvContents.setText(message);
        btnNegative.setText(negativeText);
        btnPositive.setText(positiveText);

        // Only the positive button's background is touched, at full alpha; false leaves the
        // layout's own look.
        if (emphasizePositive) {
            ThemeTintKt.setBackgroundGradientAlpha(btnPositive, 1.0F);
        }

        if (singleButton) {
            // The negative button gets no click listener in single mode, but it cannot be tapped
            // while GONE.
            btnNegative.setVisibility(View.GONE);
            btnPositive.setOnClickListener(v -> onCompleteClick(v));
        } else {
            btnPositive.setOnClickListener(v -> onPositiveClick(v));
            btnNegative.setOnClickListener(v -> onNegativeClick(v));
        }

    }
}
