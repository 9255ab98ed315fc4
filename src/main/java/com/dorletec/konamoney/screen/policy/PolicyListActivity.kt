/*
 * Shows the terms a user must or may accept, as mandatory and optional lists of checkable item
 * views, and decides where to go once they agree. onCreate draws the header and attaches listeners
 * before asking the presenter to load data. setData builds the item views, and every check change
 * goes through updateSummary, which keeps the all-agree box and the next button in step. Next
 * either returns the checked mandatory tcIds to the caller, when the grade flag is set, or has the
 * presenter record the selection and then moves on through launchNextOrFinish.
 */
package com.dorletec.konamoney.screen.policy

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.binding.PolicyListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.tintViewStateSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.policy.contract.PolicyListContract
import com.dorletec.konamoney.screen.policy.custom.CustPolicyItemView
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData

class PolicyListActivity : BaseActivity<PolicyListBinding>(), PolicyListContract.View {

    private val presenter: PolicyListContract.Presenter by lazy {
        PolicyListPresenter(this)
    }

    private val serviceName: String by lazy {
        // Falls back to the default service name when the caller omits the extra; it is only used
        // in the header message.
        intent.getStringExtra("INTENT_POLICY_SERVICE_NAME") ?: EnvAccess.getDefaultServiceName()
    }

    private val actionType: Policy.ActionType by lazy {
        // A missing extra is converted from an empty string, so Policy.ActionType.conv decides the
        // value in that case.
        Policy.ActionType.conv(intent.getStringExtra("INTENT_POLICY_ACTION_TYPE") ?: "")
    }

    private val viewPositionType: String by lazy {
        intent.getStringExtra("INTENT_POLICY_VIEW_POSITION_TYPE") ?: ""
    }

    private val clsName: String by lazy {
        intent.getStringExtra("INTENT_NEXT_CLASS_NAME") ?: ""
    }

