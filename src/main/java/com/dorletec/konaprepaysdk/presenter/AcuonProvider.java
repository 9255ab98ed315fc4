/*
 * Declares the loan contract: precondition check, user limit inquiry, process step lookup,
 * acceptance check, terms retrieval and update, user info save, loan and review requests, and
 * certificate-file completion. Each method returns void and takes its listener last, so results
 * reach the caller only through that listener.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.LoanAcceptedPolicyData;
import com.dorletec.konaprepaysdk.model.data.LoanAdditionalInfoData;
import com.dorletec.konaprepaysdk.model.data.LoanBase;
import com.dorletec.konaprepaysdk.model.data.LoanFileSavedData;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanAcceptanceDataListener;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanPolicyListDataListener;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanPreconditionDataListener;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanProcessStepDataListener;
import com.dorletec.konaprepaysdk.presenter.acuon.OnLoanUserLimitDataListener;

public interface AcuonProvider {

    void checkLoanPrecondition(OnLoanPreconditionDataListener listener);

    void inquiryLoanUserLimit(LoanBase loanBase, OnLoanUserLimitDataListener listener);

    /**
     * Unlike its neighbours, this takes a CardBasicModel, even though the parameter is called
     * loanBase.
     */
    void getLoanProcessStep(CardBasicModel loanBase, OnLoanProcessStepDataListener listener);

    void checkLoanAcceptance(LoanBase loanBase, OnLoanAcceptanceDataListener listener);

    void getLoanTermsAndConditions(OnLoanPolicyListDataListener listener);

    /**
     * getLoanProcessStep, updateLoanTermsAndConditions, saveLoanUserInfo and doneCertFileSaved all
     * reply through OnLoanProcessStepDataListener, so one handler type can follow the step result
     * of each of them.
     */
    void updateLoanTermsAndConditions(CardBasicModel loanBase, LoanAcceptedPolicyData loanAcceptedPolicyData, OnLoanProcessStepDataListener listener);

    void saveLoanUserInfo(LoanAdditionalInfoData loanAdditionalInfoData, OnLoanProcessStepDataListener listener);

    void requestLoan(LoanBase loanBase, OnTaskFinishWithIntlListener listener);

    void requestLoanReview(LoanBase loanBase, OnTaskFinishWithIntlListener listener);

    void doneCertFileSaved(LoanFileSavedData LoanFileSavedData, OnLoanProcessStepDataListener listener);
}
