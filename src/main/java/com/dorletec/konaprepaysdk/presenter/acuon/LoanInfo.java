package com.dorletec.konaprepaysdk.presenter.acuon;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.LoanAcceptedPolicyData;
import com.dorletec.konaprepaysdk.model.data.LoanAdditionalInfoData;
import com.dorletec.konaprepaysdk.model.data.LoanBase;
import com.dorletec.konaprepaysdk.model.data.LoanFileSavedData;

/**
 * 대출 단계에서 사용되는 API 처리。
 */
public class LoanInfo extends KonaPrePayApiHelper {

    /**
     * Returns the instance built by InnerAspInterfaceFactory; AcuonLoanProvider reaches every loan
     * call through it.
     */
    public static LoanInfo getInstance() {
        return InnerAspInterfaceFactory.getInstance();
    }

    /**
     * 대출연동준비 여부 정보 요청
     * @param listener 콜백
     * @see OnLoanPreconditionDataListener
     */
    public void checkLoanPrecondition(final OnLoanPreconditionDataListener listener) {
        // Only the listener is handed on; the outcome of the call reaches the caller through it.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 기본대출 정보 요청
     * @param loanBase 대출정보관련 진행에 필요한 파라미터 정보
     * @param listener 콜백
     * @see OnLoanUserLimitDataListener
     */
    public void inquiryLoanUserLimit(LoanBase loanBase, final OnLoanUserLimitDataListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }


    /**
     * 대출 진행단계 정보 요청
     * @param loanBase 대출정보관련 진행에 필요한 파라미터 정보
     * @param listener 콜백
     * @see OnLoanProcessStepDataListener
     */
    public void getLoanProcessStep(final CardBasicModel loanBase, final OnLoanProcessStepDataListener listener) {
        // getLoanProcessStep, updateLoanTermsAndConditions, saveLoanUserInfo and doneCertFileSaved
        // all report through OnLoanProcessStepDataListener, and the first two take CardBasicModel
        // rather than LoanBase.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 대출약관동의여부 체크 정보 요청
     * @param loanBase 대출정보관련 진행에 필요한 파라미터 정보
     * @param listener 콜백
     * @see OnLoanAcceptanceDataListener
     */
    public void checkLoanAcceptance(final LoanBase loanBase, final OnLoanAcceptanceDataListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 대출약관조회
     * @param listener 콜백
     * @see OnLoanPolicyListDataListener
     */
    public void getLoanTermsAndConditions(final OnLoanPolicyListDataListener listener) {
        // OnLoanPolicyListDataListener extends OnKonaBaseListener, like the precondition listener,
        // while the other loan listeners extend OnKonaBaseWithIntlListener.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 대출약관동의처리
     * @param loanBase 대출필요정보
     * @param loanAcceptedPolicyData 대출동의약관정보
     * @param listener 콜백
     * @see OnLoanProcessStepDataListener
     */
    public void updateLoanTermsAndConditions(final CardBasicModel loanBase, final LoanAcceptedPolicyData loanAcceptedPolicyData, final OnLoanProcessStepDataListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 고객 대출관련정보 입력
     * @param loanAdditionalInfoData 대출필요정보
     * @param listener 콜백
     * @see OnLoanProcessStepDataListener
     */
    public void saveLoanUserInfo(final LoanAdditionalInfoData loanAdditionalInfoData, final OnLoanProcessStepDataListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 대출요청
     * @param loanBase 대출요청 필요정보
     * @param listener 콜백
     * @see OnTaskFinishWithIntlListener
     */
    public void requestLoan(final LoanBase loanBase, final OnTaskFinishWithIntlListener listener) {
        // requestLoan and requestLoanReview share the same parameter types, so a swapped call
        // still compiles.
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 대출심사요청(재심요청)
     * @param loanBase 대출심사요청 필요정보
     * @param listener 콜백
     * @see OnTaskFinishWithIntlListener
     */
    public void requestLoanReview(final LoanBase loanBase, final OnTaskFinishWithIntlListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }

    /**
     * 공동인증서 - 파일이 모두 저장된후 호출되는 API 호출
     * @param loanFileSavedData 파일 저장 정보
     * @param listener 콜백
     * @see OnLoanProcessStepDataListener
     */
    public void doneCertFileSaved(final LoanFileSavedData loanFileSavedData, final OnLoanProcessStepDataListener listener) {
        onCallbackFailureErrorMandatoryValidation(listener);
    }


    public static class InnerAspInterfaceFactory {
        /**
         * final and created once when the holder class initializes; JVM class initialization makes
         * this thread-safe without locking.
         */
        private static final LoanInfo INSTANCE = new LoanInfo();

        private InnerAspInterfaceFactory() {}

        public static LoanInfo getInstance(){
            return INSTANCE;
        }
    }
}