    /**
     * Flags for the next-screen intent; without the extra they are FLAG_ACTIVITY_NEW_TASK.
     */
    private val intentFlags: Int by lazy {
        intent.getIntExtra(
            "INTENT_NEXT_CLASS_FLAGS",
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }

    private val intentBundle: Bundle? by lazy {
        intent.getBundleExtra("INTENT_NEXT_CLASS_BUNDLE")
    }

    /**
     * When true, the close button is hidden, back asks before leaving, and next returns tcIds to
     * the caller instead of calling the presenter.
     */
    private val isSsemiAct: Boolean by lazy {
        intent.getBooleanExtra("INTENT_USER_GRADE_TYPE", false)
    }

    /**
     * Sizes of the lists last given to setData; updateSummary compares the checked counts against
     * them.
     */
    private var mandatoryCount: Int = 0
    private val mandatoryItems = ArrayList<CustPolicyItemView>()

    private var optionalCount: Int = 0
    private val optionalItems = ArrayList<CustPolicyItemView>()

    private val onBackPressedCallBack = object : OnBackPressedCallback(true) {
        // With the grade flag set, back does not finish: confirming the alert opens the default
        // login check, and cancelling keeps the user on this screen.
        override fun handleOnBackPressed() {
            if (isSsemiAct) {
                showAlert(
                    getString(R.string.alert2_19_title),
                    getString(R.string.alert2_19_message),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            ActivityUtil.openDefaultLoginCheck(this@PolicyListActivity)
                        }

                        override fun onNegative() {
                        }
                    }
                )
            } else {
                finish()
            }
        }
    }

    private val valueChangeListener = object : CustPolicyItemView.OnValueChangeListener {
        override fun valueChanged() {
            updateSummary()
        }

        override fun policyClicked(data: PolicyData) {
            ActivityUtil.startPolicyDetail(this@PolicyListActivity, data)
        }
    }

    override fun createBinding(): PolicyListBinding {
        return PolicyListBinding.inflate(layoutInflater)
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The header starts with a count of 0, and the listeners are attached before data is
        // requested, so both are in place when setData fills the lists.
        renderHeader()
        setupAgreeViews()
        initListener()

        presenter.initData(actionType, viewPositionType, isSsemiAct)
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    /**
     * Any result from the started next screen is passed straight back to this screen's caller, and
     * this screen closes; the only request started here is code 0 in launchNextOrFinish.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }

    private fun setupAgreeViews() {
        setCancelable2(true)

        getBinding().totalAgreeCb.tintImageViewNormalAndSelected()
        getBinding().btnNext.tintViewStateSelected(true, 0.4f)
    }

    private fun renderHeader() {
        getBinding().headerMsgTv.text = getString(R.string.common_terms_message, serviceName)
        getBinding().totalCountTv.text = getString(R.string.common_terms_all_check_count, 0)

        if (isSsemiAct) {
            getBinding().btnClose.hideView()
        }
    }

    private fun initListener() {
        onBackPressedDispatcher.addCallback(onBackPressedCallBack)

        // The close button runs the same back logic, so both ways out behave alike.
        getBinding().btnClose.setOnClickListener {
            onBackPressedCallBack.handleOnBackPressed()
        }

        // The new state is the opposite of the current all-agree box and is applied to every item,
        // mandatory and optional; updateSummary then recomputes the box from the items.
        getBinding().totalAgreeLayout.setOnClickListener {
            val checked = !getBinding().totalAgreeCb.isSelected
            getBinding().totalAgreeCb.isSelected = checked

            for (mandatoryItem in mandatoryItems) {
                mandatoryItem.setChecked(checked)
            }

            for (optionalItem in optionalItems) {
                optionalItem.setChecked(checked)
            }

            updateSummary()
        }

        getBinding().btnNext.setOnSafeClickListener {
            // Only mandatory items are read here, so optional choices are not part of the returned
            // tcId array.
            if (isSsemiAct) {
                val intent = Intent().apply {
                    val selectedId = mutableListOf<Long>()
                    mandatoryItems.forEach {
                        if (it.isChecked) {
                            selectedId.add(it.data.tcId)
                        }
                    }

                    putExtra("INTENT_POLICY_TC_INFO", selectedId.toLongArray())
                }

                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // getSelectedPolicies holds only the checked mandatory items; launchNextOrFinish
                // runs from the presenter's callback.
                presenter.updatePolicy(getSelectedPolicies()) {
                    launchNextOrFinish()
                }
            }
        }
    }

    /**
     * 모든 약관 집계 갱신 처리
     */
    private fun updateSummary() {
        // Example: 2 mandatory and 1 optional give totalCount 3. With both mandatory items checked
        // and the optional one not, the all-agree box is cleared but next is enabled. With both
        // lists empty every count is 0, so the box is selected and next is enabled. The count
        // label shows the total number of terms, not the number checked.
        val totalCount = mandatoryCount + optionalCount

        val selectedMandatoryCount = countSelectedMandatory()
        val selectedOptionalCount = countSelectedOptional()

        getBinding().totalAgreeCb.isSelected = (selectedMandatoryCount + selectedOptionalCount == totalCount)
        getBinding().totalCountTv.text = getString(R.string.common_terms_all_check_count, totalCount)

        // 필수약관이 모두 체크되었는지 판단하여 버튼 활성화 처리
        getBinding().btnNext.isEnabled = (selectedMandatoryCount == mandatoryCount)
    }

    override fun setData(isAllAccept: Boolean, mandatoryList: List<PolicyData>, optionalList: List<PolicyData>) {
        // When everything is already accepted, the lists are never built and the screen moves on
        // at once; rootLayout is shown only on the path below.
        if (isAllAccept) {
            launchNextOrFinish()
            return
        }

        getBinding().rootLayout.showView()

        // Old views and items are cleared first, so a repeated call rebuilds each list instead of
        // appending to it; a section layout is shown only when its list is non-empty.
        mandatoryCount = mandatoryList.size
        getBinding().mandatoryBodyView.removeAllViews()
        mandatoryItems.clear()
        if (mandatoryList.isNotEmpty()) {
            getBinding().mandatoryLayout.showView()
            mandatoryList.forEach {
                val itemView = CustPolicyItemView(this@PolicyListActivity)
                itemView.bind(it, valueChangeListener)
                mandatoryItems.add(itemView)
                getBinding().mandatoryBodyView.addView(itemView)
            }
        }

        optionalCount = optionalList.size
        getBinding().optionalBodyView.removeAllViews()
        optionalItems.clear()
        if (optionalList.isNotEmpty()) {
            getBinding().optionalLayout.showView()
            optionalList.forEach {
                val itemView = CustPolicyItemView(this@PolicyListActivity)
                itemView.bind(it, valueChangeListener)
                optionalItems.add(itemView)
                getBinding().optionalBodyView.addView(itemView)
            }
        }

        updateSummary()
    }

    private fun countSelectedMandatory(): Int {
        return mandatoryItems.count { it.isChecked }
    }

    private fun countSelectedOptional(): Int {
        return optionalItems.count { it.isChecked }
    }

    /**
     * Optional items are never included, whether checked or not.
     */
    private fun getSelectedPolicies(): List<PolicyData> {
        val selected = ArrayList<PolicyData>()
        for (item in mandatoryItems) {
            if (item.isChecked) {
                selected.add(item.data)
            }
        }

        return selected
    }

    private fun launchNextOrFinish() {
        // The next screen is named by class name and resolved against this app's package. It gets
        // the caller's flags and bundle extras, and its result is relayed by onActivityResult.
        // With no class name, the screen just closes with RESULT_OK.
        if (clsName.isNotEmpty()) {
            val intent = Intent().apply {
                component = ComponentName(applicationContext, clsName)
                flags = intentFlags

                intentBundle?.let {
                    putExtras(it)
                }
            }

            startActivityForResult(intent, 0)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
