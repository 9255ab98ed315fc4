package com.dorletec.konaprepaysdk.presenter.affiliate;

import com.dorletec.konaprepaysdk.KonaPrePayApiHelper;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeBrandReqData;
import com.dorletec.konaprepaysdk.model.data.AffiliateBarcodeReqData;
import com.dorletec.konaprepaysdk.model.data.AgreeConsentPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.AgreeOneConsentPolicyReqData;
import com.dorletec.konaprepaysdk.model.data.CarbonPointDateReqData;
import com.dorletec.konaprepaysdk.model.data.ExchangeStableCoinByAccountReqData;
import com.dorletec.konaprepaysdk.model.data.ExchangeStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.PurchaseStableCoinByAccountReqData;
import com.dorletec.konaprepaysdk.model.data.PurchaseStableCoinReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinHistoryDetailReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinTxReqData;
import com.dorletec.konaprepaysdk.model.data.StableCoinUuidData;
import com.dorletec.konaprepaysdk.model.data.TradeWithStableCoinReqData;
import com.dorletec.konaprepaysdk.presenter.AffiliateProvider;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * This is the facade for the AffiliateProvider interface. Each method forwards to the shared
 * instance of StableCoinInfo, ConsentServiceInfo, CarbonPointInfo or AffiliateBarcodeInfo and adds
 * no checks of its own. Initialization, user ID and duplicate-call rules are therefore those of
 * the target class.
 */
public class AffiliateProviderImpl extends KonaPrePayApiHelper implements AffiliateProvider {

    /**
     * This class has no singleton accessor of its own. Every construction sets its own TAG and
     * logs a creation line.
     */
    public AffiliateProviderImpl() {
        TAG = AffiliateProviderImpl.class.getSimpleName();
        KonaLog.d(TAG, "Create");
    }

    /**
     *  Agree to Consent Policy
     *
     * @param reqData   AgreeConsentPolicyReqData
     * @param listener  OnTaskFinishWithIntlListener
     *
     */
    @Override
    public void agreeConsentPolicy(AgreeConsentPolicyReqData reqData, final OnTaskFinishWithIntlListener listener) {
        // The consent, Carbon Point and barcode methods only forward. What they check is decided
        // in ConsentServiceInfo, CarbonPointInfo and AffiliateBarcodeInfo.
        ConsentServiceInfo.getInstance().agreeConsentPolicy(reqData, listener);
    }

    /**
     * Agree to Consent Policy (specify one consent policy)
     *
     * @param reqData   AgreeOneConsentPolicyReqData
     * @param listener  OnTaskFinishWithIntlListener
     *
     */
    @Override
    public void agreeOneConsentPolicy(AgreeOneConsentPolicyReqData reqData, final OnTaskFinishWithIntlListener listener) {
        ConsentServiceInfo.getInstance().agreeOneConsentPolicy(reqData, listener);
    }

    /**
     * Cancel trade with stable coin
     *
     * @param reqData   StableCoinUuidData
     * @param listener  OnTaskFinishListener
     */
    @Override
    public void cancelTradeWithStableCoin(StableCoinUuidData reqData, final OnTaskFinishListener listener) {
        // Cancel sends the request data as given. No user ID is looked up; only the SDK
        // initialization check runs first.
        StableCoinInfo.getInstance().cancelTradeWithStableCoin(reqData, listener);
    }

    /**
     * Exchange stable coin
     *
     * @param reqData       ExchangeStableCoinReqData
     * @param listener      OnTaskFinishListener
     */
    @Override
    public void exchangeStableCoin(ExchangeStableCoinReqData reqData, final OnTaskFinishListener listener) {
        // Exchange requires a logged-in user ID. The wallet, amount and depositPar from reqData
        // are copied into a new request.
        StableCoinInfo.getInstance().exchangeStableCoin(reqData, listener);
    }

    /**
     * Exchange stable coin by account
     *
     * @param reqData       ExchangeStableCoinByAccountReqData
     * @param listener      OnTaskFinishListener
     */
    @Override
    public void exchangeStableCoinByAccount(ExchangeStableCoinByAccountReqData reqData, final OnTaskFinishListener listener) {
        // This follows the same rules as exchangeStableCoin, without depositPar.
        StableCoinInfo.getInstance().exchangeStableCoinByAccount(reqData, listener);
    }

