package com.dorletec.konamoney.screen.mainop2

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2Contract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2HomeContract
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.CardStatusType
import com.dorletec.konaprepaysdk.model.data.AutoRechargePlanListData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.DaCreativeData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import service.error.ServiceException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import rxdisposable.CompositeDisposable
import rxfunction.Consumer

class MainOp2HomePresenter(
    private val mainView: MainOp2Contract.View,
    private val homeView: MainOp2HomeContract.View
) : MainBasePresenter(), MainOp2HomeContract.Presenter {

    var cardList: List<PrepaidCardDetailInfoData>? = null
    var kaListRoot: KaListRoot? = null
    private var creativeData: DaCreativeData? = null

    // Holds the subscriptions started by this presenter
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    // The main view is the hosting activity
    private fun asActivity(): Activity = mainView as Activity

    private fun asContext(): Context = mainView as Context

    /**
     * Opens the account registration flow. If auto-recharge plans exist, an alert is shown first
     * and the flow opens from its action.
     */
    private fun getUserAutoRechargePlans() {
        mainView.showLoadingDialog(true)

        val observable = RxRechargeEx.instance.autoRechargePlans

        val consumer = Consumer<AutoRechargePlanListData> { plans ->
            if (plans.existPlans()) {
                mainView.showAlert(
                    asActivity().getString(R.string.alert2_44_title),
                    asActivity().getString(R.string.alert2_44_message),
                    { ActivityUtil.openRegistrationAccountFlow(asActivity()) }
                )
            } else {
                ActivityUtil.openRegistrationAccountFlow(asActivity())
            }
        }

        // Only ServiceException is handed to the network error handler. Any other error is
        // dropped, and the dialog is still hidden by doOnEach.
        val errorConsumer = Consumer<Throwable> { error ->
            if (error is ServiceException) {
                handleNetworkError(
                    Triple(asActivity(), error, mainView),
                    retry = { getUserAutoRechargePlans() }
                )
            }
        }

        val disposable = observable
            .doOnEach {
                mainView.showLoadingDialog(false)
            }
            .subscribe(consumer, errorConsumer)

        disposables.add(disposable)
    }

    /**
     * Uses the system clock and default zone. In December the year rolls over, so the result is
     * January of the next year.
     */
    fun nextMonthYearMonth(): String {
        val nextMonth = LocalDate.now().plusMonths(1)
        val formatter = DateTimeFormatter.ofPattern("yyyyMM")
        return nextMonth.format(formatter)
    }
    
    override fun cancelCardLoss(
        data: PrepaidCardDetailInfoData,
        isCnvgCard: Boolean,
        func: (PrepaidCardDetailInfoData) -> Unit
    ) {
        mainView.showLoadingDialog(true)
        
        // A converged card changes status through its cnvgCardInfo, not through the card itself.
        // That value must be non-null, or the !! below throws before any request is sent.
        val cardBasicModel: CardBasicModel? = if (isCnvgCard) {
            data.cnvgCardInfo
        } else {
            data
        }
        
        val observable = RxCardServiceEx.instance.changeCardStatus(
            cardBasicModel!!,
            CardStatusType.RESUME
        )
        
        val consumer = Consumer<String> {
            FirebaseAnalyticsUtil.logEvent("cancel_loss_card")

            // Refresh home and wallet tabs
            MainTabUpdateManager.instance.markHomeAndWalletUpdated()

            // Reloads the card by its par and passes the same callback on.
            refreshCardByPar(data.par, func)
        }
        
        // The success consumer does not hide the loading dialog, so only this error path dismisses
        // it here.
        val errorConsumer = Consumer<Throwable> { error ->
            mainView.showLoadingDialog(false)
            if (error is ServiceException) {
                // Retry reruns the whole call, which shows the loading dialog again.
                handleNetworkError(
                    Triple(asActivity(), error, mainView),
                    retry = { cancelCardLoss(data, isCnvgCard, func) }
                )
            }
        }
        
        val disposable = observable.subscribe(consumer, errorConsumer)
        disposables.add(disposable)
    }
}
