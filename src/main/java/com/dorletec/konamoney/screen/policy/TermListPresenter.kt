/*
 * Fetches accepted policies in one request and passes them to the view in groups, one group per
 * requested id. getTermList shows the loading dialog, queries RxAccountEx on the io scheduler,
 * hides the dialog, then delivers the results on the main thread. detachView clears any pending
 * subscription.
 */
package com.dorletec.konamoney.screen.policy

import com.dorletec.konamoney.screen.policy.contract.TermListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class TermListPresenter(private val view: TermListContract.View) : TermListContract.Presenter {
    // holds the running subscriptions, released in detachView
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
    }

    override fun getTermList(tcIdList: ArrayList<Long>) {
        view.showLoadingDialog(true)

        val policyReqData = PolicyReqData().also {
            it.actionType = Policy.ActionType.ALL
        }

        // doOnEach runs for every event, so the loading dialog is hidden on failure as well as on
        // success.
        disposables.add(
            RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(policyReqData)
                .subscribeOn(Schedulers.io())
                .doOnEach { view.showLoadingDialog(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ policyDataList ->
                    for (tcId in tcIdList.toList()) {
                        // Each id gets its own filtered list, kept in response order, and is
                        // passed on even when nothing matches. For example, ids [3, 7] against
                        // tcIds 3, 5, 3 call setPolicyList first with two items and then with an
                        // empty list.
                        val policyList: List<PolicyData> =
                            policyDataList.filter { policyData ->
                                policyData.tcId == tcId
                            }.toList()
                        view.setPolicyList(policyList)
                    }
                }, {})
        )
    }
}
