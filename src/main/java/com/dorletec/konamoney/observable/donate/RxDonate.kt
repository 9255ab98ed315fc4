/*
 * A static facade for the donation feature. Each companion function forwards to the matching
 * member of a single lazily created RxDonate instance, and each member builds a new Observable
 * wrapper around one SDK call. setMock replaces that instance, so every later static call goes to
 * the supplied object's members until clearMock drops it and the next call creates a default
 * instance again. Building an Observable does no work; the network check and SDK request happen
 * only when it is subscribed.
 */
package com.dorletec.konamoney.observable.donate

import android.app.Activity
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.jackson.CampaignDisplayDataRoot
import com.dorletec.konamoney.data.jackson.CampaignPreviewDataRoot
import com.dorletec.konaprepaysdk.enums.DonateTrType
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonatePlanData
import com.dorletec.konaprepaysdk.model.data.DonatePlanSearchData
import com.dorletec.konaprepaysdk.model.data.DonateResult
import com.dorletec.konaprepaysdk.model.data.DonateSummaryData
import com.dorletec.konaprepaysdk.model.data.DonateTcAgreedInfoData
import com.dorletec.konaprepaysdk.model.data.DonateTcInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCategoryListData
import com.dorletec.konaprepaysdk.model.data.DonationTransactionData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konaprepaysdk.model.data.ReqDonationCategoryData
import com.dorletec.konaprepaysdk.model.data.RequestDonationData
import io.reactivex.Observable

/**
 * The member methods carry a "2" suffix, except deleteDonatePlan, while the companion functions
 * have the plain names. Callers use the companion and reach the members only through the current
 * instance.
 */
class RxDonate {

    companion object {
        /**
         * Holds either the default instance or whatever setMock stored. Null means the next
         * getInstance call creates a default.
         */
        private var instance: RxDonate? = null

        /**
         * Creates the default instance on first use and returns that same one afterwards, unless
         * setMock or clearMock changes it.
         */
        private fun getInstance(): RxDonate {
            if (instance == null)
                instance = RxDonate()

            return instance!!
        }

        /* set mock class instance */
        fun setMock(isMock: RxDonate): RxDonate {
            // Every static call after this delegates to isMock. Observables returned before this
            // call keep the wrapper they were built with.
            instance = isMock

            // Returns the stored object so the caller can keep a reference to it.
            return instance!!
        }

        /* remove mock class instance */
        fun clearMock() {
            // The next static call falls back to a new default RxDonate.
            instance = null
        }

        /* request donation category */
        fun getDonationCategory(data: ReqDonationCategoryData): Observable<DonationCategoryListData> {
            // Every static function follows this shape: fetch the current instance, then return
            // whatever its member builds.
            return getInstance().getDonationCategory2(data)
        }

        /* search donation campaign list */
        fun searchCampaignList(
            kaid: String,
            page: Int,
            pageSize: Int,
            serverCurrentDateTime: Long,
            lv1: Long = -1,
            lv2: Long = -1,
            type: DonateTrType = DonateTrType.UNKNOWN
        ): Observable<PageInfoData> {
            // lv1 and lv2 default to -1 and type to UNKNOWN, and these pass unchanged to
            // SearchCampaignListObServer. There, UNKNOWN leaves the plan type unset and asks for
            // hasWebLink true.
            return getInstance().searchCampaignList2(kaid, page, pageSize, serverCurrentDateTime, lv1,lv2,type)
        }

        /* request donation company detailed information */
        fun getService(kaId: String): Observable<ProviderEntityData> {
            return getInstance().getService2(kaId)
        }

        /* request donation campaign detailed information */
        fun getCampaign(campaignId: String): Observable<DonateCampaignData> {
            return getInstance().getCampaign2(campaignId)
        }

        /* set donation plan data */
        fun setDonateData(donatePlanData: DonatePlanData, cardData: PrepaidCardData?): Observable<Any> {
            // cardData may be null and is handed through to SetDonatePlanObServer as is.
            return getInstance().setDonateData2(donatePlanData, cardData)
        }

        /* delete donation plan data */
        fun deleteDonatePlanObServer(donatePlanData: DonatePlanData): Observable<Any> {
            // The static name ends in ObServer while the member it calls is deleteDonatePlan. Both
            // return the Observable<Any> built by DeleteDonatePlanObServer.
            return getInstance().deleteDonatePlan(donatePlanData)
        }

        /* get donation plan list */
        fun inquiryDonatePlanList(data: DonatePlanSearchData, page: Int, pageSize: Int): Observable<PageInfoData> {
            return getInstance().inquiryDonatePlanList2(data, page, pageSize)
        }

        /*get donation plan in active list*/
        fun inquiryDonatePlanListActive(page: Int, pageSize: Int): Observable<PageInfoData> {
            // Unlike inquiryDonatePlanList, this takes no search data; only paging is passed on.
            return getInstance().inquiryDonatePlanListActive2(page, pageSize)
        }

        /*get terms and conditions of a campaign*/
        fun getTermsAndConditions(campaignId: String): Observable<DonateTcInfoData> {
            return getInstance().getTermsAndConditions2(campaignId)
        }

        /* update terms and conditions agreement */
        fun updateTermsAndConditions(tcAgreedInfoDataList: List<DonateTcAgreedInfoData>): Observable<String> {
            return getInstance().updateTermsAndConditions2(tcAgreedInfoDataList)
        }

        /*give a donation*/
        fun requestDonation(campaignId: String, requestDonationData: RequestDonationData,cardData: PrepaidCardData): Observable<DonateResult> {
            // The returned Observable submits a new donation on each subscription, so callers
            // should subscribe once per intended donation.
            return getInstance().requestDonation2(campaignId, requestDonationData, cardData)
        }

        /*request donation transaction list information*/
        fun inquiryTransactionList(page: Int, pageSize: Int): Observable<PageInfoData> {
            // Only paging is passed here; the transaction wrapper supplies its other SDK argument
            // itself.
            return getInstance().inquiryTransactionList2(page, pageSize)
        }

        /*cancel donation*/
        fun cancelDonation(data: DonationTransactionData): Observable<String> {
            return getInstance().cancelDonation2(data)
        }

        /*retrieve user summary information */
        fun getDonateUserSummaryInfo(): Observable<DonateSummaryData> {
            return getInstance().getDonateUserSummaryInfo2()
        }

        /*queries the display details of a campaign */
        fun getCampaignDisplay(activity: Activity, campaignId: String): Observable<CampaignDisplayDataRoot.CampaignDisplayData> {
            // The Activity goes to the wrapper along with the campaign id, as it also does for
            // getCampaignPreview.
            return getInstance().getCampaignDisplay2(activity,campaignId)
        }

        /*queries the preview of a campaign */
        fun getCampaignPreview(activity: Activity, campaignId: String): Observable<CampaignPreviewDataRoot.CampaignPreviewData> {
            return getInstance().getCampaignPreview2(activity,campaignId)
        }
    }

