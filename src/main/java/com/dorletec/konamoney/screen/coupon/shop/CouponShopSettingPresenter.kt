/*
 * Withdraws the user's coupon-shop consent and then returns to the home tab. updatePolicy fetches
 * the coupon-shop registration policies, marks the first one as not accepted and sends it back.
 * policyResult runs after that update succeeds, or at once when no policy comes back. The view
 * doubles as Activity and Context, and all subscriptions share one CompositeDisposable.
 */
package com.dorletec.konamoney.screen.coupon.shop

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.coupon.shop.contract.CouponShopSettingContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.Policy

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class CouponShopSettingPresenter(var view: CouponShopSettingContract.View) : CouponShopSettingContract.Presenter {
    /**
     * The view must be an Activity; the cast runs on each access and throws otherwise.
     */
    private val activity: Activity get() = view as Activity
    private val context: Context get() = view as Context
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        // Disposes pending requests so late callbacks stop reaching a detached view, yet leaves
        // the composite reusable.
        compositeDisposable.clear()
    }

    override fun updatePolicy() {
        view.showLoadingDialog(true)
        compositeDisposable.add(RxAccountEx.getInstance().getRegistrationPolicyList(Policy.ActionType.COUPON_SHOP)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // Only the first policy is revoked; any others in the list are left alone.
                val policy = it.firstOrNull()
                if (policy != null) {
                    // 미동의 처리
                    policy.accepted = false
                    compositeDisposable.add(RxAccountEx.getInstance().updateTermsAndConditionsList(arrayListOf(policy))
                        .doOnEach { view.showLoadingDialog(false) }
                        .subscribe({
                            policyResult()
                        }, {
                            val e = it as? ServiceException
                            if (e != null) {
                                // Only ServiceException failures reach handleNetworkError, and its
                                // retry restarts the whole flow from the fetch.
                                handleNetworkError(Triple(activity, e, view)) {
                                    updatePolicy()
                                }
                            }
                        }))
                } else {
                    policyResult()
                }
            }, {
                val e = it as? ServiceException
                if (e != null) {
                    handleNetworkError(Triple(activity, e, view)) {
                        updatePolicy()
                    }
                }
            }))
    }

    private fun policyResult() {
        view.showToast(context.getString(R.string.toast_72))
        val data = MainTabReqData()
        data.tabType = TabType.HOME
        ActivityUtil.openMainTab(activity, data)
    }
}
