/*
 * Declares card verification, inquiry, Hce download and later disconnect or removal, plus
 * prospective-card, token, par, Uicc and account-transfer operations. The inquiry and download
 * calls take a TalvaRixVerificationData, which the getTalvaRixVerificationData methods build from
 * card details, a barcode or an NFC tag. Several operations keep a deprecated overload beside a
 * newer form with more arguments.
 */
package com.dorletec.konaprepaysdk.presenter;

import android.nfc.Tag;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData;
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData;
import com.dorletec.konaprepaysdk.model.data.RegisterEpayReqData;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnAutoWithdrawListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnTalvaRixInquiryInfoListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnTalvaRixInquiryInfoV3Listener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnCnvgParSimpleInfoListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnDownloadHceFromTalvaRixListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnGetParInfoListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnProspectiveCardListListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnRealTalvaRixTokenListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnRegisterEpayResultListener;
import com.dorletec.konaprepaysdk.presenter.talvarix.OnUiccCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener;

import java.util.List;

/**
 * Most calls are asynchronous with a trailing listener. The getTalvaRixVerificationData builders and
 * getProspectiveParList instead return their value directly to the caller.
 */
public interface TalvaRixProvider {
    void registerEpay(RegisterEpayReqData registerEpayReqData, OnRegisterEpayResultListener callback);

    @Deprecated
    void getTalvaRixInquiryInfo(TalvaRixVerificationData talvaRixVerificationData, OnTalvaRixInquiryInfoListener callback);

    void getTalvaRixInquiryInfoV2(TalvaRixVerificationData talvaRixVerificationData, OnTalvaRixInquiryInfoListener callback);

    /**
     * V3 adds a YnStatus creditCardYn argument and its own listener type, while V2 keeps the
     * deprecated method's exact signature and listener.
     */
    void getTalvaRixInquiryInfoV3(TalvaRixVerificationData talvaRixVerificationData, YnStatus creditCardYn, OnTalvaRixInquiryInfoV3Listener callback);

    void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, OnDownloadHceFromTalvaRixListener callback);

    /**
     * The boolean-only overload is superseded by the form below that also takes a list of
     * prospective card ids.
     */
    @Deprecated
    void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, boolean setDefaultPaymentMethod, OnDownloadHceFromTalvaRixListener callback);

    void downloadHceFromTalvaRix(TalvaRixVerificationData talvaRixVerificationData, boolean setDefaultPaymentMethod,
                               List<String> prospectiveCardIds, OnDownloadHceFromTalvaRixListener callback);

    /**
     * The card-number and barcode builders throw the checked MandatoryValidationException, so
     * callers must catch or declare it.
     */
    @Deprecated
    TalvaRixVerificationData getTalvaRixVerificationDataFromCardNumber(String cardNumber, String expiryDate, String cvc, String cardPassword, boolean isDiamond)
            throws MandatoryValidationException;

    @Deprecated
    TalvaRixVerificationData getTalvaRixVerificationDataFromCardNumber(String cardNumber, String expiryDate, String cvc)
            throws MandatoryValidationException;

    @Deprecated
    TalvaRixVerificationData getTalvaRixVerificationDataFromBarcode(String barcode) throws MandatoryValidationException;

    /**
     * Takes the android.nfc.Tag delivered by Android's NFC dispatch and, unlike the other
     * builders, declares no checked exception.
     */
    TalvaRixVerificationData getTalvaRixVerificationDataFromNfc(Tag tag);

    /**
     * Disconnect and removal both take a CardBasicModel but report through different listener
     * types.
     */
    void disconnectHceFromTalvaRix(CardBasicModel cardBasicModel, OnTaskFinishListener callback);

    void removeHceFromTalvaRixMapping(CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener callback);

    void getProspectiveCardList(OnProspectiveCardListListener callback);

    List<String> getProspectiveParList();

    void getRealTalvaRixToken(List<String> prospectiveCardIds, OnRealTalvaRixTokenListener callback);

    void getParInfo(String prospectiveCardId, OnGetParInfoListener callback);

    void reDownloadCardForUicc(String prospectiveCardId, OnUiccCardInfoListener callback);

    void requestIssueCardForUicc(String prospectiveCardId, OnUiccCardInfoListener callback);

    /**
     * One overload takes no card list and the other an explicit ProspectiveCardInfoData list; both
     * report through OnReDownloadCardListener.
     */
    void cloneTalvaRixByPar(OnReDownloadCardListener callback);

    void cloneTalvaRixByPar(List<ProspectiveCardInfoData> infoList, OnReDownloadCardListener callback);

    /**
     * Registration and unregistration form a pair keyed by the same parId, and both report plain
     * completion.
     */
    void registerAccountTransferPayment(String parId, OnTaskFinishListener callback);

    void unregisterAccountTransferPayment(String parId, OnTaskFinishListener callback);

    void getCnvgParSimpleInfo(String cardId, OnCnvgParSimpleInfoListener callback);

    void getAutoWithdrawStatus(OnAutoWithdrawListener callback);
}
