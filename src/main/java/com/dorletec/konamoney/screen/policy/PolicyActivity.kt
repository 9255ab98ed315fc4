/*
 * Shows the app's basic policies and its per-service consent policies as two lists, which the
 * presenter fills through setData. The screen starts in the network error state with the scroll
 * area hidden. The list is requested again from onCreate, from the empty view's retry, and after a
 * successful return from a service detail screen. The presenter is created lazily with this view
 * and is detached in onDestroy.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.PolicyBinding
import app.binding.ServicePolicyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomSettingView
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.PolicyContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.ConsentServiceInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData

class PolicyActivity : BaseActivity<PolicyBinding>(), PolicyContract.View {

    private val presenter: PolicyContract.Presenter by lazy { PolicyPresenter(this) }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK triggers a refresh.
     */
    private var activityLauncher: ActivityResultLauncher<Intent?>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.getPolicyList()
            }
        }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.INCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        enableHomeButton()
        initListener()
        presenter.getPolicyList()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    private fun enableHomeButton() {
        setCancelable(true)
    }

    private fun setupViews() {
        setTitle(getString(R.string.menu_policy_userinfo))
        // Until setData runs, the error view is what the user sees, and its retry reloads the
        // list.
        binding.emptyView.showNetworkError()
        binding.emptyView.setOnEmptyViewListener { presenter.getPolicyList() }
        binding.scrollView.gone()
    }

    private fun initListener() {
        // Back always finishes the screen, with no confirmation.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun setData(basicPolicyList: List<PolicyData>, servicePolicyList: List<ConsentServiceInfo>) {
        // Both lists and the section titles are reset first, so each reload rebuilds the screen
        // from scratch rather than appending.
        binding.llBasicPolicyList.removeAllViews()
        binding.llServicePolicyList.removeAllViews()
        binding.tvBasicPolicyTitle.gone()
        binding.tvServicePolicyTitle.gone()
        binding.viewLine2.gone()
        // When both lists are empty, the empty state is shown instead of the scroll area.
        if (basicPolicyList.isEmpty() && servicePolicyList.isEmpty()) {
            binding.emptyView.showEmpty()
            binding.viewLineEmpty.visible()
            binding.scrollView.gone()
        } else {
            binding.emptyView.gone()
            binding.scrollView.visible()
            if (basicPolicyList.isNotEmpty()) {
                // The basic title is filled from the app policy format and the environment value.
                // It is made visible only below, when service policies also exist.
                binding.tvBasicPolicyTitle.text = String.format(getStringRes(R.string.policy_title_app), EnvAccess.getEnvValue())
                for (i in basicPolicyList.indices) {
                    // Each basic policy becomes a CustomSettingView without its bottom line, and
                    // tapping it opens that policy's detail screen.
                    val settingView = CustomSettingView(this).apply {
                        setData(basicPolicyList[i])
                        setOnCustomSettingListener { _: CustomSettingView, policyData: PolicyData ->
                            ActivityUtil.startPolicyDetail(
                                this@PolicyActivity,
                                policyData
                            )
                        }
                        hideBottomLine()
                    }
                    binding.llBasicPolicyList.addView(settingView)
                }
            }

            if (servicePolicyList.isNotEmpty()) {
                // Titles and the divider appear only in this branch, so when only basic policies
                // exist the list is shown without titles.
                if (basicPolicyList.isNotEmpty()) binding.tvBasicPolicyTitle.visible()
                binding.tvServicePolicyTitle.visible()
                binding.viewLine2.visible()
                servicePolicyList.forEach { data ->
                    val binding = ServicePolicyBinding.inflate(LayoutInflater.from(this), null, false).apply {
                        tvTitle.text = data.serviceName
                        root.setOnClick {
                            // The launcher opens the service detail list, and a RESULT_OK from it
                            // reloads this screen through the callback above.
                            activityLauncher?.let { launcher ->
                                ActivityUtil.openPolicyServiceDetailList(this@PolicyActivity, data, launcher)
                            }
                        }
                    }
                    this.binding.llServicePolicyList.addView(binding.root)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from detail screens.
        FirebaseAnalyticsUtil.logEventScreenView("scr_terms")
    }

    override fun createBinding(): PolicyBinding = PolicyBinding.inflate(layoutInflater)
}
