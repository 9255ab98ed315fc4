/*
 * Loads the data for the KA selection screen by zipping the portal's KA list with the full card
 * list (InquiryCardType.ALL), so the view gets data only after both requests succeed. The work
 * runs on the IO scheduler and the results come back on the main thread. There the cards are
 * sorted with basicCardNone and the KA list is filtered for gate mode before setInitData is
 * called. The subscription is held in a CompositeDisposable, which detachView clears after setting
 * the view to null.
 */
package com.dorletec.konamoney.screen.main.cardapply

import android.app.Activity
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.main.cardapply.contract.CardApplyKASelectContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konaprepaysdk.enums.InquiryCardType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * KA 선택 화면(CardApplyKASelectActivity)의 Presenter
 */
class CardApplyKASelectPresenter(
    private var view: CardApplyKASelectContract.View?
) : CardApplyKASelectContract.Presenter {

    private val compositeDisposable by lazy { CompositeDisposable() }
    override fun detachView() {
        view = null
        compositeDisposable.clear()
    }

    /**
     * The view is cast directly to Activity, so the contract's view must be an Activity.
     */
    private val activity: Activity get() = view as Activity

    override fun getKaList() {
        view?.showLoadingDialog(true)
        compositeDisposable.add(
            RxPortalEx.getInstance().getKaList(activity)
                .zipWith(RxCardServiceEx.instance.getCardInfoList(GetCardInfoReqData().apply { this.cardType = InquiryCardType.ALL })) { t1: KaListRoot, t2: List<PrepaidCardDetailInfoData> ->
                    Pair(t1, t2)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({
                    val cardList = CardInfoManager.getInstance().sortPrepaidCardDetails(PrepaidCardListSortBy.basicCardNone, it.second.toMutableList())
                    val kaList = it.first.data.kaList
                    // If the response has a null kaList, the view is left unchanged: no data is
                    // set and the dialog is already closed.
                    kaList?.let {
                        dispatchInitData(it, cardList)
                    }
                }, {
                    // Only ServiceException errors are handled, by handleNetworkError with
                    // getKaList as the retry action. Other errors get no handling here.
                    when(it) {
                        is ServiceException -> handleNetworkError(Triple(activity, it, view), { getKaList() })
                    }
                })
        )
    }

    private fun dispatchInitData(list: List<KaList>, cardList: List<PrepaidCardDetailInfoData>) {
        // 게이트 모드에서는 aspYn이 Y인 KA를 제외한다.
        val modifiedList = if(DeviceUtil.isGateEnabled()) list.filter { it.aspYn != YnStatus.Y } else list
        view?.setInitData(modifiedList, cardList)
    }
}
