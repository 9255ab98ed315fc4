package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.DonateTrType;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.CheckDonationV2ReqData;
import com.dorletec.konaprepaysdk.model.data.DonateCampaignSearchData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanData;
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData;
import com.dorletec.konaprepaysdk.model.data.DonatePresetPlanData;
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo;
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData;
import com.dorletec.konaprepaysdk.model.data.DonationV2ReqData;
import com.dorletec.konaprepaysdk.model.data.ReqDonationCategoryData;
import com.dorletec.konaprepaysdk.model.data.RequestDonationData;
import java.util.List;
import com.dorletec.konaprepaysdk.presenter.donate.OnCampaignDataListListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnCampaignDataListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnCheckDonationResultListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonatePlanListListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonatePlanSummaryListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonatePresetPlanListListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateResultListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateServiceListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateSummaryInfoListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateTcInfoListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonateTransactionListListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonationCardInfoListener;
import com.dorletec.konaprepaysdk.presenter.donate.OnDonationCategoryDataListener;

public interface DonateProvider {

    /**
     * Cancellation is driven by a DonationTransactionData, so the caller passes a transaction
     * record rather than an id.
     */
    void cancelDonation(DonationTransactionData donationData, OnTaskFinishWithIntlListener listener);

    /**
     * createDonatePlan, setDonatePlan and updateDonatePlan share one signature. The compiler will
     * not flag calling one in place of another.
     */
    void createDonatePlan(DonatePlanData planData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void deleteDonatePlan(DonatePlanData planData, OnTaskFinishWithIntlListener listener);

    /**
     * Takes only the card model, not a plan, unlike deleteDonatePlan.
     */
    void deleteDonatePlanAtCard(CardBasicModel cardModel, OnTaskFinishWithIntlListener listener);

    void getCampaign(String campaignId, OnCampaignDataListener listener);

    void getDonatePlanSummary(DonateTrType transactionType, CardBasicModel cardModel, OnDonatePlanSummaryListener listener);

    void getDonatePresetPlan(OnDonatePresetPlanListListener listener);

    /**
     * An overload-like sibling below takes a kaId, and both answer through
     * OnDonateSummaryInfoListener.
     */
    void getDonateSummaryInfo(OnDonateSummaryInfoListener listener);

    void getDonateSummaryInfoByKaId(String kaId, OnDonateSummaryInfoListener listener);

    void getDonationCategory(ReqDonationCategoryData reqDonationCategoryData, OnDonationCategoryDataListener listener);

    void getDonationV2CardList(String kaId, OnDonationCardInfoListener listener);

    void getService(String serviceId, OnDonateServiceListener listener);

    void getTermsAndConditions(String campaignId, OnDonateTcInfoListener listener);

    /**
     * The plan, transaction and campaign list calls are all paged by int page and size.
     */
    void inquiryDonatePlanList(DonatePlanSearchData search, int page, int size, OnDonatePlanListListener listener);

    void inquiryTransactionList(String kaId, int page, int size, OnDonateTransactionListListener listener);

    void requestDonation(String kaId, RequestDonationData requestData, CardBasicModel cardData, OnDonateResultListener listener);

    /**
     * The two requestDonationV2 overloads differ only in the card type, CardBasicModel or
     * DonationCardInfo. A literal null card matches both and needs a cast.
     */
    void requestDonationV2(String kaId, DonationV2ReqData donationV2ReqData, CardBasicModel cardBasicModel, OnTaskFinishWithIntlListener listener);

    void searchCampaignList(DonateCampaignSearchData data, int page, int size, OnCampaignDataListListener listener);

    void setDonatePlan(DonatePlanData planData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    void setDonatePresetPlan(DonatePresetPlanData presetData, CardBasicModel cardModel, OnTaskFinishWithIntlListener listener);

    /**
     * Takes CheckDonationV2ReqData and answers through OnCheckDonationResultListener rather than a
     * finish listener.
     */
    void simulationDonationV2(CheckDonationV2ReqData checkDonationV2ReqData, OnCheckDonationResultListener listener);

    void updateDonatePlan(DonatePlanData planData, CardBasicModel cardData, OnTaskFinishWithIntlListener listener);

    /**
     * agreedList is a raw List, so this signature does not fix its element type.
     */
    void updateTermsAndConditions(List agreedList, OnTaskFinishListener listener);

    void requestDonationV2(String kaId, DonationV2ReqData donationV2ReqData, DonationCardInfo donationCard, OnTaskFinishWithIntlListener listener);
}