    /**
     * Get valid Affiliate barcode brand detail information
     *
     * @param brandId                                       String
     * @param onAffiliateBarcodeBrandDetailInfoListener     OnAffiliateBarcodeBrandDetailInfoListener
     */
    @Override
    public void getAffiliateBarcodeBrandDetailInfo(String brandId, final OnAffiliateBarcodeBrandDetailInfoListener onAffiliateBarcodeBrandDetailInfoListener) {
        AffiliateBarcodeInfo.getInstance().getAffiliateBarcodeBrandDetailInfo(brandId, onAffiliateBarcodeBrandDetailInfoListener);
    }

    /**
     * Get valid Affiliate barcode brand information
     *
     * @param reqData                               AffiliateBarcodeBrandReqData
     * @param onAffiliateBarcodeBrandInfoListener   OnAffiliateBarcodeBrandInfoListener
     */
    @Override
    public void getAffiliateBarcodeBrandInfo(AffiliateBarcodeBrandReqData reqData, final OnAffiliateBarcodeBrandInfoListener onAffiliateBarcodeBrandInfoListener) {
        AffiliateBarcodeInfo.getInstance().getAffiliateBarcodeBrandInfo(reqData, onAffiliateBarcodeBrandInfoListener);
    }

    /**
     * Get Carbon Point annual action information
     *
     * @param reqData       CarbonPointDateReqData
     * @param listener      OnCarbonPointActionAnnualListener
     */
    @Override
    public void getCarbonPointActionAnnual(CarbonPointDateReqData reqData, final OnCarbonPointActionAnnualListener listener) {
        CarbonPointInfo.getInstance().getCarbonPointActionAnnual(reqData, listener);
    }

    /**
     * Get Carbon Point action information
     *
     * @param reqData       CarbonPointDateReqData
     * @param listener      OnCarbonPointActionListListener
     */
    @Override
    public void getCarbonPointActionList(CarbonPointDateReqData reqData, final OnCarbonPointActionListListener listener) {
        CarbonPointInfo.getInstance().getCarbonPointActionList(reqData, listener);
    }

    /**
     * Get Carbon Point signup information
     *
     * @param listener      OnCarbonPointSignupListener
     *
     */
    @Override
    public void getCarbonPointSignupInfo(final OnCarbonPointSignupListener listener) {
        CarbonPointInfo.getInstance().getCarbonPointSignupInfo(listener);
    }

    /**
     * Get Carbon Point user information
     *
     * @param listener      OnCarbonPointUserInfoListener
     */
    @Override
    public void getCarbonPointUserInfo(final OnCarbonPointUserInfoListener listener) {
        CarbonPointInfo.getInstance().getCarbonPointUserInfo(listener);
    }

    /**
     * Get consent access token
     *
     * @param listener      OnConsentAccessTokenListener
     *
     */
    @Override
    public void getConsentAccessToken(final OnConsentAccessTokenListener listener) {
        ConsentServiceInfo.getInstance().getConsentAccessToken(listener);
    }

    /**
     * Get consent service and policy information
     *
     * @param serviceId                     String, Consent service ID
     * @param onConsentServiceAndPolicyListener {@link OnConsentServiceAndPolicyListener}
     *
     */
    @Override
    public void getConsentServiceAndPolicy(String serviceId, final OnConsentServiceAndPolicyListener onConsentServiceAndPolicyListener) {
        ConsentServiceInfo.getInstance().getConsentServiceAndPolicy(serviceId, onConsentServiceAndPolicyListener);
    }

    @Override
    public void getConsentServiceInfo(final OnConsentServiceInfoListener listener) {
        ConsentServiceInfo.getInstance().getConsentServiceInfo(listener);
    }

    /**
     * Get Wallet ID info
     *
     * @param listener      OnMyStableCoinListener
     */
    @Override
    public void getMyStableCoin(final OnMyStableCoinListener listener) {
        // This fails mandatory validation when no user ID is logged in. Only the wallet info
        // reaches the listener.
        StableCoinInfo.getInstance().getMyStableCoin(listener);
    }

