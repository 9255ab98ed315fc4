/*
 * Runs a registration screen that loads the policy agreements a member must accept, shows them,
 * and submits a join request carrying them. init reads member data from the bundle, and
 * checkPinoPolicy takes the two policy lists from it or, failing that, fetches them. Either way it
 * stores both lists, sets acceptPolicyCount to their combined size and passes them to the view.
 * registerPinoId builds its request from those stored lists, so it relies on loading having
 * finished. Every subscription goes into one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.screen.pino.contract.PinoRegisterContract
import com.dorletec.konamoney.screen.pino.util.PinoKaUtil
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.KonaPolicyAgrData
import com.dorletec.konaprepaysdk.model.data.KonaPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoMemberData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyAgrData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class PinoRegisterPresenter(private val view: PinoRegisterContract.View) : PinoRegisterContract.Presenter {

    /**
     * Combined size of both policy lists, so 2 Pino and 3 ASP policies give 5. It stays 0 until
     * the policies are loaded.
     */
    private var acceptPolicyCount = 0
    private val disposables = CompositeDisposable()
    private val policyIds = ArrayList<String>()
    private var pinoPolicies: List<PinoPolicyData> = ArrayList()
    private var aspPolicies: List<KonaPolicyData> = ArrayList()

    private var memberData: PinoMemberData? = null

    /**
     * The cast throws ClassCastException if the view is not an Activity.
     */
    private val requireActivity: Activity
        get() = view as Activity

    override fun getAcceptPolicyCount(): Int = acceptPolicyCount

    override fun addPolicy(policyId: String) {
        policyIds.add(policyId)
    }

    override fun detachView() {
        // clear disposes the running subscriptions but leaves the container usable, so later calls
        // can still add to it.
        disposables.clear()
    }

    override fun init(bundle: Bundle?) {
        // A null bundle or a missing entry leaves memberData null, which makes checkPinoPolicy
        // fetch the policies instead.
        memberData = bundle?.getSerializableCompat("INTENT_PINO_MEMBER_DARA", PinoMemberData::class.java)
        checkPinoPolicy()
    }

    override fun registerPinoId(userPinoId: String) {
        view.showLoadingDialog(true)

        val aspPolicyList = ArrayList<KonaPolicyAgrData>()
        val pinoPolicyList = ArrayList<PinoPolicyAgrData>()

        // Each ASP policy is sent as agreed (Y) with both its agreement id and content id. Pino
        // entries below carry only the agreement id.
        aspPolicies.forEach {
            val policyData = KonaPolicyAgrData()
            policyData.agrmntId = it.agrmntsId
            policyData.agrmntCnId = it.agrmntCnId
            policyData.setAgrmYn(YnStatus.Y)
            aspPolicyList.add(policyData)
        }

        pinoPolicies.forEach {
            val policyData = PinoPolicyAgrData()
            policyData.agrmntId = it.agrmntsId
            pinoPolicyList.add(policyData)
        }

        val policyReqData = PinoPolicyReqData()
        policyReqData.pinoAgrmnts = pinoPolicyList
        policyReqData.aspAgrmnts = aspPolicyList

        // doOnEach runs on both success and error, so the loading dialog is hidden whatever the
        // outcome.
        val subscribe = RxAccountEx.getInstance().joinPinoMember(PinoKaUtil.pinoKaId, userPinoId, policyReqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                {
                    ActivityUtil.startPinoMain(requireActivity)
                    requireActivity.finish()
                },
                {
                    if (it is ServiceException) {
                        // This one error code is shown as a field message, with no retry, instead
                        // of going through the shared error handling.
                        if (it.errorCode == "223_0000_303") {
                            view.setErrorMessage(getStringRes(R.string.fieldAlert_20))
                        } else {
                            // The lambda is the retry path. It shows a toast and calls
                            // registerPinoId again with the same id, which rebuilds the request
                            // and shows the loading dialog again.
                            handlePinoError(Triple(requireActivity, it, view)) {
                                view.showToast(getStringRes(R.string.toast_198))
                                registerPinoId(userPinoId)
                            }
                        }
                    } else {
                        view.showToast(getStringRes(R.string.toast_198))
                    }
                }
            )
        disposables.add(subscribe)
    }

    override fun removePolicy(policyId: String) {
        var index = -1
        // The loop keeps the last matching index, so only the last copy of a duplicated id is
        // removed. If the id is absent, index stays -1 and nothing is removed.
        for ((i, id) in policyIds.withIndex()) {
            if (id == policyId) {
                index = i
            }
        }

        if (index >= 0) {
            policyIds.removeAt(index)
        }
    }

    private fun checkPinoPolicy() {
        if (memberData != null) {
            // The !! throws NullPointerException if the bundled member data lacks either list.
            pinoPolicies = memberData?.pinoAgrmnts!!
            aspPolicies = memberData?.aspAgrmnts!!

            acceptPolicyCount = pinoPolicies.size + aspPolicies.size
            view.setPolicy(pinoPolicies, aspPolicies)
            return
        }

        val disposable = RxAccountEx.getInstance().getPinoPolicy(PinoKaUtil.pinoKaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe(
                { memberData ->
                    pinoPolicies = memberData.pinoAgrmnts
                    // The lambda parameter shadows the memberData property, so the property stays
                    // null and any retry fetches again.
                    aspPolicies = memberData.aspAgrmnts
                    acceptPolicyCount = pinoPolicies.size + aspPolicies.size
                    view.setPolicy(pinoPolicies, aspPolicies)
                },
                {
                    // ServiceException errors go through the shared Pino error handling, and other
                    // errors offer a retry.
                    if (it is ServiceException) {
                        handlePinoError(Triple(requireActivity, it, view)) {
                            // The retry re-enters checkPinoPolicy, which fetches again because
                            // memberData is still null.
                            checkPinoPolicy()
                        }
                    } else {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() { checkPinoPolicy() }
                            override fun onNegative() {}
                        })
                    }
                }
            )
        disposables.add(disposable)
    }
}
