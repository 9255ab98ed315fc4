/*
 * Presenter for a recharge screen that runs bank, fee, recharge and policy requests from the
 * recharge and account SDKs as Rx streams and passes each result to a callback supplied by the
 * caller. Every request except the fee lookup shows the view's loading dialog while it runs. All
 * subscriptions go into one CompositeDisposable, so clearing it stops pending results from
 * reaching the view. Three methods send only ServiceException to handleNetworkError, together with
 * a retry lambda that calls the same method again with the same arguments, and drop every other
 * error. The fee lookup drops all errors.
 */
package com.dorletec.konamoney.screen.rechargeop

import android.app.Activity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpContract.Presenter
import com.dorletec.konamoney.screen.rechargeop.contract.RechargeOpContract.View
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.recharge.RxRechargeEx
import com.dorletec.konamoney.util.main.MainTabUpdateManager
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.enums.RechargeMethod
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo
import com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class RechargeOpPresenter(private var v: View) : Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Assumes the View is implemented by an Activity, because the cast fails otherwise; it is read
     * only in error handling.
     */
    private val requireActivity: Activity
        get() = v as Activity

    override fun cancelApi() {
        // clear() disposes the running requests but keeps the container usable, so later calls can
        // still add subscriptions.
        compositeDisposable.clear()
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getBankPgTypeAndPolicy(bankCode: String, func: (MultiBankPgType, List<PolicyData>) -> Unit) {
        v.showLoadingDialog(true)

        val reqObs1 = RxRechargeEx.instance.getBankInfo(bankCode)
        val reqObs2 = RxAccountEx.getInstance().getAcceptedRegistrationPolicy(PolicyReqData())

        // The pair is emitted only after both requests emit. doOnEach runs on every notification,
        // so the dialog is hidden whether the pair arrives or either request fails.
        val observable = reqObs1.zipWith(reqObs2, { bankInfoData, listPolicyData -> Pair(bankInfoData, listPolicyData) })
            .doOnEach { v.showLoadingDialog(false) }

        compositeDisposable.add(observable.subscribe({
            val bankInfoData = it.first
            // Matches whole comma-separated tokens. "A,FIRM_BANKING" gives KIBNET, while
            // "FIRM_BANKING_X" or "A, FIRM_BANKING" (with a space) gives OPEN_BANK.
            val bankPgType = if (bankInfoData.tags.split(",").contains("FIRM_BANKING")) {
                MultiBankPgType.KIBNET
            } else {
                MultiBankPgType.OPEN_BANK
            }
            val listPolicyData = it.second
            func(bankPgType, listPolicyData)
        }, {
            // ServiceException 이면 공통 처리, 이외의 오류면 무시
            if (it is ServiceException) {
                handleNetworkError(Triple(requireActivity, it, v)) {
                    // The retry repeats both requests and shows the loading dialog again.
                    getBankPgTypeAndPolicy(bankCode, func)
                }
            }
        }))
    }

    override fun getRechargeFee(prepaidCardData: PrepaidCardDetailInfoData, rechargeAmount: Double, func: (RechargeFeeInfo) -> Unit) {
        // Asks for the fee with RechargeMethod.KIBNET whatever PG type was found earlier, and
        // shows no loading dialog.
        compositeDisposable.add(RxRechargeEx.instance.getRechargeFeeInfo(prepaidCardData, rechargeAmount, RechargeMethod.KIBNET).subscribe({
            func(it)
        }, {
            // 오류는 무시한다
        }))
    }

    override fun rechargeCardFromMyAccount(prepaidCardData: PrepaidCardDetailInfoData, amount: Double, func: (RechargeKibnetResult) -> Unit) {
        v.showLoadingDialog(true)

        val observable = RxRechargeEx.instance.rechargeCard(prepaidCardData, amount)
            .doOnEach { v.showLoadingDialog(false) }

        compositeDisposable.add(observable.subscribe({
            // Flags the home and wallet tabs for refresh only after a recharge succeeds, before
            // the caller's callback runs.
            MainTabUpdateManager.getInstance().markHomeAndWalletUpdated()
            func(it)
        }, {
            // ServiceException 이 아닌 오류면 무시
            if (it is ServiceException) {
                // 오류 코드 24_2000_611 은 알림으로 표시,
                // 이외에는 공통 처리
                if (it.errorCode == "24_2000_611") {
                    // The title comes from a string resource, and the message comes from the
                    // exception itself.
                    val title = requireActivity.getString(R.string.alert1_523_title)
                    v.showAlert(title, it.errorMessage)
                } else {
                    handleNetworkError(Triple(requireActivity, it, v)) {
                        rechargeCardFromMyAccount(prepaidCardData, amount, func)
                    }
                }
            }
        }))
    }

    override fun updateRechargePolicy(list: List<PolicyData>, func: () -> Unit) {
        // The accepted flag is set on clones, so the entries of list are not marked, and a retry
        // starts again from the same list.
        val filterList = ArrayList<PolicyData>().apply {
            for (policyData in list) {
                val copy = policyData.clone()
                add(copy)
            }
            // 복사한 모든 항목을 동의 처리
            for (policyData in this) {
                policyData.accepted = true
            }
        }

        v.showLoadingDialog(true)
        val observable = RxAccountEx.getInstance().updateTermsAndConditionsList(filterList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { v.showLoadingDialog(false) }

        compositeDisposable.add(observable.subscribe({
            func()
        }, {
            // ServiceException 이면 공통 처리, 이외의 오류면 무시
            if (it is ServiceException) {
                handleNetworkError(Triple(requireActivity, it, v)) {
                    updateRechargePolicy(list, func)
                }
            }
        }))
    }
}