    /**
     * Get stable coin history info
     *
     * @param reqData    StableCoinTxReqData
     * @param pageNo     int
     * @param pageSize   int
     * @param listener   OnStableCoinHistoryListener
     *
     */
    @Override
    public void getStableCoinHistory(StableCoinTxReqData reqData, int pageNo, int pageSize, final OnStableCoinHistoryListener listener) {
        // pageNo and pageSize are passed through unchecked. The returned PageInfo size equals the
        // pageSize given here, not a server value.
        StableCoinInfo.getInstance().getStableCoinHistory(reqData, pageNo, pageSize, listener);
    }

    /**
     * Get stable coin history detail info
     *
     * @param reqData    StableCoinHistoryDetailReqData
     * @param listener   OnStableCoinHistoryDetailListener
     *
     */
    @Override
    public void getStableCoinHistoryDetail(StableCoinHistoryDetailReqData reqData, final OnStableCoinHistoryDetailListener listener) {
        // Unlike the history list, the detail query needs no logged-in user ID; it is keyed by
        // txhash and type.
        StableCoinInfo.getInstance().getStableCoinHistoryDetail(reqData, listener);
    }

    /**
     * Stable coin purchase transaction
     *
     * @param reqData       PurchaseStableCoinReqData
     * @param listener      OnTaskFinishWithIntlListener
     */
    @Override
    public void purchaseStableCoin(PurchaseStableCoinReqData reqData, final OnTaskFinishWithIntlListener listener) {
        // A purchase may first run a key replenishment for the card, and the duplicate-call guard
        // is checked only after that step. The listener can therefore receive either a
        // replenishment failure or a duplication failure.
        StableCoinInfo.getInstance().purchaseStableCoin(reqData, listener);
    }

    /**
     * Stable coin purchase by account transaction
     *
     * @param reqData       PurchaseStableCoinByAccountReqData
     * @param listener      OnTaskFinishWithIntlListener
     */
    @Override
    public void purchaseStableCoinByAccount(PurchaseStableCoinByAccountReqData reqData, final OnTaskFinishWithIntlListener listener) {
        // This call is refused with the duplication callback while another guarded purchase is in
        // flight. Unlike purchaseStableCoin, it has no key replenishment step.
        StableCoinInfo.getInstance().purchaseStableCoinByAccount(reqData, listener);
    }

    /**
     * Register Carbon Point user
     *
     * @param listener  OnTaskFinishListener
     *
     */
    @Override
    public void registerCarbonPointUser(final OnTaskFinishListener listener) {
        CarbonPointInfo.getInstance().registerCarbonPointUser(listener);
    }

    /**
     * Request Affiliate barcode
     *
     * @param reqData    AffiliateBarcodeReqData
     * @param listener   OnAffiliateBarcodeListener
     */
    @Override
    public void requestAffiliateBarcode(AffiliateBarcodeReqData reqData, final OnAffiliateBarcodeListener listener) {
        AffiliateBarcodeInfo.getInstance().requestAffiliateBarcode(reqData, listener);
    }

    /**
     * Trade with stable coin
     *
     * @param reqData       TradeWithStableCoinReqData
     * @param listener      OnTaskFinishListener
     */
    @Override
    public void tradeWithStableCoin(TradeWithStableCoinReqData reqData, final OnTaskFinishListener listener) {
        // This follows the same rules as cancelTradeWithStableCoin: only the initialization check
        // runs, then the request data is sent as given.
        StableCoinInfo.getInstance().tradeWithStableCoin(reqData, listener);
    }

    /**
     * Update Carbon Point user information
     *
     * @param listener OnCarbonPointSignupListener
     */
    @Override
    public void updateCarbonPointUser(final OnCarbonPointSignupListener listener) {
        CarbonPointInfo.getInstance().updateCarbonPointUser(listener);
    }

    /**
     * Remove Consent service information (withdrawal)
     *
     * @param serviceId String, Consent service ID
     * @param listener  OnTaskFinishWithIntlListener
     *
     */
    @Override
    public void withdrawConsentService(String serviceId, final OnTaskFinishWithIntlListener listener) {
        ConsentServiceInfo.getInstance().withdrawConsentService(serviceId, listener);
    }

}
