/*
 * Wraps the prepaid SDK's callback-based challenge requests as Observables. Each method hands
 * sdkCall a block that starts one SDK request and registers a listener. That listener passes
 * success data to done, and the error code and message to fail, on the emitter. Only
 * requestPayChallenge uses the shared taskWithIntlListener instead of its own listener. No state
 * is kept between calls beyond the single shared instance from getInstance.
 */
package com.dorletec.konamoney.sdk.challenge

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.model.data.ChallengeCardListData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeListData
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData
import com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeCardListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeListListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnChallengeUserInfoListener
import com.dorletec.konaprepaysdk.presenter.challenge.OnUserChallengeInfoListener
import io.reactivex.Observable

/**
 * [챌린지 기능]
 * The prepaid SDK's challenges of a partner (eco) service as Observables. ecoServiceId is the
 * user's member number at the partner service.
 */
class RxChallengeEx {

    /**
     * A getter rather than a stored property, so each request looks up the SDK's challenge
     * component when it runs instead of keeping one taken when this object was built.
     */
    private val challenge get() = KonaPrePay.getInstance().challenge

    /** The challenges the member takes part in now. */
    fun getChallengeByEcoService(ecoServiceId: String): Observable<ChallengeListData> = sdkCall { emitter ->
        challenge.getParticipatingChallengeList(ecoServiceId, object : OnChallengeListListener {
            // The SDK may deliver null data; it is handed to done unchanged, as in each success
            // callback of this class.
            override fun onSuccess(data: ChallengeListData?) = emitter.done(data)
            // Codes and messages arrive nullable and go to fail as they are, the same in each
            // listener written out in this class.
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The challenges the member has finished. */
    fun getChallengeHistoryByEcoService(ecoServiceId: String): Observable<ChallengeListData> = sdkCall { emitter ->
        challenge.getEndedChallengeList(ecoServiceId, object : OnChallengeListListener {
            override fun onSuccess(data: ChallengeListData?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Whether (and how) the member is known to the partner service. */
    fun getChallengeStatusByEcoService(ecoServiceId: String): Observable<ChallengeUserInfoData> = sdkCall { emitter ->
        challenge.checkChallengeAffiliateMember(ecoServiceId, object : OnChallengeUserInfoListener {
            override fun onSuccess(data: ChallengeUserInfoData?) = emitter.done(data)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The user's state in one challenge. */
    fun getChallengeById(challengeId: String): Observable<UserChallengeInfoData> = sdkCall { emitter ->
        challenge.getUserChallengeSpecific(challengeId, object : OnUserChallengeInfoListener {
            override fun onSuccess(result: UserChallengeInfoData?) = emitter.done(result)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The cards the challenge can be paid with. */
    fun requestCardChallenge(reqData: ChallengeCardReqData): Observable<ChallengeCardListData> = sdkCall { emitter ->
        challenge.getPayableCardListFromChallenge(reqData, object : OnChallengeCardListListener {
            // The card list request takes a whole request object, unlike the id-keyed calls above.
            override fun onSuccess(cardList: ChallengeCardListData?) = emitter.done(cardList)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Pays the challenge's entry (emits true). */
    fun requestPayChallenge(reqData: ChallengePayReqData): Observable<Boolean> = sdkCall { emitter ->
        challenge.requestPaymentForChallenge(reqData, taskWithIntlListener(emitter))
    }

    /**
     * A single shared instance, built on the first getInstance call rather than when the class
     * loads.
     */
    companion object {
        /**
         * Written only inside the synchronized getInstance.
         */
        private var shared: RxChallengeEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxChallengeEx = shared ?: RxChallengeEx().also { shared = it }
    }
}
