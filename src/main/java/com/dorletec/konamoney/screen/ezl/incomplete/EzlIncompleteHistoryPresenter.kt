/*
 * Loads incomplete EZL transactions for one card and passes them to the view. init reads the card
 * from a bundle, and onSaveInstanceState writes it back under the same key. iniEzlSdk registers
 * sdkCallback and starts SDK init. When init finishes, getMobTrStatus queries the last year on the
 * IO dispatcher, and every failure except cancellation becomes an alert.
 */
package com.dorletec.konamoney.screen.ezl.incomplete

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ezl.EzlApiException
import app.point.getLastYearDateRange
import com.dorletec.konamoney.data.EzlCardInfoData
import com.dorletec.konamoney.data.EzlErrorData
import com.dorletec.konamoney.ext.getSerializableExt
import com.dorletec.konamoney.screen.ezl.incomplete.contact.EzlIncompleteHistoryContract
import com.dorletec.konamoney.screen.ezl.util.EzlEventListener
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EzlIncompleteHistoryPresenter(private val view: EzlIncompleteHistoryContract.View) :
    EzlIncompleteHistoryContract.Presenter {

    private val nfcManager by lazy { EzlNfcManager.getInstance() }

    /**
     * The view must be an AppCompatActivity, or this cast throws; its lifecycleScope cancels the
     * query when the activity is destroyed.
     */
    private val activity: AppCompatActivity
        get() = view as AppCompatActivity

    private var cardInfo: EzlCardInfoData? = null

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing key leaves cardInfo null, and getMobTrStatus then does
        // nothing.
        cardInfo = if (bundle != null) bundle.getSerializableExt("INTENT_EZL_CARD_DATA", EzlCardInfoData::class.java) else null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("INTENT_EZL_CARD_DATA", cardInfo)
    }

    override fun detachView() {
    }

    override fun checkIncompleteMobTr() {
    }

    override fun iniEzlSdk() {
        // The listener is set before init starts, so the finish and error events reach
        // sdkCallback.
        nfcManager.setListener(sdkCallback)
        nfcManager.initZalbeNix()
    }

    private val sdkCallback = object : EzlEventListener() {
        override fun onEzlInitFinish() {
            getMobTrStatus()
        }

        override fun onEzlSdkApiError(ezlResultErrorData: EzlErrorData) {
            view.showAlert(ezlResultErrorData.title, ezlResultErrorData.message)
        }
    }

    /**
     * 미완료 내역 조회
     */
    override fun getMobTrStatus() {
        // Without card data no query is made and the view is left unchanged.
        val cardData = cardInfo ?: return

        activity.lifecycleScope.launch {
            try {
                view.showLoadingDialog(true)

                val (startDate, endDate) = getLastYearDateRange()
                // Only the SDK call runs on IO; the view updates after it resume on the
                // lifecycleScope dispatcher, which is the main thread.
                val incompleteHistoryList = withContext(Dispatchers.IO) {
                    nfcManager.getMobTrStatus(cardData.cardNum, startDate, endDate)
                }

                view.showLoadingDialog(false)
                view.updateList(incompleteHistoryList.toMutableList())

            } catch (e: Throwable) {
                // Cancellation is rethrown so that a destroyed activity stops the coroutine
                // instead of getting an alert.
                if (e is CancellationException) throw e
                view.showLoadingDialog(false)

                // An EzlApiException carries its own title and message; any other error is shown
                // with an empty title and its message, or its toString when the message is null.
                if (e is EzlApiException) {
                    view.showAlert(e.ezlErrorData.title, e.ezlErrorData.message)
                } else {
                    view.showAlert("", e.message ?: e.toString())
                }
            }
        }
    }

}
