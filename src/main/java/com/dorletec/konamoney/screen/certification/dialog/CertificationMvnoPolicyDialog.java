/*
 * One completion callback telling the caller whether its activity must finish.
 */
package com.dorletec.konamoney.screen.certification.dialog;

public class CertificationMvnoPolicyDialog {
    public interface OnDialogSingleCallback {
        void onComplete(final boolean haveToFinishActivity);
    }
}
