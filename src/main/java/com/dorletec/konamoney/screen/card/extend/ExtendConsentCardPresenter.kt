/*
 * Backs the card expiry-extension consent screen: it holds the list of cards offered for
 * extension, restores it from a Bundle and saves it back, and runs three card-service calls
 * through RxJava. Each call shows the view's loading dialog, runs on the io scheduler, hides the
 * dialog on the main thread and reports back through a callback passed in by the caller. init must
 * run before the list is used. detachView disposes every pending call, so callbacks stop reaching
 * the view after that.
 */
package com.dorletec.konamoney.screen.card.extend

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.card.extend.contract.ExtendConsentCardContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class ExtendConsentCardPresenter(private val view: ExtendConsentCardContract.View) :
    ExtendConsentCardContract.Presenter {

    /**
     * Holds every subscription started here; clear() in detachView disposes them but leaves the
     * container usable for later calls.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    // The view is always hosted by an Activity
    private val activity: Activity
        get() = view as Activity

    /**
     * A snapshot of the list size taken in init or by setExtendableCardTotalCount; unlike
     * getExtendableCardCount it does not follow later changes to the list.
     */
    override var extendableCardTotalCount: Int = 0
        private set

    //기간연장 동의 카드 목록
    private var expandableCardList: MutableList<ExpandableCardData> = mutableListOf()

    // Reissuance가능한 카드 목록
    private val reIssuableCardList: MutableList<PrepaidCardDetailInfoData> = mutableListOf()

    override fun isReIssuableCardEmpty(): Boolean {
        return reIssuableCardList.isEmpty()
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getExpandableCardList(): List<ExpandableCardData> {
        return expandableCardList
    }

    /**
     * Clears and refills the current list in place, so a reference returned earlier by
     * getExpandableCardList sees the new contents.
     */
    override fun setExpandableCardList(data: List<ExpandableCardData>) {
        expandableCardList.clear()
        expandableCardList.addAll(data)
    }

    override fun getExtendableCardCount(): Int {
        return expandableCardList.size
    }

    override fun init(bundle: Bundle?) {
        // Requires a bundle holding an ArrayList under CARD_EXTEND_DATA; a null bundle or a
        // missing entry throws, and the cast does not check that the elements are
        // ExpandableCardData.
        expandableCardList = bundle?.getSerializableCompat("CARD_EXTEND_DATA", ArrayList::class.java)!!
                as ArrayList<ExpandableCardData>

        setExtendableCardTotalCount()
    }

    // 상태 저장
    override fun onSaveInstanceState(outState: Bundle) {
        // Wraps the list in a fresh ArrayList so init can read it back under the same key as the
        // same type.
        outState.putSerializable(
            "CARD_EXTEND_DATA",
            ArrayList(expandableCardList)
        )
    }

    override fun setExtendableCardTotalCount() {
        extendableCardTotalCount = expandableCardList.size
    }

    override fun getExpandableCardList(func: (List<ExpandableCardData>) -> Unit) {
        view.showLoadingDialog(true)
        // doOnEach runs on success and on error, so the loading dialog is hidden in both cases.
        // func is called only on success, and only ServiceException errors reach
        // handleNetworkError, whose retry calls this method again with the same func.
        val disposable = RxCardServiceEx.getInstance().getExpandableCards()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                func(response)
            }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, view)) {
                        getExpandableCardList(func)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    override fun requestExtendExpiration(func: (isSuccess: Boolean, errerMessage: String?) -> Unit) {
        val cardTokenList = arrayListOf<String>()
        // Sends the par of every card in the list, in list order; an empty list sends an empty
        // token list.
        expandableCardList.forEach {
            cardTokenList.add(it.par)
        }
        view.showLoadingDialog(true)
        val disposable = RxCardServiceEx.getInstance().extendCardExpiration(cardTokenList)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Flags the home and wallet tabs for refresh before the caller is told of success.
                MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                func(true, "")
            }, { throwable ->
                if (throwable is ServiceException) {
                    val code = throwable.errorCode
                    val msg = throwable.errorMessage
                    // Maintenance errors are handled first; only when handleMaintenanceError
                    // returns false is the error code checked.
                    if (!KonaNetworkUtil.handleMaintenanceError(activity, code, msg)) {
                        // Code 30_1002 offers a retry dialog instead of reporting failure. Retry
                        // resends the whole current list, and the negative choice leaves func
                        // uncalled.
                        if (code == "30_1002") {
                            view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    requestExtendExpiration(func)
                                }

                                override fun onNegative() {
                                    /* DO NOTHING */
                                }
                            })
                        } else {
                            // Errors that are not ServiceException are reported below with the
                            // throwable's message.
                            func(false, msg)
                        }
                    }
                } else {
                    // Non-service errors report failure with the throwable's own message, which
                    // may be null.
                    func(false, throwable.message)
                }
            })
        compositeDisposable.add(disposable)
    }

    override fun getReIssuableCardList(func: () -> Unit) {
        view.showLoadingDialog(true)
        val getCardInfoReqData = GetCardInfoReqData()
        // Asks for all card types so the filter below sees every card.
        getCardInfoReqData.cardType = InquiryCardType.ALL

        val disposable = RxCardServiceEx.getInstance().getCardInfo(getCardInfoReqData)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ response ->
                reIssuableCardList.clear()
                // Keeps a card only if it is EXPIRED, or ACTIVE with isEnableExpiredReissue set,
                // and it also has reissue status UNKNOWN, a non-empty talvaRixToken, reissuanceYn
                // Y and prepaid type OPTION. For example, an EXPIRED OPTION card with UNKNOWN
                // status, a token and Y is kept, while the same card with reissuanceYn N is
                // dropped. The list is cleared first, so repeated calls do not duplicate entries.
                reIssuableCardList.addAll(
                        response.filter {
                            ((it.isEnableExpiredReissue && it.displayCardStatus == CardStatus.ACTIVE)
                                    || it.displayCardStatus == CardStatus.EXPIRED) &&
                                    CardInfoManager.getInstance()
                                .getReissueStatus(it) == ReissueStatus.UNKNOWN &&
                                    it.talvaRixToken.isNotEmpty() &&
                                    it.reissuanceYn == YnStatus.Y &&
                                    it.prepaidType == PrepaidServiceType.OPTION
                        }
                )
                // func takes no arguments; callers read the result through isReIssuableCardEmpty.
                func()
            }, { throwable ->
                if (throwable is ServiceException) {
                    handleNetworkError(Triple(activity, throwable, view)) {
                        getReIssuableCardList(func)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }
}
