package com.dorletec.konamoney.observable.talvarix

import android.app.Activity
import android.nfc.Tag
import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.talvarix.RxTalvaRixEx
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener
import io.reactivex.Observable

/**
 * The card-token (TalvaRix) steps of card registration and sign-up as Observables: the
 * verification data of a card read by barcode, NFC or typed number (read on the device; invalid
 * input fails with "30_1000", an unreadable tag fails for lack of data), moving the user's cards
 * from the old device, and removing a card's token mapping.
 */
object RxTalvaRix {

    private val talvaRix get() = KonaPrePay.getInstance().talvaRix

    @JvmStatic
    fun getInstance(): RxTalvaRix = this

    fun getTalvaRixVerificationDataFromBarcode(barCode: String): Observable<TalvaRixVerificationData> =
        Observable.create { emitter ->
            try {
                emitter.done(talvaRix.getTalvaRixVerificationDataFromBarcode(barCode))
            } catch (e: MandatoryValidationException) {
                emitter.fail("30_1000", e.message)
            }
        }

    fun getTalvaRixVerificationDataFromNfc(tag: Tag): Observable<TalvaRixVerificationData> =
        Observable.create { emitter -> emitter.done(talvaRix.getTalvaRixVerificationDataFromNfc(tag)) }

    fun getTalvaRixVerificationDataFromCardNumber(cardNumber: String, expireDate: String, cvc: String): Observable<TalvaRixVerificationData> =
        Observable.create { emitter ->
            try {
                emitter.done(talvaRix.getTalvaRixVerificationDataFromCardNumber(cardNumber, expireDate, cvc))
            } catch (e: MandatoryValidationException) {
                emitter.fail("30_1000", e.message)
            }
        }

    /** Moves every card of the user's old device to this one; emits the cards that moved. */
    fun cloneTalvaRixByPar(): Observable<List<OldDeviceCardInfo>> = sdkCall { emitter ->
        talvaRix.cloneTalvaRixByPar(object : OnReDownloadCardListener {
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

    /** Removes the card's token mapping from this device; emits true when done. */
    fun removeTalvaRix2(activity: Activity, cardData: CardBasicModel): Observable<Boolean> =
        RxTalvaRixEx.getInstance().removeHceFromTalvaRixMapping(cardData)
}
