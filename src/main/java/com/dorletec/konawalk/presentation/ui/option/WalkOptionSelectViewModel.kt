/*
 * Drives a screen where the user chooses between keeping a walk challenge reward on their own
 * cards or giving it as a donation. restoreState reads the challenge from the saved bundle and
 * loads its donation campaign, first fetching user info to capture the server clock. The screen
 * sets the Y/N status, and onNextClicked either raises a goal-reached or campaign-ended event or
 * loads card lists. Every request posts loading, then success on each stream event, then error
 * with a lambda that reruns the same call, and registers its disposable in viewDisposables.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorletec.konamoney.ext.getTyped
import com.dorletec.konamoney.observable.donate.RxDonate
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.donate.RxDonateEx
import com.dorletec.konamoney.util.SessionManager2
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konaprepaysdk.model.data.ProviderEntityData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel

import app.walk.MelvoDorMissionItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class WalkOptionSelectViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Starts at N, so onNextClicked takes the non-donation path until setDonateStatusYes is
     * called.
     */
    private val statusLive = MutableLiveData(YnStatus.N)
    val statusData: MutableLiveData<YnStatus> = statusLive

    private val challengeInfoLive = MutableLiveData<EmChallengeInfoData>()
    val challengeInfoData: MutableLiveData<EmChallengeInfoData> = challengeInfoLive

    private val donateCampaignLive = MutableLiveData<DonateCampaignData>()
    val donateCampaignData: MutableLiveData<DonateCampaignData> = donateCampaignLive
    /**
     * Filled by getDonateCore from the user info response and compared with the campaign end date
     * in onNextClicked; it stays 0 until that request succeeds.
     */
    private var serverTime: Long = 0

    private val providerEntityLive = MutableLiveData<ProviderEntityData>()
    val providerEntityData: MutableLiveData<ProviderEntityData> = providerEntityLive

    private val challengeCardListLive = MutableLiveData<List<ChallengeCardInfoData>>()
    val challengeCardListData: MutableLiveData<List<ChallengeCardInfoData>> = challengeCardListLive

    private val donationCardListLive = MutableLiveData<List<DonationCardInfo>>()
    val donationCardListData: MutableLiveData<List<DonationCardInfo>> = donationCardListLive

    /**
     * This event and goalReachedLive are only ever set to true, by onNextClicked.
     */
    private val campaignEndedLive = MutableLiveData<Boolean>()
    val campaignEndedEvent: LiveData<Boolean>
        get() = campaignEndedLive

    private val goalReachedLive = MutableLiveData<Boolean>()
    val goalReachedEvent: LiveData<Boolean>
        get() = goalReachedLive

    /**
     * Chains the user info call before the campaign call so serverTime is set before any campaign
     * value exists. The retry lambda reruns both calls.
     */
    private fun getDonateCore(campaignId: String) {
        resultData.postValue(apiResponseHandler.createLoading())

        val disposable = RxAccountEx.getInstance().getUserInfoFromServer()
            .flatMap {
                serverTime = it.getServerCurrentDateTime()
                RxDonate.getCampaign(campaignId)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { donateCampaignData.value = it },
                { resultData.postValue(apiResponseHandler.createError(it) { getDonateCore(campaignId) }) }
            )

        viewDisposables.addDisposable(disposable)
    }

    /**
     * Posts the service entity for kaId into providerEntityData, which observers receive on the
     * main thread.
     */
    fun getDonateProviderEntityData(kaId: String) {
        resultData.postValue(apiResponseHandler.createLoading())
        val disposable = RxDonate.getService(kaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { providerEntityData.postValue(it) },
                { resultData.postValue(apiResponseHandler.createError(it) { getDonateProviderEntityData(kaId) }) }
            )

        viewDisposables.addDisposable(disposable)
    }

    /**
     * Requires challengeInfoData to hold a value, since it is dereferenced with !! after loading
     * has already been posted. It hands only the card list to onResult and sets no LiveData.
     */
    fun getEcoMileagePayableCardList(onResult: (List<ChallengeCardInfoData>) -> Unit) {
        resultData.postValue(apiResponseHandler.createLoading())

        val policyId = challengeInfoData.value!!.pointPolicyId
        val ecoMileageCardReqData = ChallengeCardReqData().apply {
            this.kaId = challengeInfoData.value!!.kaId
            this.policyId = policyId
        }

        val disposable = RxEcoMileageEx.getEcoMileagePayableCardList(ecoMileageCardReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                {
                    onResult(it.cardList)
                },
                { resultData.postValue(apiResponseHandler.createError(it) { getEcoMileagePayableCardList(onResult) }) }
            )

        viewDisposables.addDisposable(disposable)
    }

    /**
     * Publishes either the donation cards or the challenge cards, chosen by isDonation, into the
     * matching LiveData.
     */
    fun getEcoMileagePayableCardList(item: MelvoDorMissionItem?, isDonation: Boolean) {
        resultData.postValue(apiResponseHandler.createLoading())

        // When both are null, success is posted so the loading state posted just above is cleared
        // before returning.
        if (item == null && challengeInfoData.value == null) {
            resultData.postValue(apiResponseHandler.createSuccess())
            return
        }

        val policyId = challengeInfoData.value!!.pointPolicyId
        val ecoMileageCardReqData = ChallengeCardReqData().apply {
            this.kaId = challengeInfoData.value!!.kaId
            this.policyId = policyId
        }

        val donationId = challengeInfoData.value!!.donationId

        // Loads the challenge cards and the donation cards together and pairs the results
        val disposable = Observable.zip(
            RxEcoMileageEx.getEcoMileagePayableCardList(ecoMileageCardReqData),
            RxDonateEx.instance.getDonationV2CardList(donationId!!),
            BiFunction { challengeCardList: ChallengeCardListData, donateCardList: List<DonationCardInfo> ->
                Pair(challengeCardList, donateCardList)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
            .subscribe(
                { cards ->
                    when (isDonation) {
                        // zip waits for both requests, and an error from either goes to the error
                        // handler. Only one of the two lists is published, and the other is
                        // discarded.
                        true -> donationCardListData.postValue(cards.second)
                        false -> challengeCardListData.postValue(cards.first.getCardList())
                    }
                },
                { resultData.postValue(apiResponseHandler.createError(it) { getEcoMileagePayableCardList(item, isDonation) } ) }
            )

        viewDisposables.addDisposable(disposable)
    }

    /**
     * Decides the next step from the chosen status and the loaded campaign, so restoreState must
     * have loaded a campaign before the donation path can act.
     */
    fun onNextClicked() {
        val status = statusLive.value

        if (status == YnStatus.N) {
            getEcoMileagePayableCardList(null, false)
        } else {
            // With no campaign loaded yet, the click does nothing.
            val campaign = donateCampaignLive.value ?: return

            // Unlimited campaigns skip both the goal check and the expiry check.
            if (campaign.periodType == "UNLIMITED") {
                getEcoMileagePayableCardList(null, true)
                return
            }

            // A goal of 0 counts as ended even when the end date has not passed.
            val ended  = SessionManager2.isExpired(campaign.endDate, serverTime)
                    || campaign.goalDonations == 0
            val total  = campaign.totalDonations
            val goal   = campaign.goalDonations     // 목표 기부 횟수

            when {
                // For example, goal 10 and total 12 match here. Goal 0 never matches because the
                // range starts at 1, so it falls to ended. Goal 10, total 3 and not expired loads
                // the donation cards. Reaching the goal is checked first, so a campaign that is
                // both reached and expired reports reached.
                goal in 1..total -> {
                    goalReachedLive.value = true
                }
                ended -> {
                    campaignEndedLive.value = true
                }
                else -> {
                    getEcoMileagePayableCardList(null, true)
                }
            }
        }
    }

    fun setDonateStatusNo() {
        statusLive.value = YnStatus.N
    }

    fun setDonateStatusYes() {
        statusLive.value = YnStatus.Y
    }

    /**
     * Challenge info is saved under the WALK_CHALLENGE_CONVERSION key. The campaign load runs only
     * when that value is present, using its donationId as the campaign id.
     */
    override fun restoreState(bundle: Bundle?) {
        challengeInfoData.value = bundle?.getTyped("WALK_CHALLENGE_CONVERSION", EmChallengeInfoData::class.java)
        challengeInfoLive.value?.let { getDonateCore(it.donationId) }
    }
}
