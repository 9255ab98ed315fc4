package com.dorletec.konamoney.screen.mainop

import androidx.fragment.app.FragmentManager
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.MainOpPrepaidCardDetailData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.sdk.cardapplication.RxCardApplicationEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DeviceUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.KonaPointSimpleInfo
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * This presenter handles the my-card screen. Requests go through the card SDK on a background
 * scheduler and their results come back on the main thread. Subscriptions are added to
 * compositeDisposable.
 */
class MainOpMyCardPresenter(
    private val view: MainOpMyCardContract.View,
    private val mainView: MainOpContract.View,
    private val fragmentManager: FragmentManager
) : MainOpMyCardContract.Presenter {

    private var cachedList: List<Any>? = null
    private var refundFeeData: RefundFeeData? = null
    private var pointInfo: KonaPointSimpleInfo? = null
    private lateinit var pCardData: PrepaidCardDetailInfoData
    private var cardLossData: CardLossData? = null
    private lateinit var selectCardLossData: CardLossData
    private var par: String? = null
    private var cardApplyNo: String? = null
    private var cardPosition: Int = 0
    private var applyNo: String? = null
    private var cardList2: List<Any>? = null
    private var prepaidCardDetail: MainOpPrepaidCardDetailData? = null
    private var monthlyDate: String? = null
    private var monthBarMinDate: String? = null
    private var monthBarMaxDate: String? = null

    /**
     * This shows a loader while fetching reissuable cards for the card's par, then passes the
     * result to func.
     */
    private fun fetchReissuableCardList(cardData: CardBasicModel, func: (ReissuableCardData) -> Unit) {
        mainView.showLoadingDialog(true)

        // doOnEach fires on success and on error, so the loading dialog is hidden either way.
        RxCardServiceEx.getInstance().getReissuableCardList(cardData.par)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                { result -> func(result) },
                { error ->
                    when (error) {
                        is ServiceException -> {
                            // Only a ServiceException gets the retry path. A retry repeats the
                            // whole call with the same card and callback, including showing the
                            // loader again.
                            handleNetworkError(
                                Triple(activity, error, mainView),
                                { fetchReissuableCardList(cardData, func) }
                            )
                        }
                    }
                }
            ).apply { compositeDisposable.add(this) }
    }

    private fun requestIssuedCardActivation(cardApplyNo: String, func: () -> Unit) {
        mainView.showLoadingDialog(true)

        RxCardApplicationEx.getInstance().activateIssuedCard(cardApplyNo)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView.showLoadingDialog(false) }
            .subscribe(
                {
                    // The home and wallet tabs are marked as updated before cloning. func is
                    // handed to cloneTalvaRixByPar rather than called here.
                    MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
                    cloneTalvaRixByPar(func)
                },
                { error ->
                    mainView.showLoadingDialog(false)

                    when (error) {
                        is ServiceException -> {
                            // A retry requests activation again with the same cardApplyNo and
                            // callback.
                            handleNetworkError(
                                Triple(activity, error, mainView),
                                { requestIssuedCardActivation(cardApplyNo, func) }
                            )
                        }
                    }
                }
            ).apply { compositeDisposable.add(this) }
    }

    private fun handleReissuance(data: CardLossData) {
        // The data is stored before any check, so it is kept even when reissuance is refused.
        cardLossData = data

        // A null reissuableCardData counts as not reissuable, so this branch also returns early.
        // Every later `!!` on reissuableCardData depends on passing this check.
        if (data.reissuableCardData?.isReissuanceYn != true) {
            // Affiliate cards get the same alert as the final else branch. Only rooted devices get
            // the two-button dialog.
            if (data.isAffiliateCo || data.isAffiliateWf || data.isAffiliateAf) {
                val title = context.getString(R.string.alert1_327_title)
                val msg = context.getString(
                    R.string.alert1_327_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                mainView.showAlert(title, msg)
            } else if (DeviceUtil.isRootedDevice()) {
                val title = context.getString(R.string.alert2_250_title)
                val msg = context.getString(
                    R.string.alert2_250_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                val sub = context.getString(R.string.alert2_250_negative)
                val ok = context.getString(R.string.alert2_250_positive)

                mainView.showAlert(
                    title, msg, sub, ok,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.openCardMagazine(activity)
                        }

                        override fun onNegative() {
                            // nothing
                        }
                    }
                )
            } else {
                val title = context.getString(R.string.alert1_327_title)
                val msg = context.getString(
                    R.string.alert1_327_message,
                    EnvAccess.getEnvValue(),
                    EnvAccess.getEnvUrl()
                )
                mainView.showAlert(title, msg)
            }

            return
        }

        // Together with isRemittance, this blocks reissuance whenever a remittance is in progress,
        // whatever the card status. A recharge cancel or a refund in progress also blocks it.
        val isSe =
            (pCardData.cardStatus == CardStatus.EXPIRED) &&
                    pCardData.isRemittanceInProgress

        val isRemittance =
            ((pCardData.cardStatus != CardStatus.EXPIRED) && pCardData.isRemittanceInProgress) ||
                    pCardData.isRechargeCancelInProgress ||
                    pCardData.isRefundInProgress

        if (isSe || isRemittance) {
            val title = context.getString(R.string.alert1_329_title)
            val msg = context.getString(R.string.alert1_329_message)

            mainView.showAlert(title, msg)
            return
        }

        // This applies only when a grace period is set and the remaining days are known. For
        // example, 7 remaining days stops here with an alert, while 8 continues.
        if (
            (data.reissuableCardData!!.conditionGracePeriod > 0) &&
            (data.reissuableCardData!!.remainingGraceDays != null) &&
            (data.reissuableCardData!!.remainingGraceDays!!.toInt() <= 7)
        ) {
            val title = context.getString(R.string.alert1_328_title)
            val msg = context.getString(R.string.alert1_328_message)

            mainView.showAlert(title, msg)
            return
        }

        // The checks run in order: reissuable flag, in-progress transactions, grace period, home
        // address, then request count. Each failing step shows its own alert and ends the flow.
        getUserInfo { userInfo ->
            if (userInfo.homeAddress.isNullOrEmpty()) {
                // Without a home address, the user is sent to address setting and the reissuance
                // flow stops there. The user has to start it again afterwards.
                ActivityUtil.openAddressSetting(activity)
            } else {
                val homeAddress = AddressForIssueCardData().apply {
                    isHomeAddress = true
                    address = userInfo.homeAddress
                    detail = userInfo.homeDetailAddress ?: ""
                    zipCode = userInfo.homeZipcode
                }

                getSimpleServiceInfo(getCardLossData()) { _, refund ->
                    if (refund.recentRequestCount >= refund.maxRequestCount) {
                        val title = context.getString(R.string.alert_reissuance_maximum_title)
                        val msg = context.getString(R.string.alert_reissuance_maximum_message)

                        mainView.showAlert(
                            title, msg,
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {}
                                override fun onNegative() {}
                            }
                        )
                    } else if (refund.isAlertVisibilityYn) {
                        val title = context.getString(R.string.alert2_332_title)
                        val msg = context.getString(
                            R.string.alert2_332_message,
                            refund.maxRequestCount.toString(),
                            refund.recentRequestCount.toString()
                        )

                        mainView.showAlert(
                            title, msg, context.getString(R.string.alert2_332_negative),
                            context.getString(R.string.alert2_332_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    // These arguments must stay the same as in the direct call
                                    // below. The only difference is that this path asks for
                                    // confirmation first.
                                    ActivityUtil.openReissuanceDelivery(
                                        activity,
                                        getCardLossData().reissuanceDeliveryInfoData!!,
                                        getCardLossData().reissuableCardData!!.conditionReissuableAmount,
                                        getCardLossData().reissuableCardData!!.ticketCode,
                                        homeAddress,
                                        getCardLossData().reissuableCardData!!.conditionReissuableYn,
                                        getCardLossData().reissuableCardData!!.conditionGracePeriod > 0,
                                        userInfo.realName,
                                        userInfo.safetyNumber
                                    )
                                }

                                override fun onNegative() {
                                    // nothing
                                }
                            }
                        )
                    } else {
                        ActivityUtil.openReissuanceDelivery(
                            activity,
                            getCardLossData().reissuanceDeliveryInfoData!!,
                            getCardLossData().reissuableCardData!!.conditionReissuableAmount,
                            getCardLossData().reissuableCardData!!.ticketCode,
                            homeAddress,
                            getCardLossData().reissuableCardData!!.conditionReissuableYn,
                            getCardLossData().reissuableCardData!!.conditionGracePeriod > 0,
                            userInfo.realName,
                            userInfo.safetyNumber
                        )
                    }
                }
            }
        }
    }

    /**
     * Both result handlers are empty and no loading dialog is shown, so the caller never learns
     * the outcome.
     */
    private fun saveFavoriteCard(cardNo: String) {
        RxCardServiceEx.getInstance().requestSaveFavoriteCard(cardNo)
            .subscribeOn(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { }
            )
            .apply { compositeDisposable.add(this) }
    }
}
