/*
 * Shows a fingerprint prompt whose results go to the given FingerprintCallback, set on the shared
 * FingerprintAuthenticator in onCreate. Cancel and back both close the dialog first, then cancel
 * the running authentication.
 */
package com.dorletec.konamoney.dialog;

import fingerprint.FingerprintAuthenticator;
import fingerprint.FingerprintCallback;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;

public class FingerPrintDialog extends BaseDialog {

    public FingerprintCallback listener;


    public FingerPrintDialog(Activity context, FingerprintCallback listener) {
        super(context);
        this.listener = listener;

        // The content is set in the constructor, so tvCancel already exists when onCreate looks it
        // up.
        setContentView(R.layout.dialog_finger_print);
    }

    private void onCancelClick(View view) {
        dismiss();

        FingerprintAuthenticator.requireInstance().cancel();
    }

    @Override
    public void onBackPressed() {
        dismiss();

        FingerprintAuthenticator.requireInstance().cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FingerprintAuthenticator.requireInstance().setListener(listener);

        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> onCancelClick(v));
    }
}
