/*
 * Shows the prepaid cards whose digital or physical token has a CVC error count (ralveTroCountUp)
 * of 5 or more, and resets that count for the card the user selects. getPrepaidCardList fetches
 * card details on an IO thread. On success, updateCardList sorts and filters them into cardList,
 * and initData hands that list to the adapter model and refreshes the view. The view reports
 * selection through updateSelectCardPosition, and resetRalveTroCount uses that position to pick
 * which token type to reset, reloading the list on success. All requests share one
 * CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.card.cvcerrorlist

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardInfoData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.contract.RalveTroListAdapterContract
import com.dorletec.konamoney.screen.card.cvcerrorlist.contract.RalveTroListContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.enums.ResetTokenType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is cast to both Activity and Context below, so the View implementation passed here must
 * be an Activity or those casts throw ClassCastException.
 */
class RalveTroListPresenter(
    private var view: RalveTroListContract.View,
    private val adapterModel: RalveTroListAdapterContract.Model
) : RalveTroListContract.Presenter {

    companion object {
        val TAG: String = RalveTroListPresenter::class.java.simpleName
    }

    /**
     * Created on first use; clear() disposes pending requests but leaves the container reusable,
     * so requests made after detachView still run.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Index into adapterModel of the selected card, or -1 when nothing is selected.
     */
    private var selectedPosition: Int = -1

    var cardList = mutableListOf<PrepaidCardDetailInfoData>()


    private fun getActivity(): Activity {
        return view as Activity
    }

    private fun getContext(): Context {
        return view as Context
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getPrepaidCardList() {
        view.showLoadingDialog(true)

        compositeDisposable.addAll(
            RxCardServiceEx.getInstance().getPrepaidCardDetailInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    updateCardList(it)
                    initData()
                }, { t: Throwable ->
                    when (t) {
                        is ServiceException -> {
                            // Only ServiceException reaches handleNetworkError, which gets a
                            // lambda that repeats this same request as its retry action.
                            handleNetworkError(Triple(getActivity(), t, view)) {
                                getPrepaidCardList()
                            }
                        }
                    }
                })
        )
    }

    override fun initData() {
        adapterModel.addItems(cardList)
        view.updateViewVisible()
    }

    override fun isCardListEmpty(): Boolean {
        return cardList.isEmpty()
    }

    override fun resetRalveTroCount() {
        // Returns before showing the loading dialog when the adapter has no item at the selected
        // position.
        val card = adapterModel.getItem(selectedPosition) ?: return
        view.showLoadingDialog(true)
        // reset the token(s) whose CVC error count reached the limit
        val type = if (card.digitalInfo != null && card.digitalInfo.ralveTroCountUp >= 5
            && card.physicalInfo != null && card.physicalInfo.ralveTroCountUp >= 5) {
            ResetTokenType.ALL
        } else if (card.digitalInfo != null && card.digitalInfo.ralveTroCountUp >= 5) {
            ResetTokenType.DIGITAL
        } else if (card.physicalInfo != null && card.physicalInfo.ralveTroCountUp >= 5) {
            ResetTokenType.PHYSICAL
        } else {
            ResetTokenType.ALL
        }
        val data = ResetRalveTroReqData()
        data.par = card.par
        data.resetTokenType = type.name
        compositeDisposable.addAll(
            RxCardServiceEx.getInstance().resetRalveTroCount(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view.showLoadingDialog(false)
                }
                .subscribe({
                    // Any of the three token types counts as success: the selection is cleared and
                    // the list is reloaded, so the reset card can drop out of the filtered list.
                    // The view also gets a display copy built from the card captured before the
                    // request.
                    when (it.successTokenType) {
                        ResetTokenType.ALL,
                        ResetTokenType.DIGITAL,
                        ResetTokenType.PHYSICAL -> {
                            adapterModel.clearSelection()
                            getPrepaidCardList()
                            view.proceedResetRalveTroCountComplete(DisplayCardInfoData(card))
                        }
                        else -> {
                            // Any other successTokenType is treated as a failed reset and only
                            // shows an alert; the list and selection stay as they were.
                            view.showAlert(
                                getContext().getString(R.string.alert1_721_title),
                                getContext().getString(R.string.alert1_721_message)
                            )
                        }
                    }


                }, { t: Throwable? ->
                    when (t) {
                        is ServiceException -> {
                            handleNetworkError(Triple(getActivity(), t, view)) {
                                resetRalveTroCount()
                            }
                        }
                    }
                })

        )
    }

    override fun updateCardList(cardList: List<PrepaidCardDetailInfoData>) {
        // Cleared first so that an empty response leaves cardList empty rather than holding the
        // previous results.
        this.cardList.clear()

        if (cardList.isNotEmpty()) {
            val manager = CardInfoManager.getInstance()
            this.cardList.addAll(
                manager.sortPrepaidCardDetails(
                    sortBy = PrepaidCardListSortBy.basicCardNone,
                    cardDataList = cardList
                ).filter {
                    (it.digitalInfo != null && it.digitalInfo.ralveTroCountUp >= 5) ||
                        (it.physicalInfo != null && it.physicalInfo.ralveTroCountUp >= 5)
                }
            )
        }
    }

    override fun updateSelectCardPosition(position: Int, selected: Boolean) {
        // Deselecting always resets to -1, whatever position is passed.
        selectedPosition = if (!selected) -1 else position
    }
}
