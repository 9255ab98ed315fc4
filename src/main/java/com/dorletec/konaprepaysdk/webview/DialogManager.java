package com.dorletec.konaprepaysdk.webview;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows and hides the one progress dialog of a verification screen.
 */
public class DialogManager {
    private final Activity activity;
    private ProgressDialog progressDialog;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    /** Shows the progress dialog with the message, or updates the message when it is showing. */
    public void showProgressDialog(String message) {
        if (activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
