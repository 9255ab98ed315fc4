/*
 * Presenter for a notice screen about extending card expiry dates. It keeps the screen's entry
 * type and two cached card lists: extendable cards and reissuable cards. init reads the entry type
 * from the bundle, and initDataRequest then loads extendable cards only for a DEEPLINK entry. Both
 * fetch methods show a loading dialog and hide it on any result. On success they replace their
 * list and then run the caller's callback. A ServiceException goes to handleNetworkError with a
 * retry of the same call. All subscriptions share one CompositeDisposable, which detachView
 * clears.
 */
package com.dorletec.konamoney.screen.card.extendexpirydate

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.card.extendexpirydate.contract.CardExtendExpiryDateNoticeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import com.dorletec.konamoney.screen.card.extendexpirydate.ExpiryDatePageType

class CardExtendExpiryDateNoticePresenter(
    private val view: CardExtendExpiryDateNoticeContract.View
) : CardExtendExpiryDateNoticeContract.Presenter {

    /**
     * Created on first use. detachView calls clear rather than dispose, so later fetches can still
     * add subscriptions to it.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The cast throws ClassCastException if the view is not an Activity; the error handlers reach
     * it only on a ServiceException.
     */
    private val activity: Activity
        get() = view as Activity

    // constant, variable -----------------------------------------------------------------------------------------s

    private var entryType: ExpiryDatePageType = ExpiryDatePageType.NORMAL

    // property, field, list -----------------------------------------------------------------------------------------s
    private val expandableCardList = arrayListOf<ExpandableCardData>()

    /**
     * Filled only by getReIssuableCardList, holding the filtered result.
     */
    private val reIssuableCardList = arrayListOf<PrepaidCardDetailInfoData>()

    /**
     * Only a DEEPLINK entry enables extension; init falls back to NORMAL, so a missing type
     * disables it.
     */
    override fun isUseExtendExpiryDate(): Boolean =
        (entryType == ExpiryDatePageType.DEEPLINK)

    // method -----------------------------------------------------------------------------------------s
    override fun init(bundle: Bundle?) {

        // A null bundle or a missing "TYPE" key both give NORMAL; the key must match the one
        // written in onSaveInstanceState.
        entryType = bundle?.getSerializableCompat("TYPE", ExpiryDatePageType::class.java) ?: ExpiryDatePageType.NORMAL
    }

    override fun initDataRequest() {
        if (isUseExtendExpiryDate()) {
            // The empty callback means the fetched list is only stored here; the view must read it
            // through the query methods.
            getExpandableCardList {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the type lets init restore the same entry mode after the activity is recreated.
        outState.putSerializable("TYPE", entryType)
    }

    /**
     * Returns the backing ArrayList itself, so the caller sees later refreshes rather than a
     * snapshot.
     */
    override fun getExpandableCardList(): List<ExpandableCardData> {
        return expandableCardList
    }

    override fun isReIssuableCardEmpty(): Boolean {
        return reIssuableCardList.isEmpty()
    }

    override fun isExtendableCardEmpty(): Boolean {
        return expandableCardList.isEmpty()
    }

    override fun isExtendableCardOne(): Boolean {
        return expandableCardList.size == 1
    }

    override fun getExpandableCardList(func: () -> Unit) {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getExpandableCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ dataList ->
                    expandableCardList.clear()
                    // Clearing first means each fetch replaces the list instead of appending
                    // duplicates.
                    expandableCardList.addAll(dataList)
                    func()
                }, { throwable ->
                    when (throwable) {
                        is ServiceException -> {
                            // The retry lambda reruns this method with the same callback; only
                            // ServiceException is routed here.
                            handleNetworkError(Triple(activity, throwable, view)) {
                                getExpandableCardList(func)
                            }
                        }
                    }
                })
        )
    }

    override fun getReIssuableCardList(func: () -> Unit) {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxCardServiceEx.getInstance()
                .getCardInfoList(
                    GetCardInfoReqData().apply {
                        // Requests every card type, and the narrowing to reissuable cards happens
                        // in the filter below.
                        cardType = InquiryCardType.ALL
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ dataList ->
                    reIssuableCardList.clear()
                    // A card is kept if it is either ACTIVE with isEnableExpiredReissue set, or
                    // EXPIRED. It must also have reissue status UNKNOWN, a non-empty
                    // talvaRixToken, reissuanceYn Y and prepaidType OPTION. For example, an
                    // EXPIRED card that meets the other four conditions is kept even when
                    // isEnableExpiredReissue is false.
                    reIssuableCardList.addAll(
                        dataList.filter {
                            // 필수사항( "유효기간 재발급여부", "사용가능여부" )을 필터링하여 노출
                            (((it.isEnableExpiredReissue && it.displayCardStatus == CardStatus.ACTIVE) || (it.displayCardStatus == CardStatus.EXPIRED))
                                    && CardInfoManager.getInstance().getReissueStatus(it) == ReissueStatus.UNKNOWN
                                    && it.talvaRixToken.isNotEmpty()
                                    && (it.reissuanceYn == YnStatus.Y && it.prepaidType == PrepaidServiceType.OPTION))
                        }
                    )
                    // Runs after the list is replaced, so isReIssuableCardEmpty already reflects
                    // the new data.
                    func()

                }, { throwable ->
                    when (throwable) {
                        is ServiceException -> {
                            handleNetworkError(Triple(activity, throwable, view)) {
                                getReIssuableCardList(func)
                            }
                        }
                    }
                })
        )
    }

    override fun detachView() {
        // Cancels in-flight requests so their callbacks do not touch a detached view.
        compositeDisposable.clear()
    }
}
