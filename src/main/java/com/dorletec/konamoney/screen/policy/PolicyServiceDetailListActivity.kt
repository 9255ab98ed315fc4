/*
 * Shows the policies a user has agreed to for one consent service and lets the user withdraw
 * consent for that service. On create, the screen reads the service passed in the intent and asks
 * the presenter to load that service's data. The presenter answers through setData, which builds
 * the rows and only then attaches the withdraw listener. Confirming the alert calls the
 * presenter's withdraw method, and its success ends in viewFinish. The presenter is detached in
 * onDestroy so that pending requests are dropped.
 */
package com.dorletec.konamoney.screen.policy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.PolicyListItemBinding
import app.binding.ServicePolicyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.PolicyServiceDetailListContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.ConsentPolicyMappingData
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo

class PolicyServiceDetailListActivity : BaseActivity<PolicyListItemBinding>(), PolicyServiceDetailListContract.View {

    private val presenter : PolicyServiceDetailListContract.Presenter by lazy {
        PolicyServiceDetailListPresenter(this)
    }
    /**
     * This is null when the intent lacks the extra or holds another type; onCreate then sends no
     * request and the list stays empty.
     */
    private val serviceInfo: ConsentServiceInfo? by lazy {
        intent.getSerializableExtraCompat("INTENT_SERVICE_POLICY_DATA", ConsentServiceInfo::class.java)
    }
    /**
     * Stays null until the first successful load; initListener reads it to decide whether to
     * attach the withdraw handler.
     */
    private var consentData : ConsentServiceAndPolicyData?= null

    override fun createBinding(): PolicyListItemBinding {
        return PolicyListItemBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupButton()
        // Without service info nothing is requested, so setData never runs and the withdraw button
        // gets no listener.
        serviceInfo?.let {
            presenter.getPolicyList(it.serviceCode)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun setupButton() {
        setCancelable2(true)
        binding.tvBtn.setBackgroundAlphaDefault()
    }

    /**
     * The alert title takes the service name. The message format receives the env value, the
     * service name twice, and the affiliate name, in that order, to fill the resource's
     * placeholders.
     */
    private fun initListener() {
        consentData?.let { data ->
            binding.tvBtn.setOnSafeClick {
                showAlert(
                    title = String.format(
                        getStringRes(R.string.alert2_303_title),
                        data.serviceInfo.serviceName
                    ),
                    message = String.format(
                        getStringRes(R.string.alert2_303_message),
                        EnvAccess.getEnvValue(),
                        data.serviceInfo.serviceName,
                        data.serviceInfo.serviceName,
                        data.serviceInfo.affiliateName
                    ),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // On success, the presenter calls viewFinish, which closes this screen
                            // with RESULT_OK.
                            presenter.withdrawConsentService(data.serviceInfo.serviceCode)
                        }

                        // Choosing the negative button only leaves the dialog; no request is made.
                        override fun onNegative() {
                        }
                    },
                    getString(R.string.alert2_303_negative),
                    getString(R.string.alert2_303_positive)
                )
            }
        }
    }

    override fun setData(data: ConsentServiceAndPolicyData) {
        // Clearing first means a second setData, such as one after a retried load, replaces the
        // rows instead of duplicating them.
        binding.llPolicyList.removeAllViews()
        this.consentData = data
        binding.tvTitle.text = data.serviceInfo.serviceName
        // If the mapping is null, the title is still set and the listener still attached, but no
        // rows are added.
        consentData?.userConsentMapping?.let { consentData ->
            // Only agreed policies that are approved or need no approval are listed
            consentData.filter {
                (it.isAgreeStatus ?: false) && listOf("NOT_APPLICABLE", "APPROVED").contains(it.consentInfo.approvalStatus)
            }.forEach { policy ->
                val serviceBinding = ServicePolicyBinding.inflate(LayoutInflater.from(this), null, false)
                // Any tcType other than exactly "MANDATORY", including null, gets the selection
                // label; for example, "OPTIONAL" is shown as a selection.
                val requiredText = if(policy.consentInfo.tcType == "MANDATORY") {
                    getStringRes(R.string.policy_service_mandatory)
                } else {
                    getStringRes(R.string.policy_service_selection)
                }
                // The requirement label fills the first placeholder and the policy name the
                // second.
                serviceBinding.tvTitle.text = getString(R.string.policy_service_name,requiredText,policy.consentInfo.name)
                serviceBinding.root.setOnSafeClick {
                    // Tapping a row opens the policy's terms URL.
                    ActivityUtil.startRegistrationPolicy(this, policy.consentInfo.tcUrl)
                }
                binding.llPolicyList.addView(serviceBinding.root)
            }

        }
        // The listener is attached here rather than in onCreate because it needs consentData,
        // which exists only after a load.
        initListener()
    }

    override fun viewFinish() {
        // RESULT_OK is only set on this path, which is reached after a successful withdrawal.
        setResult(RESULT_OK)
        finish()
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.INCLUDE_MENU
    }
}
