package com.dorletec.konamoney.sdk.talvarix

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskListener
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.communicator.asp.response.RealTalvaRixTokenResponse
import com.dorletec.konaprepaysdk.enums.DbStatus
import com.dorletec.konaprepaysdk.enums.ServerDbPath
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CnvgParSimpleInfo
import com.dorletec.konaprepaysdk.model.data.DbStatusData
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo
import com.dorletec.konaprepaysdk.model.data.ProspectiveCardInfoData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3
import com.dorletec.konaprepaysdk.model.data.TalvaRixTokenData
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.presenter.setup.OnDbStatusListListener
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener
import com.dorletec.konaprepaysdk.presenter.talvarix.OnCnvgParSimpleInfoListener
import com.dorletec.konaprepaysdk.presenter.talvarix.OnProspectiveCardListListener
import com.dorletec.konaprepaysdk.presenter.talvarix.OnRealTalvaRixTokenListener
import com.dorletec.konaprepaysdk.presenter.talvarix.OnTalvaRixInquiryInfoListener
import com.dorletec.konaprepaysdk.presenter.talvarix.OnTalvaRixInquiryInfoV3Listener
import io.reactivex.Observable
import io.reactivex.Single
import service.error.ServiceException

/**
 * [간편결제 토큰(TalvaRix) 기능]
 * The prepaid SDK's card-token service as Observables: looking a partner card up by its number,
 * the cards waiting to be moved to this device (prospective cards) and moving them, the real
 * tokens of cards, and the account-transfer payment of a card.
 */
class RxTalvaRixEx {

    private val talvaRix get() = KonaPrePay.getInstance().talvaRix

    /**
     * The verification data of a card keyed in by hand: its number as the token, its expiry as
     * YYMM and its CVC.
     */
    fun buildCvcVerificationData(cardNumber: String, expireDateMM: String, expireDateYY: String, cvc: String) =
        TalvaRixVerificationData().apply {
            setTalvaRixToken(cardNumber.filter { it.isDigit() })
            setExpDate(expireDateYY + expireDateMM)
            setCvc(cvc)
        }

