package com.dorletec.konawalk.presentation.ui.gate

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.model.data.EmAgreePolicyReqData
import com.dorletec.konaprepaysdk.model.data.EmPolicyListReqData
import com.dorletec.konaprepaysdk.model.data.EmTcInfoData
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.ext.isOnboardingDone
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity
import com.dorletec.konawalk.presentation.ui.onboarding.WalkOnboardingActivity
import com.dorletec.konawalk.presentation.model.Event as Event2
import app.notice2.WalkAlertEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.walk.ext.sendActivityFinishBroadcast

/**
 * Walk gate screen view model.
 */
class WalkGateViewModel constructor(
    application: Application
) : BaseViewModel(application) {

    // Next transition target class bundle.
    var nextClassBundle: Bundle? = null
        private set

    // Next transition target class name.
    var nextClassName: String = ""
        private set

    // Intent flags of the next transition target.
    var intentFlag = 0
        private set

    private var kaId: String = ""

    // Policy list to display for agreement.
    private val policyList = MutableLiveData<List<EmUserTcData>>()

    /**
     * acceptPolicy builds its request from this value, so it must hold the list the user was
     * shown.
     */
    val policyListData = policyList

    // Loading state.
    private val progressState = MutableLiveData(0)

    val progressStateData = progressState

    // Policy agreement result event.
    private val policyResult = MutableLiveData<Event2<Boolean>>()

    val policyResultData: LiveData<Event2<Boolean>>
        get() = policyResult

    /**
     * Loads policy list.
     */
    fun getPolicyList() {

        // Start loading.
        resultData.postValue(apiResponseHandler.createLoading())

        // doOnEach runs on both success and error, so loading ends either way. On error, the
        // alert's action finishes the activity by broadcast.
        viewDisposables += RxEcoMileageEx.getEcoMileagePolicyList(
            EmPolicyListReqData().also {
                it.kaId = "000000000000000"
                it.tcType = "SERVICE_USE"
                it.ecoMileageType = EcoMileageServiceType.WALK.type
            }
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {

                // Finish loading.
                resultData.postValue(apiResponseHandler.createSuccess())
            }
            .subscribe({

                // Update the policy list.
                policyList.value = it
            }, {

                // notify error
                stateData.postValue(
                    WalkAlertEvent(
                        title = getStringRes(R.string.alert1_766_title),
                        message = getStringRes(R.string.alert1_766_message),
                        positiveFunc = {
                            // Close the activity.

                            sendActivityFinishBroadcast()
                        },
                        singleAction = true
                    )
                )

            })
    }

    override fun restoreState(savedState: Bundle?) {

        // Restore the next transition target class bundle used by the activity.
        nextClassBundle = savedState?.getBundle("WALK_NEXT_CLASS_BUNDLE")
        // kaId comes from the nested transition bundle, not savedState itself, and falls back to
        // the fixed id when the bundle or key is missing.
        kaId = nextClassBundle?.getString("WALK_KA_ID", null) ?: "000000000000000"

        // neccessary saved data
        nextClassName = savedState?.getString("WALK_NEXT_CLASS", null)
            ?: if (!isOnboardingDone()) WalkOnboardingActivity::class.java.name
            else WalkMainActivity::class.java.name

        // Restore the intent flags used when launching the activity.
        intentFlag = savedState?.getInt("WALK_INTENT_FLAG", 0) ?: 0

        // Every restore starts a fresh policy load, so the list is fetched again after recreation
        // instead of being read from the bundle.
        getPolicyList()
    }

    /**
     * Keys here must match the ones read in restoreState.
     */
    override fun saveState(outState: Bundle) {
        outState.putBundle("WALK_NEXT_CLASS_BUNDLE", nextClassBundle)
        outState.putString("WALK_NEXT_CLASS", nextClassName)
    }

    /**
     * Executes the policy agreement API for the current policy list.
     */
    fun acceptPolicy() {

        // Set the API request data.
        val data = EmAgreePolicyReqData()
        val item = mutableListOf<EmTcInfoData>()
        // If the list has not loaded yet, the value is null and termsList is sent empty.
        policyListData.value?.forEach {
            // run returns this, so each element is the filled EmTcInfoData. Only definitionId and
            // contentId are copied.
            item += EmTcInfoData().run {
                definitionId = it.definitionId
                contentId = it.contentId
                this
            }
        }
        data.termsList = item

        // policyResult receives true on success; a failure goes to the common error state with
        // retry.
        viewDisposables += RxEcoMileageEx.agreeEcoMileagePolicy(data)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {

                // Finish loading.
                resultData.postValue(apiResponseHandler.createSuccess())
            }
            .subscribe({

                // notify success
                policyResult.value = Event2(true)

            }, {
                // notify failure
                resultData.postValue(apiResponseHandler.createError(it) { acceptPolicy() })
            })
    }
}
