/*
 * Shows a non-cancelable alert with a title, a message and one or two buttons. The constructors
 * only store text, callbacks and the single-button flag. onCreate supplies missing button labels
 * from string resources, hides an empty title and attaches the listeners. In single-button mode
 * the positive button reports to singleCallback and the negative button is hidden; otherwise the
 * two buttons report to callback. Each click handler notifies its callback only when one is set,
 * then dismisses.
 */
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.BaseDialog;
import com.dorletec.konamoney.dialog.DefaultDialog;

public class TaxiAlertDialog2 extends BaseDialog {
    /**
     * Two-button listener; when it is null, a click just dismisses the dialog without notifying
     * anyone.
     */
    public DefaultDialog.OnDialogCallback callback;
    public String message;
    /**
     * Only null is replaced by the cancel string in onCreate; an empty string passed in is kept.
     */
    public String negativeText = null;
    /**
     * Only null is replaced by the text_confirm string in onCreate.
     */
    public String positiveText = null;
    public DefaultDialog.OnDialogSingleCallback singleCallback;
    /**
     * Read only in onCreate, so changing it after the dialog is created does not rewire the
     * buttons.
     */
    public boolean singleButtonOnly = false;
    public String title;

    /**
     * Notifies before dismissing, so the callback runs while the dialog is still showing.
     */
    private void onNegativeClick(View view) {
        DefaultDialog.OnDialogCallback onDialogCallback = this.callback;
        if (onDialogCallback != null) {
            onDialogCallback.onNegative();
        }
        dismiss();
    }

    private void onPositiveClick(View view) {
        DefaultDialog.OnDialogCallback onDialogCallback = this.callback;
        if (onDialogCallback != null) {
            onDialogCallback.onPositive();
        }
        dismiss();
    }

    /**
     * Attached to the positive button only when singleButtonOnly is true.
     */
    private void onSingleButtonClick(View view) {
        DefaultDialog.OnDialogSingleCallback onDialogSingleCallback = this.singleCallback;
        if (onDialogSingleCallback != null) {
            onDialogSingleCallback.onComplete();
        }
        dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_taxi_alert);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView btnNegative = findViewById(R.id.btnNegative);
        TextView btnPositive = findViewById(R.id.btnPositive);
        // Defaults are resolved here rather than in the constructors, using the dialog's own
        // context at creation time.
        if (this.negativeText == null) {
            this.negativeText = getContext().getString(R.string.cancel);
        }
        if (this.positiveText == null) {
            this.positiveText = getContext().getString(R.string.text_confirm);
        }
        // A null or empty title hides the title view instead of showing a blank line.
        if (!TextUtils.isEmpty(this.title)) {
            tvTitle.setText(this.title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvMessage.setText(this.message);
        btnNegative.setText(this.negativeText);
        btnPositive.setText(this.positiveText);
        // The positive label still shows on the single remaining button, and the hidden negative
        // button gets no listener.
        if (this.singleButtonOnly) {
            btnNegative.setVisibility(View.GONE);
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TaxiAlertDialog2.this.onSingleButtonClick(view);
                }
            });
        } else {
            // In two-button mode singleCallback, even if it is set, is never called.
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TaxiAlertDialog2.this.onPositiveClick(view);
                }
            });
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    TaxiAlertDialog2.this.onNegativeClick(view);
                }
            });
        }
    }

    /**
     * Two-button form with custom labels; either label may be null to get the default.
     */
    public TaxiAlertDialog2(Context context, String title, String message, String negativeText, String positiveText, DefaultDialog.OnDialogCallback callback) {
        super(context);
        // Each constructor sets this, so the back key and outside taps do not cancel the dialog.
        setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
    }

    /**
     * Single-button form with a custom label; callback stays null, so if singleButtonOnly is false
     * both buttons dismiss without notifying anyone.
     */
    public TaxiAlertDialog2(Context context, String title, String message, String positiveText, boolean singleButtonOnly, DefaultDialog.OnDialogSingleCallback singleCallback) {
        super(context);
        setCancelable(false);
        this.title = title;
        this.message = message;
        this.singleCallback = singleCallback;
        this.positiveText = positiveText;
        this.singleButtonOnly = singleButtonOnly;
    }

    /**
     * Two-button form that uses both default labels.
     */
    public TaxiAlertDialog2(Context context, String title, String message, DefaultDialog.OnDialogCallback callback) {
        super(context);
        setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

    /**
     * Two-button form with a custom positive label and the default negative label.
     */
    public TaxiAlertDialog2(Context context, String title, String message, String positiveText, DefaultDialog.OnDialogCallback callback) {
        super(context);
        setCancelable(false);
        this.title = title;
        this.message = message;
        this.callback = callback;
        this.positiveText = positiveText;
        this.singleButtonOnly = false;
    }

    /**
     * Single-button form that uses the default confirm label.
     */
    public TaxiAlertDialog2(Context context, String title, String message, boolean singleButtonOnly, DefaultDialog.OnDialogSingleCallback singleCallback) {
        super(context);
        setCancelable(false);
        this.title = title;
        this.message = message;
        this.singleCallback = singleCallback;
        this.singleButtonOnly = singleButtonOnly;
    }
}