    /** What the card of the verification data is (product, service, par). */
    fun talvaRixInquiryInfoV2(data: TalvaRixVerificationData): Observable<TalvaRixInquiryInfoResult> = sdkCall { emitter ->
        talvaRix.getTalvaRixInquiryInfoV2(data, object : OnTalvaRixInquiryInfoListener {
            override fun onSuccess(talvaRixInquiryInfoResult: TalvaRixInquiryInfoResult?) = emitter.done(talvaRixInquiryInfoResult)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Like V2, for prepaid (not credit) cards. */
    fun talvaRixInquiryInfoV3(data: TalvaRixVerificationData): Observable<TalvaRixInquiryInfoResultV3> = sdkCall { emitter ->
        talvaRix.getTalvaRixInquiryInfoV3(data, YnStatus.N, object : OnTalvaRixInquiryInfoV3Listener {
            override fun onSuccess(talvaRixInquiryInfoResultV3: TalvaRixInquiryInfoResultV3?) = emitter.done(talvaRixInquiryInfoResultV3)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ prospective cards

    /** The cards issued to the user that are not yet on this device. */
    fun getProspectiveCardList(): Observable<List<ProspectiveCardInfoData>> = sdkCall { emitter ->
        talvaRix.getProspectiveCardList(object : OnProspectiveCardListListener {
            override fun onSuccess(prospectiveCardList: List<ProspectiveCardInfoData>?) =
                emitter.done(prospectiveCardList ?: emptyList<ProspectiveCardInfoData>())
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    val prospectiveCardList: Observable<List<ProspectiveCardInfoData>>
        @JvmName("prospectiveCardListProperty") get() = getProspectiveCardList()

    val prospectiveCardListObservable: Observable<List<ProspectiveCardInfoData>>
        get() = getProspectiveCardList()

    /**
     * Downloads the given cards to this device. Emits the cards that moved once all are done;
     * fails when none of them could be moved.
     */
    fun cloneTalvaRixByPar(cards: List<ProspectiveCardInfoData>): Observable<List<OldDeviceCardInfo>> = sdkCall { emitter ->
        talvaRix.cloneTalvaRixByPar(cards, object : OnReDownloadCardListener {
            override fun onProgress(cardId: String?, cardName: String?, currentIndex: Int, total: Int) {}
            override fun onFinished(oldCardId: String?, cardName: String?, newCardId: String?, optionJson: String?) {}
            override fun onFailed(oldCardId: String?, cardName: String?, message: String?) {}
            override fun onAllFinished(successList: List<OldDeviceCardInfo>?, failedList: List<OldDeviceCardInfo>?) {
                val moved = successList.orEmpty()
                if (moved.isEmpty() && !failedList.isNullOrEmpty()) emitter.fail("", "no card could be moved")
                else emitter.done(moved)
            }
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun cloneTalvaRix(cards: List<ProspectiveCardInfoData>) = cloneTalvaRixByPar(cards)

    // ------------------------------------------------------------------ tokens

    /** The real tokens of the cards. */
    fun getRealTalvaRixToken(pars: List<String>): Observable<RealTalvaRixTokenResponse> = sdkCall { emitter ->
        talvaRix.getRealTalvaRixToken(pars, object : OnRealTalvaRixTokenListener {
            override fun onSuccess(realTalvaRixTokenResponse: RealTalvaRixTokenResponse?) = emitter.done(realTalvaRixTokenResponse)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The real token of one card. */
    fun getRealTalvaRixToken(par: String): Observable<TalvaRixTokenData> =
        getRealTalvaRixToken(listOf(par)).flatMap { response ->
            val token = response.talvaRixTokenList?.firstOrNull { it.talvaRixPar == par }
            if (token != null) Observable.just(token)
            else Observable.error(ServiceException("", "no token for the card"))
        }

    fun getRealTalvaRixInfo(par: String): Observable<TalvaRixTokenData> = getRealTalvaRixToken(par)

    /** The card's converged (partner) par and names. */
    fun getCnvgParSimpleInfo(par: String): Observable<CnvgParSimpleInfo> = sdkCall { emitter ->
        talvaRix.getCnvgParSimpleInfo(par, object : OnCnvgParSimpleInfoListener {
            override fun onSuccess(cnvgParSimpleInfo: CnvgParSimpleInfo?) = emitter.done(cnvgParSimpleInfo)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    // ------------------------------------------------------------------ account-transfer payment

    fun registerAutoWithdraw(par: String): Observable<Boolean> = sdkCall { emitter ->
        talvaRix.registerAccountTransferPayment(par, taskListener(emitter))
    }

    fun unregisterAutoWithdraw(par: String): Observable<Boolean> = sdkCall { emitter ->
        talvaRix.unregisterAccountTransferPayment(par, taskListener(emitter))
    }

    /** Removes the card's HCE token from its TalvaRix mapping. */
    fun removeHceFromTalvaRixMapping(cardData: CardBasicModel): Observable<Boolean> = sdkCall { emitter ->
        talvaRix.removeHceFromTalvaRixMapping(cardData, taskWithIntlListener(emitter))
    }

    // ------------------------------------------------------------------ server database status

    /**
     * The status of the payment database (X9), CALM when the server does not say. With save the
     * statuses of X8 and X9 are stored where the screens read them ("name.db.status").
     */
    fun getDbStatus(save: Boolean): Single<DbStatus> = Single.create { emitter ->
        KonaPrePay.getInstance().setUp.getDbStatusAll(object : OnDbStatusListListener {
            override fun onSuccess(dbStatusList: List<DbStatusData>?) {
                var x8 = DbStatus.CALM
                var x9 = DbStatus.CALM
                dbStatusList.orEmpty().forEach { data ->
                    when (data.dbId) {
                        ServerDbPath.X8 -> x8 = data.statusEnum ?: DbStatus.CALM
                        ServerDbPath.X9 -> x9 = data.statusEnum ?: DbStatus.CALM
                        else -> {}
                    }
                }
                if (save) {
                    val context = KonaApplication.getContext()
                    SharedPrefsManager.saveString(context, "name.db.status", "key.db.status.x8", x8.status)
                    SharedPrefsManager.saveString(context, "name.db.status", "key.db.status.x9", x9.status)
                }
                emitter.onSuccess(x9)
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                emitter.tryOnError(ServiceException(errorCode.orEmpty(), errorMessage.orEmpty()))
            }
        })
    }

    companion object {
        private var shared: RxTalvaRixEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxTalvaRixEx = shared ?: RxTalvaRixEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxTalvaRixEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
