/*
 * Fetches the registration policies, splits them into mandatory, optional and deduction groups for
 * the view, and stores every policy's acceptance state in MemberDataRepository by tcId. The update
 * methods change those states one policy or one group at a time. The group methods rely on
 * initData having filled the lists; before that the lists are empty and the methods do nothing. A
 * second request fetches allowance user info for a view dialog.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.screen.member.signup.contract.SignupPolicyListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import card.registration.CardRegistrationState

class SignupPolicyListPresenter(private val view: SignupPolicyListContract.View?): SignupPolicyListContract.Presenter {
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * These three lists start empty and are replaced, not appended to, on each successful load.
     */
    private var mandatoryPolicies: List<PolicyData> = ArrayList() // 모든 필수 약관 데이터
    private var optionalPolicies: List<PolicyData> = ArrayList()  // 모든 선택 약관 데이터
    private var deductionPolicies: List<PolicyData> = ArrayList() // 모든 차감 약관 데이터

    override fun initData() {
        view?.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance()
                .getRegistrationPolicyList(Policy.ActionType.ALL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe ({ list ->
                    list?.let { list ->
                        mandatoryPolicies = list.filter { it.required == Policy.Required.MANDATORY }

                        // Policies that are not mandatory are split by comparing the tcActionType
                        // string with DEDUCT's string form. A mandatory deduct policy therefore
                        // lands only in mandatoryPolicies. For example, [mandatory DEDUCT,
                        // optional DEDUCT, optional other] puts one policy in each list.
                        optionalPolicies = list.filter { it.required != Policy.Required.MANDATORY && it.tcActionType != Policy.ActionType.DEDUCT.toString() }

                        deductionPolicies = list.filter { it.required != Policy.Required.MANDATORY && it.tcActionType == Policy.ActionType.DEDUCT.toString() }

                        view?.setData(mandatoryPolicies, optionalPolicies, deductionPolicies)

                        // The whole fetched list becomes the stored acceptance state. The cast
                        // assumes the emitted list is an ArrayList.
                        MemberDataRepository.getInstance().setPolicyStatus(list as ArrayList<PolicyData>)
                    }
                }, {
                    (it as? ServiceException)?.let {
                        // Only ServiceException errors are handled. The lambda reruns initData,
                        // and a successful rerun replaces all three lists.
                        handleNetworkError(Triple((view as Activity), it, view)) { initData() }
                    }
                })
        )
    }

    /**
     * Updates one stored state by tcId, whichever group the policy was sorted into.
     */
    override fun updatePolicyAccept(policyData: PolicyData, isAccepted: Boolean) {
        MemberDataRepository.getInstance().updatePolicyStatus(policyData.tcId, isAccepted)
    }

    /**
     * The three groups together cover every fetched policy, so this sets all of them to the same
     * state.
     */
    override fun updatePolicyAcceptAll(isAccepted: Boolean) {
        mandatoryPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
        optionalPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
        deductionPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
    }

    /**
     * Changes mandatory policies only; optional and deduction states keep their stored values.
     */
    override fun updatePolicyMandatoryAll(isAccepted: Boolean) {
        mandatoryPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
    }

    override fun updatePolicyOptionalAll(isAccepted: Boolean) {
        optionalPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
    }

    override fun updatePolicyDeductionAll(isAccepted: Boolean) {
        deductionPolicies?.let { for (i in it.indices) MemberDataRepository.getInstance().updatePolicyStatus(it[i].tcId, isAccepted) }
    }

    /**
     * memberNewData plays no part in the request; it is only passed back to the view with the
     * result.
     */
    override fun getAllowanceUserInfo(data: NiceRegistrationData?, memberNewData: CardRegistrationState) {
        view?.showLoadingDialog(true)
        compositeDisposable.add(
            AccountObservableFactory.getAllowanceUserInfo(data, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe ({ list ->
                    view?.checkAllowanceUserDialog(list, memberNewData)
                }, {
                    (it as? ServiceException)?.let {
                        // The retry lambda repeats the request with the same data and registration
                        // state.
                        handleNetworkError(Triple((view as Activity), it, view)) { getAllowanceUserInfo(data, memberNewData) }
                    }
                })
        )
    }

    /**
     * Cancels any pending policy or allowance request so that its callback never touches a
     * detached view.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

}
