/*
 * Shows the consent lists for one of three entry paths chosen in init, tracks the policy ids the
 * view reports as checked or unchecked, and submits agreement. The two network paths and the
 * member path each store both lists and their total, then pass them to view.setPolicy.
 * updatePinoPolicy builds its request from those stored lists, so it relies on one of these paths
 * having already filled them. Each request is added to one CompositeDisposable, which detachView
 * disposes.
 */
package com.dorletec.konamoney.screen.pino

import android.app.Activity
import android.os.Bundle
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handlePinoError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.pino.contract.PinoConsentContract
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
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PinoConsentPresenter(private val view: PinoConsentContract.View) :
    PinoConsentContract.Presenter {

    /**
     * The view must be an Activity, because this cast runs each time the property is read, on both
     * success and error paths.
     */
    private val activity: Activity get() = view as Activity
    private val disposables = CompositeDisposable()

    private var isPolicyUpdate = false
    private var fromMember = false
    private var memberData: PinoMemberData? = null

    /**
     * Holds the combined size of both lists, for example 2 pino plus 3 asp policies gives 5.
     */
    private var acceptPolicyCount = 0

    private var pinoPolicies: List<PinoPolicyData> = mutableListOf()
    private var aspPolicies: List<KonaPolicyData> = mutableListOf()
    /**
     * Duplicates are allowed, because addPolicy does not check for an existing entry.
     */
    private val selectedPolicyIds = mutableListOf<String>()

    override fun init(intentExtras: Bundle?) {
        memberData = intentExtras?.getSerializableCompat("INTENT_PINO_MEMBER_DARA", PinoMemberData::class.java)
        isPolicyUpdate = intentExtras?.getBoolean("INTENT_PINO_IS_POLICY_UPDATE") ?: false

        // The update flag is checked first, so it wins even when member data is also present.
        when {
            isPolicyUpdate -> getUpdatePinoPolicy()
            memberData != null -> {
                fromMember = true
                showMemberPolicies()
            }
            else -> getPolicyList()
        }
    }

    override fun detachView() { disposables.dispose() }

    override fun getAcceptPolicyCount(): Int = acceptPolicyCount

    override fun addPolicy(policyId: String) { selectedPolicyIds.add(policyId) }

    override fun removePolicy(policyId: String) {
        // removes the last matching entry
        val index = selectedPolicyIds.indexOfLast { it == policyId }
        // For example, removing "a" from ["a","b","a"] leaves ["a","b"], and an id that is not in
        // the list changes nothing.
        if (index >= 0) selectedPolicyIds.removeAt(index)
    }

    override fun getPolicyList() {
        view.showLoadingDialog(true)
        // The doOnEach step hides the loading dialog on both success and error, before either
        // subscribe callback runs.
        val disposable = RxAccountEx.getInstance().getPinoPolicy(PinoKaUtil.pinoKaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                pinoPolicies = data.pinoAgrmnts
                aspPolicies = data.aspAgrmnts
                acceptPolicyCount = pinoPolicies.size + aspPolicies.size
                view.setPolicy(pinoPolicies, aspPolicies, isPolicyUpdate, fromMember)
            }, { error ->
                if (error is ServiceException) {
                    // Service errors go to the shared handlePinoError extension, which receives
                    // the activity, error and view together as one Triple.
                    val holder = Triple(activity, error, view)
                    // The retry lambda repeats the whole fetch.
                    holder.handlePinoError { getPolicyList() }
                } else {
                    // Failures that are not service errors show a network alert: the negative
                    // button closes the screen and the positive button retries.
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onNegative() { activity.finish() }
                        override fun onPositive() { getPolicyList() }
                    })
                }
            })
        disposables.add(disposable)
    }

    override fun updatePinoPolicy() {
        val aspPolicyReqList = mutableListOf<KonaPolicyAgrData>()
        val pinoPolicyReqList = mutableListOf<PinoPolicyAgrData>()

        // Each stored asp policy is sent with its agreement id, content id and an agreement flag
        // of Y.
        aspPolicies.forEach { policy ->
            aspPolicyReqList.add(KonaPolicyAgrData().apply {
                agrmntId = policy.agrmntsId
                agrmntCnId = policy.agrmntCnId
                setAgrmYn(YnStatus.Y)
            })
        }

        // Pino entries carry only the agreement id.
        pinoPolicies.forEach { policy ->
            pinoPolicyReqList.add(PinoPolicyAgrData().apply {
                agrmntId = policy.agrmntsId
            })
        }

        val pinoReq = PinoPolicyReqData().apply {
            this.pinoAgrmnts = pinoPolicyReqList
            this.aspAgrmnts = aspPolicyReqList
        }

        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().updatePinoPolicy(PinoKaUtil.pinoKaId, pinoReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // The pino main screen is opened only in the first-time consent flow; in the
                // update flow the caller just receives RESULT_OK.
                if (!isPolicyUpdate) {
                    ActivityUtil.startPinoMain(activity)
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }, { error ->
                if (error is ServiceException) {
                    val holder = Triple(activity, error, view)
                    holder.handlePinoError { updatePinoPolicy() }
                } else {
                    view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        // On a failed submit the negative button only dismisses the alert, so the
                        // screen stays open for another attempt.
                        override fun onNegative() {}
                        override fun onPositive() { updatePinoPolicy() }
                    })
                }
            })
        disposables.add(disposable)
    }

    private fun getUpdatePinoPolicy() {
        view.showLoadingDialog(true)
        val disposable = RxAccountEx.getInstance().checkPinoMember(PinoKaUtil.pinoKaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ data ->
                pinoPolicies = data.pinoAgrmnts
                aspPolicies = data.aspAgrmnts
                acceptPolicyCount = pinoPolicies.size + aspPolicies.size
                view.setPolicy(pinoPolicies, aspPolicies, isPolicyUpdate, fromMember)
            }, { error ->
                if (error is ServiceException) {
                    // When the maintenance handler reports that it handled the error, the screen
                    // closes.
                    if (KonaNetworkUtil.handleMaintenanceError(activity, error.errorCode, error.errorMessage)) {
                        activity.finish()
                    } else if (error.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onNegative() { activity.finish() }
                            override fun onPositive() { getUpdatePinoPolicy() }
                        })
                    } else {
                        view.showErrorAlert(error.errorCode, error.errorMessage) { activity.finish() }
                    }
                } else {
                    // Failures that are not service errors close the screen without showing an
                    // alert.
                    activity.finish()
                }
            })
        disposables.add(disposable)
    }

    private fun showMemberPolicies() {
        // If the member data is null, nothing is stored and setPolicy is not called.
        memberData?.let { member ->
            pinoPolicies = member.pinoAgrmnts
            aspPolicies = member.aspAgrmnts
            acceptPolicyCount = pinoPolicies.size + aspPolicies.size
            view.setPolicy(pinoPolicies, aspPolicies, isPolicyUpdate, fromMember)
        }
    }
}
