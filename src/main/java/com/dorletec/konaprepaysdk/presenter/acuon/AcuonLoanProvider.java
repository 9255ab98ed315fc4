/*
 * Implements AcuonProvider by passing every loan call, with its arguments and listener unchanged,
 * to the single shared LoanInfo instance. Any number of provider objects can exist, but they all
 * reach the same LoanInfo, so no state is kept here. In the LoanInfo shown, each of these methods
 * only hands the listener to onCallbackFailureErrorMandatoryValidation, and the other arguments
 * are not used. Results come back only through the listener callbacks.
 */
package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.LoanAcceptedPolicyData;
import com.dorletec.konaprepaysdk.model.data.LoanAdditionalInfoData;
import com.dorletec.konaprepaysdk.model.data.LoanBase;
import com.dorletec.konaprepaysdk.model.data.LoanFileSavedData;
import com.dorletec.konaprepaysdk.presenter.AcuonProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * acuon 대출 구현 클래스
 */
public class AcuonLoanProvider extends KonaPrePayApiHelper implements AcuonProvider {

    /**
     * Sets the inherited TAG to this class's simple name for logging and logs each creation. This
     * is separate from the TAG that LoanInfo keeps.
     */
    public AcuonLoanProvider() {
        TAG = AcuonLoanProvider.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    @Override
    public void checkLoanPrecondition(final OnLoanPreconditionDataListener listener) {
        LoanInfo.getInstance().checkLoanPrecondition(listener);
    }

    @Override
    public void inquiryLoanUserLimit(LoanBase loanBase, final OnLoanUserLimitDataListener listener) {
        LoanInfo.getInstance().inquiryLoanUserLimit(loanBase, listener);
    }

    @Override
    public void getLoanProcessStep(final CardBasicModel loanBase, final OnLoanProcessStepDataListener listener) {
        // This step takes a CardBasicModel rather than a LoanBase, and so does the terms update
        // below.
        LoanInfo.getInstance().getLoanProcessStep(loanBase, listener);
    }

    @Override
    public void checkLoanAcceptance(final LoanBase loanBase, final OnLoanAcceptanceDataListener listener) {
        LoanInfo.getInstance().checkLoanAcceptance(loanBase, listener);
    }

    @Override
    public void getLoanTermsAndConditions(final OnLoanPolicyListDataListener listener) {
        LoanInfo.getInstance().getLoanTermsAndConditions(listener);
    }

    @Override
    public void updateLoanTermsAndConditions(final CardBasicModel loanBase, final LoanAcceptedPolicyData loanAcceptedPolicyData, final OnLoanProcessStepDataListener listener) {
        // The accepted-policy data goes along with the CardBasicModel, and the result arrives as
        // process-step data.
        LoanInfo.getInstance().updateLoanTermsAndConditions(loanBase, loanAcceptedPolicyData, listener);
    }

    @Override
    public void saveLoanUserInfo(final LoanAdditionalInfoData loanAdditionalInfoData, final OnLoanProcessStepDataListener listener) {
        LoanInfo.getInstance().saveLoanUserInfo(loanAdditionalInfoData, listener);
    }

    @Override
    public void requestLoan(final LoanBase loanBase, final OnTaskFinishWithIntlListener listener) {
        // The request and the review below take the same LoanBase and task-finish listener; they
        // differ only in which LoanInfo method they reach.
        LoanInfo.getInstance().requestLoan(loanBase, listener);
    }

    @Override
    public void requestLoanReview(final LoanBase loanBase, final OnTaskFinishWithIntlListener listener) {
        LoanInfo.getInstance().requestLoanReview(loanBase, listener);
    }

    @Override
    public void doneCertFileSaved(final LoanFileSavedData LoanFileSavedData, final OnLoanProcessStepDataListener listener) {
        // Results come back as process-step data, the same listener type used by the step,
        // terms-update and user-info calls.
        LoanInfo.getInstance().doneCertFileSaved(LoanFileSavedData, listener);
    }

}
