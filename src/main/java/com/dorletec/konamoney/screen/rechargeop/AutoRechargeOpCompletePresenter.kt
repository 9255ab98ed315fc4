package com.dorletec.konamoney.screen.rechargeop

import com.dorletec.konamoney.screen.rechargeop.contract.AutoRechargeOpCompleteContract
import io.reactivex.disposables.CompositeDisposable

/**
 * 자동 충전 작업 완료 화면 Presenter
 *
 * @property view 자동 충전 작업 완료 화면의 View (Contract.View)
 */
class AutoRechargeOpCompletePresenter(
    private var view: AutoRechargeOpCompleteContract.View
) : AutoRechargeOpCompleteContract.Presenter {

    /**
     *  구독 관리용 CompositeDisposable
     *  onDestroy 시 구독 해지에 사용
     */
    private val compositeDisposable by lazy { CompositeDisposable() }


    /**
     * 뷰 분리
     * - CompositeDisposable 해제
     */
    override fun detachView() {
        // Called from the activity's onDestroy. Subscriptions added to this presenter must not
        // outlive the view.
        compositeDisposable.clear()
    }
}
