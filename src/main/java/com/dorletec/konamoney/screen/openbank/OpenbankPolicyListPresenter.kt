/*
 * Drives the open-banking policy screen: initData fetches registration policies through
 * RxAccountEx, keeps the unaccepted open-bank ones in mListPolicyData for the view, and stores the
 * full response in MemberDataRepository. Checkbox changes go to that repository by tcId, and
 * updateOpenbankPolicy sends the filtered list to the server. Requests run on the io scheduler,
 * report on the main thread, and stay in compositeDisposable until detachView.
 */
package com.dorletec.konamoney.screen.openbank

import android.app.Activity
import com.dorletec.konamoney.custom.CustomPolicySignupTitlebarView
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.openbank.contract.OpenbankPolicyListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class OpenbankPolicyListPresenter(private val view: OpenbankPolicyListContract.View) :
    OpenbankPolicyListContract.Presenter {

    /**
     * clear() in detachView disposes pending requests but keeps the container usable for later
     * subscriptions.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set only when initData receives a non-empty response; updateOpenbankPolicy and
     * updatePolicyAcceptAll do nothing until then.
     */
    private lateinit var mListPolicyData: List<PolicyData>


    /**
     * Throws ClassCastException if the view is not an Activity.
     */
    private fun getActivity() = view as Activity
    override fun updateOpenbankPolicy() {
        // Before a successful initData there is nothing to send, so no request starts.
        if (!::mListPolicyData.isInitialized) return
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx
                .getInstance()
                .updateTermsAndConditionsList(
                    ArrayList(mListPolicyData)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.successUpdatePolicy()

                }, {
                    // Other error types get no handling here.
                    if (it is ServiceException) {
                        KonaNetworkUtil.handleMaintenanceError(getActivity(), it.errorCode, it.errorMessage)
                    }
                })
        )
    }

    /**
     * Returns false when any mandatory item is not agreed, while optional items never affect the
     * result and an empty list returns true. For example, [mandatory agreed, optional unagreed]
     * gives true.
     */
    override fun checkAgreePolicyInSignup(list: ArrayList<CustomPolicySignupTitlebarView>): Boolean {

        var checkValue = true
        list.forEach {
            if (it.isMandatory) {
                if (!it.isAgreed) {
                    checkValue = false
                }
            }
        }
        return checkValue

    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun initData() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxAccountEx
                .getInstance()
                .getAcceptedRegistrationPolicy(PolicyReqData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({

                    // A null or empty response leaves mListPolicyData unset.
                    if (it != null) {
                        if (it.isNotEmpty()) {
                            val tempList = arrayListOf<PolicyData>()
                            it.forEach {
                                // Keeps a policy only if it is not yet accepted and its action
                                // type is OPEN_BANK or OPEN_BANK_SPECIFIC.
                                if (!it.isAccepted) {
                                    if (it.tcActionTypeEnum == Policy.ActionType.OPEN_BANK
                                        || it.tcActionTypeEnum == Policy.ActionType.OPEN_BANK_SPECIFIC
                                    ) {
                                        tempList.add(it)
                                    }
                                }
                            }

                            mListPolicyData = tempList

                            view.setData(mListPolicyData)
                            // Stores the whole response rather than the filtered list, and the
                            // cast throws unless the response is an ArrayList.
                            MemberDataRepository.getInstance().setPolicyStatus(it as ArrayList<PolicyData>)
                        }
                    }
                }, {
                    if (it is ServiceException) {
                        // Passes initData itself as the retry action.
                        handleNetworkError(Triple(getActivity(), it, view)) {
                            initData()
                        }
                    }
                })

        )
    }

    override fun updatePolicyAccept(policyData: PolicyData, isChecked: Boolean) {
        MemberDataRepository.getInstance().updatePolicyStatus(policyData.tcId, isChecked)
    }

    override fun updatePolicyAcceptAll(isChecked: Boolean) {
        if (!::mListPolicyData.isInitialized) return
        // Applies the same value to each filtered policy, while policies filtered out in initData
        // keep their status.
        for (i in 0 until mListPolicyData.size) {
            MemberDataRepository.getInstance().updatePolicyStatus(mListPolicyData[i].tcId, isChecked)
        }
    }
}
