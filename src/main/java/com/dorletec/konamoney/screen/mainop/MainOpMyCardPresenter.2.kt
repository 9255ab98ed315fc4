package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.CardInquiryType
import com.dorletec.konaprepaysdk.enums.PrepaidCardListSortBy
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import service.error.ServiceException

class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val scope: Lazy<CoroutineScope>
) : MainOpMyCardContract.Presenter {

    private lateinit var tabType: CardOperationType
    private var par = ""
    private var monthlyDate = ""
    private var cardItemList = mutableListOf<CommonCardItem>()

    private fun changeAddress(
        address: String,
        addressDetail: String,
        zipCode: String,
        isHomeAddress: Boolean,
        cardApplyNo: String,
        tryId: String,
        func: () -> Unit
    ) {
        val data: UpdateAddressOfCardDeliveryReqData = UpdateAddressOfCardDeliveryReqData().apply {
            this.zipCode = zipCode
            this.address = address
            this.detail = addressDetail
            this.isHomeAddress = isHomeAddress
            this.cardApplyNo = cardApplyNo
            this.tryId = tryId
        }
        // The loading dialog is shown before subscribing. doOnEach hides it on success or error,
        // before either callback runs.
        mainView.showLoadingDialog(true)
        compositeDisposable.add(
            RxCardApplicationEx.getInstance()
                .updateAddressOfCardDelivery(data)
                .doOnEach { mainView.showLoadingDialog(false) }
                .subscribe(
                    {
                        func.invoke()
                    },
                    { e ->
                        if (e is ServiceException) {
                            // Only ServiceException reaches handleNetworkError. Its callback
                            // re-runs changeAddress with the same arguments, so a retry sends an
                            // identical request and still ends in func.
                            handleNetworkError(
                                Triple(activity, e, mainView),
                                callback = { changeAddress(address, addressDetail, zipCode, isHomeAddress, cardApplyNo, tryId, func) }
                            )
                        }
                    }
                )
        )
    }

    private fun setIssuedCardActivation(applyNo: String) {
        requestIssuedCardActivation(applyNo) {
            // The toast is shown before the reload. The par comes from pCardData as read when the
            // callback runs.
            mainView.showToast(getStringRes(R.string.toast_105))
            val data = pCardData
            reLoadData(data.par) // 카드 일괄 조회
        }
    }

    private fun checkFavoriteCard(isDelete: Boolean) {
        // Only a card whose par matches the favorite par triggers a fresh card-list query. Any
        // other card goes straight to showRemoveResult with isFavoriteCard false.
        if (par == FavoriteCardManager.getInstance().favoriteCardPar) {
            mainView.showLoadingDialog(true)
            compositeDisposable.add(
                RxCardServiceEx.getInstance()
                    .getCardInfo(GetCardInfoReqData().apply {
                        inquiryType = CardInquiryType.OPENPLATFORM
                    })
                    .subscribeOn(Schedulers.b())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { mainView.showLoadingDialog(false) }
                    .subscribe(
                        { data ->
                            val cardData = CardInfoManager.getInstance().sortPrepaidCardDetails(
                                PrepaidCardListSortBy.basicCardNone,
                                data.prepaidDetailCardData
                            )
                            // This is assigned in both branches below, so it is always set before
                            // updateFlags reads it.
                            val isFavoriteCard: Boolean
                            val kaId: String = if (cardData.isNotEmpty()) {
                                // The first card after sorting becomes the favorite. It is saved
                                // through saveFavoriteCard only when it is not already flagged as
                                // favorite.
                                val favoriteCardData = cardData.first()
                                if (!favoriteCardData.isFavoriteCard) {
                                    saveFavoriteCard(favoriteCardData.par)
                                }
                                isFavoriteCard = true
                                FavoriteCardManager.getInstance().setFavoriteCard(favoriteCardData) // 즐겨찾는카드 세팅.
                                favoriteCardData.ownerKa
                            } else {
                                // An empty card list keeps the current activeKaId and reports that
                                // no favorite exists.
                                isFavoriteCard = false
                                FavoriteCardManager.getInstance().activeKaId
                            }

                            // Fall back to the default KA when the owner is not in the known list
                            when (FavoriteCardManager.getInstance().kaIdList.contains(kaId)) {
                                true -> {
                                    FavoriteCardManager.getInstance().previewKaId = kaId
                                    FavoriteCardManager.getInstance().applyKeyColor(kaId)
                                }
                                false -> {
                                    FavoriteCardManager.getInstance().run {
                                        // kaIdAspYn drives both the preview and the key colour, so
                                        // the two stay consistent.
                                        previewKaId = kaIdAspYn
                                        applyKeyColor(kaIdAspYn)
                                    }
                                }
                            }
                            updateFlags(isDelete, isFavoriteCard)
                        },
                        { e ->
                            if (e is ServiceException) {
                                // The retry repeats the whole check, including the loading dialog
                                // and the par comparison.
                                handleNetworkError(
                                    Triple(activity, e, mainView),
                                    callback = { checkFavoriteCard(isDelete) }
                                )
                            }
                        }
                    )
            )
        } else {
            showRemoveResult(isDelete, false)
        }
    }

    private fun showRemoveResult(needsRefresh: Boolean, isFavoriteCard: Boolean) {
        // No toast appears when needsRefresh is false. A removal involving the favorite shows
        // toast_181 instead of toast_15.
        when {
            needsRefresh && isFavoriteCard -> mainView.showToast(context.getString(R.string.toast_181))
            needsRefresh -> mainView.showToast(context.getString(R.string.toast_15))
        }
        // The reload runs in every case, whether or not a toast was shown.
        reLoadData("", "")
    }

    private fun getUserInfoData(func: (UserInfoData?) -> Unit) {
        compositeDisposable.add(
            AccountObservableFactory.getUserInfo(true)
                .subscribe(
                    { data ->
                        func.invoke(data)
                    },
                    { e ->
                        if (e is ServiceException) {
                            handleNetworkError(
                                Triple(activity, e, mainView),
                                callback = { getUserInfoData(func) }
                            )
                        }
                    }
                )
        )
    }

    fun removeMyCardData() {
        // Items are removed in place from cardItemList, and the remaining items keep their order.
        cardItemList.removeIf { it.isMyCard }
    }
}
