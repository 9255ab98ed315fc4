/*
 * Declares the asynchronous contract for affiliate features: barcode issuance and brand lookup,
 * carbon-point membership and activity queries, consent service and policy handling, and
 * stable-coin history, holdings, purchase, exchange and trade. Every method returns void and hands
 * its outcome to the listener passed as its last argument, so callers must act on results inside
 * that callback rather than after the call returns. Plain success-or-failure operations share
 * OnTaskFinishListener or OnTaskFinishWithIntlListener, while lookups use a listener type specific
 * to the data they deliver.
 */
package com.dorletec.konaprepaysdk.presenter;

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
import com.dorletec.konaprepaysdk.presenter.affiliate.OnAffiliateBarcodeBrandDetailInfoListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnAffiliateBarcodeBrandInfoListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnAffiliateBarcodeListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnCarbonPointActionAnnualListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnCarbonPointActionListListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnCarbonPointSignupListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnCarbonPointUserInfoListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentAccessTokenListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentServiceAndPolicyListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnConsentServiceInfoListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnMyStableCoinListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnStableCoinHistoryDetailListener;
import com.dorletec.konaprepaysdk.presenter.affiliate.OnStableCoinHistoryListener;

public interface AffiliateProvider {
    void requestAffiliateBarcode(AffiliateBarcodeReqData data, OnAffiliateBarcodeListener callback);

    void getAffiliateBarcodeBrandInfo(AffiliateBarcodeBrandReqData data, OnAffiliateBarcodeBrandInfoListener callback);

    /**
     * Unlike the brand list query, which takes a request object, the detail query is keyed by a
     * single brandId string.
     */
    void getAffiliateBarcodeBrandDetailInfo(String brandId, OnAffiliateBarcodeBrandDetailInfoListener callback);

    void registerCarbonPointUser(OnTaskFinishListener callback);

    /**
     * getCarbonPointSignupInfo and updateCarbonPointUser share OnCarbonPointSignupListener, so one
     * implementation of that listener can receive results from both calls; registration above
     * reports only completion.
     */
    void getCarbonPointSignupInfo(OnCarbonPointSignupListener callback);

    void updateCarbonPointUser(OnCarbonPointSignupListener callback);

    void getCarbonPointUserInfo(OnCarbonPointUserInfoListener callback);

    /**
     * The annual summary and the action list both take CarbonPointDateReqData, so one date request
     * type serves both queries.
     */
    void getCarbonPointActionAnnual(CarbonPointDateReqData data, OnCarbonPointActionAnnualListener callback);

    void getCarbonPointActionList(CarbonPointDateReqData data, OnCarbonPointActionListListener callback);

    void getConsentServiceInfo(OnConsentServiceInfoListener callback);

    void withdrawConsentService(String serviceId, OnTaskFinishWithIntlListener callback);

    void getConsentServiceAndPolicy(String serviceId, OnConsentServiceAndPolicyListener callback);

    void agreeConsentPolicy(AgreeConsentPolicyReqData data, OnTaskFinishWithIntlListener callback);

    void agreeOneConsentPolicy(AgreeOneConsentPolicyReqData data, OnTaskFinishWithIntlListener callback);

    void getConsentAccessToken(OnConsentAccessTokenListener callback);

    /**
     * Paging is passed apart from the filter data: page and size are plain ints that this
     * signature leaves unconstrained, so their base and range are up to the implementation.
     */
    void getStableCoinHistory(StableCoinTxReqData data, int page, int size, OnStableCoinHistoryListener callback);

    void getStableCoinHistoryDetail(StableCoinHistoryDetailReqData data, OnStableCoinHistoryDetailListener callback);

    void getMyStableCoin(OnMyStableCoinListener callback);

    /**
     * Purchase and exchange each come in an account-based and a direct form; in both pairs the
     * purchase reports through OnTaskFinishWithIntlListener and the exchange through
     * OnTaskFinishListener, so a caller using both must implement both listener types.
     */
    void purchaseStableCoinByAccount(PurchaseStableCoinByAccountReqData data, OnTaskFinishWithIntlListener callback);

    void exchangeStableCoinByAccount(ExchangeStableCoinByAccountReqData data, OnTaskFinishListener callback);

    void purchaseStableCoin(PurchaseStableCoinReqData data, OnTaskFinishWithIntlListener callback);

    void exchangeStableCoin(ExchangeStableCoinReqData data, OnTaskFinishListener callback);

    void tradeWithStableCoin(TradeWithStableCoinReqData data, OnTaskFinishListener callback);

    /**
     * A trade is cancelled by a StableCoinUuidData rather than by the TradeWithStableCoinReqData
     * used to start it.
     */
    void cancelTradeWithStableCoin(StableCoinUuidData data, OnTaskFinishListener callback);
}
