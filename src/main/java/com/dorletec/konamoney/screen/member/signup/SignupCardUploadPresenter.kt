/*
 * Runs this screen's two network requests with RxJava, working on the io scheduler and delivering
 * results on the main thread. A loading dialog stays up until the first event. getInitData must be
 * called before checkAllowanceUserInfo, because it sets the lateinit inquiry result whose par is
 * sent. checkCardPolicy fetches product terms, writes the first term's id into
 * memberNewData.benefitList and hands that term to the view. Both requests share one
 * CompositeDisposable that detachView clears. Maintenance errors go to KonaNetworkUtil; other
 * failures show retry dialogs that call the same method again.
 */
package com.dorletec.konamoney.screen.member.signup

import android.app.Activity

import card.registration.CardRegistrationState

import com.dorletec.konaprepaysdk.communicator.asp.data.CloneCardTermData
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult
import com.dorletec.konaprepaysdk.model.data.TalvaRixVerificationData

import com.dorletec.konamoney.data.jackson.item.ProductTcList
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import com.dorletec.konamoney.observable.policy.RxPolicy
import com.dorletec.konamoney.screen.member.signup.contract.SignupCardUploadContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import service.error.ServiceException

import io.reactivex.disposables.CompositeDisposable

class SignupCardUploadPresenter(private var view: SignupCardUploadContract.View?) : SignupCardUploadContract.Presenter {
    /**
     * Holds both subscriptions; clear() disposes them but leaves the container usable for later
     * requests.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Set only in getInitData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mTalvaRixInquiryInfoResult: TalvaRixInquiryInfoResult
    private lateinit var mTalvaRixData: TalvaRixVerificationData

    /**
     * The cast assumes the view passed to the constructor is an Activity.
     */
    private fun requireActivity(): Activity = (view as Activity)

    /**
     * 사용중인 ID 목록 가져오기
     */
    override fun checkAllowanceUserInfo(memberNewData: CardRegistrationState) {
        // doOnEach hides the dialog on the first event, whether it is a result or an error.
        view?.showLoadingDialog(true)
        compositeDisposable.add(
            AccountObservableFactory.getAllowanceUserInfo(memberNewData.niceRegistration, mTalvaRixInquiryInfoResult.par)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { result ->
                        result?.let {
                            // Only the first entry is used; a null or empty list leaves
                            // niceRegistration unchanged, and either way the flow goes to ID
                            // creation.
                            if (it.size > 0) {
                                memberNewData.niceRegistration.userId = it[0].userId
                                memberNewData.niceRegistration.gradeType = it[0].gradeType
                            }
                        }

                        view?.goCreateIdActivity()
                    },
                    {
                        when (it) {
                            is ServiceException -> {
                                // A true result means the maintenance case was already handled, so
                                // nothing else is shown.
                                if (KonaNetworkUtil.handleMaintenanceError(
                                        requireActivity(),
                                        it.errorCode,
                                        it.errorMessage,
                                    )
                                ) {
                                    return@subscribe
                                }

                                when (it.errorCode) {
                                    "30_1002" -> {
                                        // Retrying repeats the whole lookup with the same
                                        // memberNewData and shows the loading dialog again.
                                        view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                checkAllowanceUserInfo(memberNewData)
                                            }

                                            override fun onNegative() {}
                                        })
                                    }

                                    else -> {
                                        // Any other service error still moves on to ID creation.
                                        // Errors that are not ServiceException offer a retry.
                                        view?.goCreateIdActivity()
                                    }
                                }
                            }

                            else -> {
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        checkAllowanceUserInfo(memberNewData)
                                    }

                                    override fun onNegative() {}
                                })
                            }
                        }
                    },
                ),
        )
    }

    /**
     * 카드 정책 서비스 호출
     */
    override fun checkCardPolicy(serviceId: String, memberNewData: CardRegistrationState) {
        view?.showLoadingDialog(true)
        compositeDisposable.add(
            RxPolicy.getInstance().observeProductStipulation(requireActivity(), serviceId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe(
                    { info ->
                        if (info.productStipulationDataRoot.productTcList.orEmpty().size > 0) {
                            // 첫 번째 약관만 처리
                            val termData = info.productStipulationDataRoot.productTcList.orEmpty()[0]
                            // Only the first term is used; orEmpty makes a null list count as
                            // empty, so with no terms setPolicyData is never called and the row
                            // stays hidden.
                            addTermToMemberData(termData, memberNewData)
                            view?.setPolicyData(termData)
                        }
                    },
                    {
                        // Non-maintenance errors offer a retry of the terms request.
                        when (it) {
                            is ServiceException -> {
                                if (KonaNetworkUtil.handleMaintenanceError(
                                        requireActivity(),
                                        it.errorCode,
                                        it.errorMessage,
                                    )
                                ) {
                                    return@subscribe
                                }
                            }
                        }
                        // Reached by every non-maintenance error, whether or not it is a
                        // ServiceException.
                        view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                checkCardPolicy(serviceId, memberNewData)
                            }

                            override fun onNegative() {}
                        })
                    },
                ),
        )
    }

    /**
     * ASP 통신 시 필요한 termIds 입력
     */
    private fun addTermToMemberData(termData: ProductTcList, memberNewData: CardRegistrationState) {
        // benefitList is replaced, not appended to, with a one-item list; for example, tcId 12
        // becomes termId "12".
        val termList = ArrayList<CloneCardTermData>()
        val data = CloneCardTermData()
        data.termId = termData.tcId.toString()
        termList.add(data)
        memberNewData.benefitList = termList
    }

    override fun detachView() {
        // Disposing here stops callbacks, but the view reference itself is kept.
        compositeDisposable.clear()
    }

    override fun getInitData(result: TalvaRixInquiryInfoResult) {
        mTalvaRixInquiryInfoResult = result
        // The verification data takes the token, expiry and cvc from the same inquiry result.
        mTalvaRixData = TalvaRixVerificationData().apply {
            this.talvaRixToken = result.talvaRixToken
        }
        mTalvaRixData.expDate = result.expDate
        mTalvaRixData.cvc = result.cvc
    }
}