    /**
     * Each open member returns a fresh wrapper that only holds its arguments; nothing is sent
     * until the wrapper is subscribed.
     */
    open fun getDonationCategory2(data: ReqDonationCategoryData): Observable<DonationCategoryListData> {
        return GetDonationCategoryObServer(data)
    }

    /**
     * These parameters have no defaults; the companion function supplies them.
     */
    open fun searchCampaignList2(
        kaid: String,
        page: Int,
        pageSize: Int,
        serverCurrentDateTime: Long,
        lv1: Long,
        lv2: Long,
        type: DonateTrType
    ): Observable<PageInfoData> {
        return SearchCampaignListObServer(kaid, page, pageSize, serverCurrentDateTime, lv1, lv2, type)
    }

    open fun getService2(kaId: String): Observable<ProviderEntityData> {
        return GetDonateServiceObServer(kaId)
    }

    open fun getCampaign2(campaignId: String): Observable<DonateCampaignData> {
        return GetCampaignObServer(campaignId)
    }

    open fun setDonateData2(donatePlanData: DonatePlanData, cardData: PrepaidCardData?): Observable<Any> {
        return SetDonatePlanObServer(donatePlanData, cardData)
    }

    open fun deleteDonatePlan(donatePlanData: DonatePlanData): Observable<Any> {
        return DeleteDonatePlanObServer(donatePlanData)
    }

    open fun inquiryDonatePlanList2(data: DonatePlanSearchData, page: Int, pageSize: Int): Observable<PageInfoData> {
        return InquiryDonatePlanListObServer(data, page, pageSize)
    }

    open fun inquiryDonatePlanListActive2(page: Int, pageSize: Int): Observable<PageInfoData> {
        return InquiryDonatePlanListActiveObServer(page, pageSize)
    }

    open fun getTermsAndConditions2(campaignId: String): Observable<DonateTcInfoData> {
        return GetDonateTermsAndConditionsObServer(campaignId)
    }

    open fun updateTermsAndConditions2(tcAgreedInfoDataList: List<DonateTcAgreedInfoData>): Observable<String> {
        return UpdateDonateTermsAndConditionsObServer(tcAgreedInfoDataList)
    }

    open fun requestDonation2(campaignId: String, requestDonationData: RequestDonationData,cardData: PrepaidCardData)  : Observable<DonateResult> {
        return RequestDonationObServer(campaignId, requestDonationData, cardData)
    }

    open fun inquiryTransactionList2(page: Int, pageSize: Int)  : Observable<PageInfoData> {
        return InquiryDonateTransactionListObServer(page, pageSize)
    }

    open fun cancelDonation2(data: DonationTransactionData)  : Observable<String> {
        return CancelDonationObServer(data)
    }

    open fun getDonateUserSummaryInfo2(): Observable<DonateSummaryData> {
        return GetDonateUserSummaryInfoObServer()
    }

    open fun getCampaignDisplay2(activity: Activity,campaignId: String): Observable<CampaignDisplayDataRoot.CampaignDisplayData> {
        return GetCampaignDisplayObServer(activity,campaignId)
    }

    open fun getCampaignPreview2(activity: Activity,campaignId: String): Observable<CampaignPreviewDataRoot.CampaignPreviewData> {
        return GetCampaignPreviewObServer(activity,campaignId)
    }
}
