/*
 * Gates a flow behind term agreements, and policyListData decides whether to pass straight
 * through, list the policies for checking, or show an alert. Each listed item reports checks back
 * here, and progressStateData goes up or down by one for each check. That count drives the
 * select-all icon, and it enables subtitleText only when it matches the number of items. A true
 * policyResultData event, or a list that is already fully agreed, runs completeGate. completeGate
 * records the grant, then either starts the next activity or sets RESULT_OK, and finishes.
 */
package com.dorletec.konawalk.presentation.ui.gate

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import app.notice2.WalkAlertEvent
import app.binding.WalkGateBinding
import app.walk.ext.sendActivityFinishBroadcast
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setVisible
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.tintViewStateSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konawalk.presentation.base.WalkBaseActivity
import com.dorletec.konawalk.presentation.ext.setPolicyGranted
import com.dorletec.konawalk.presentation.model.EventObserver
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomPolicyItem

class WalkGateActivity : WalkBaseActivity<WalkGateBinding, WalkGateViewModel>(R.layout.activity_walk_gate, WalkGateViewModel::class, 40) {
    /**
     * Holds the items added to contentLayout, in list order. Its size is the count that
     * progressStateData must reach to enable subtitleText. Each non-empty emission appends to it.
     */
    var policies: MutableList<WalkCustomPolicyItem> = mutableListOf()
    private var policyChangeListener = object : WalkCustomPolicyItem.OnValueChangeListener {
        override fun policyClicked(item: EmUserTcData) {
            ActivityUtil.openExternalUrl(this@WalkGateActivity, item.pdfUrl)
        }
        // Keeps progressStateData equal to the number of checked items. If the LiveData holds
        // null, plus and minus give null and the count stays null.
        override fun valueChanged(isCheck: Boolean) {
            if(isCheck) {
                viewModel.progressStateData.value = viewModel.progressStateData.value?.plus(1)
            }else {
                viewModel.progressStateData.value = viewModel.progressStateData.value?.minus(1)
            }
        }
    }
    /**
     * Returned by getTransitionType. It starts as NONE, and nothing here assigns it again.
     */
    var topBarType: TransitionType = TransitionType.NONE

    override fun getTransitionType(): TransitionType = topBarType

    private val closeType = HeaderMenuType.ONLY_CLOSE
    override fun getToolbarType(): HeaderMenuType = closeType

    override fun onPostBind() {
        super.onPostBind()
        // Fills the terms message template with the service title, so the template takes one
        // format argument.
        viewDataBinding.descriptionText.text = String.format(getString(R.string.walk_terms_message), getString(R.string.walk_service_title))
        // Acts as a select-all toggle: the icon's selected flag flips, and every item is selected
        // or deselected to match it.
        viewDataBinding.icon.setOnClick {
            if(!it.isSelected) {
                it.isSelected = true
                policies.forEach { policy ->
                    policy.selectItem()
                }
            }else {
                it.isSelected = false
                policies.forEach { policy ->
                    policy.deselectItem()
                }
            }
        }
        viewModel.policyListData.observe(this) {
            // Counts the policies not yet agreed, meaning agreeYn is null or agreeYnEnum is N. For
            // example, three policies marked Y, null and N give 2.
            val policyCount = it.filter { policy ->
                policy.agreeYn == null || policy.agreeYnEnum == YnStatus.N
            }.count()
            // Handles three cases. A non-empty list with nothing left to agree skips the screen
            // through completeGate. A list with at least one open policy is shown. An empty list
            // raises an alert.
            if(!(it.isNotEmpty() && policyCount == 0)) {
                if(it.isNotEmpty()) {
                    setPolicyGranted(false)
                    viewDataBinding.stepLayout.setVisible()
                    viewDataBinding.buttonLayout.setVisible()
                    // Every policy becomes an item, including ones already agreed, so those also
                    // count toward policies.size.
                    it.forEach { data ->
                        val policyItem = WalkCustomPolicyItem(this)
                        policyItem.bind(data, policyChangeListener)
                        policies.add(policyItem)
                        viewDataBinding.contentLayout.addView(policyItem)
                    }
                    // The "next" state follows the checked count now that the items are listed.
                    viewModel.progressStateData.value = viewModel.progressStateData.value
                }else {
                    // Clears the grant, then posts a single-button alert whose action calls
                    // sendActivityFinishBroadcast.
                    setPolicyGranted(false)
                    viewModel.stateData.postValue(
                        WalkAlertEvent(
                            title = getStringRes(R.string.alert1_766_title),
                            message = getStringRes(R.string.alert1_766_message),
                            positiveFunc = {
                                sendActivityFinishBroadcast()
                            },
                            singleAction = true
                        )
                    )
                }
            }else {
                completeGate()
            }
        }
        viewModel.progressStateData.observe(this) {
            // The count is ignored while there are no items. Otherwise, 3 checked out of 3 selects
            // the icon and enables subtitleText, while 2 out of 3 clears the icon and dims
            // subtitleText to 0.4 alpha.
            if(policies.isNotEmpty()) {
                if(policies.size == it) {
                    viewDataBinding.icon.isSelected = true
                    viewDataBinding.subtitleText.isEnabled = true
                    viewDataBinding.subtitleText.setBackgroundAlphaDefault()
                }else {
                    viewDataBinding.icon.isSelected = false
                    viewDataBinding.subtitleText.isEnabled = false
                    viewDataBinding.subtitleText.setBackgroundGradientAlpha(0.4f)
                }
            }
        }
        // Only a true result completes the gate; false leaves the screen as it is.
        viewModel.policyResultData.observe(this, EventObserver {
            if(it) {
                completeGate()
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initNextButton()
    }

    fun initNextButton() {
        setCancelable2(true)
        // Sets the tints for the selected and unselected states. The 0.4 matches the alpha the
        // progress observer uses when subtitleText is disabled.
        viewDataBinding.subtitleText.tintViewStateSelected(true, 0.4f)
        viewDataBinding.icon.tintImageViewNormalAndSelected()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 finishes the gate whatever the result code is.
        if (requestCode == 1000) {
            finish()
        }
    }

    private fun completeGate() {
        // Records the grant before either exit path runs.
        setPolicyGranted(true)
        // With no next class name, no activity is started and RESULT_OK is set for the caller
        // instead.
        if (viewModel.nextClassName.isNotEmpty()) {
            val nextIntent = Intent().apply {
                // ComponentName resolves the class name inside this application's package. The
                // view model's flags and optional extras are then copied onto the intent.
                component = ComponentName(
                    applicationContext,
                    viewModel.nextClassName
                )
                flags = viewModel.intentFlag
                viewModel.nextClassBundle?.let {
                    putExtras(it)
                }
            }
            startActivity(nextIntent)
        }else {
            setResult(RESULT_OK)
        }
        // Runs in both branches, so the gate finishes once completion is reached.
        finish()
    }
}
