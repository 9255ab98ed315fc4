package com.dorletec.konamoney.screen.certification.dialog;

/**
 * Completion callback whose flag tells the implementer whether to finish its activity.
 */
public interface CertificationMvnoPolicyDialog$OnDialogSingleCallback {
    void onComplete(final boolean haveToFinishActivity);
}
