/*
 * Shows a consent screen that lists two sets of policy terms as checkable rows, and enables the
 * next button only while the all-agree box is selected. onCreate wires the listeners and passes
 * the launch extras, or the saved state after recreation, to the presenter's init. The presenter
 * then calls setPolicy to build the rows. Each row toggle reports its policy id through addPolicy
 * or removePolicy and moves a local accepted count. That count is compared with the presenter's
 * getAcceptPolicyCount to drive the all-agree box, and refreshNextButton mirrors that box onto the
 * next button.
 */
package com.dorletec.konamoney.screen.pino

import android.os.Bundle
import android.view.LayoutInflater
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setDebouncedClickListener
import com.dorletec.konamoney.ext.setTitleText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.pino.contract.PinoConsentContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.model.data.KonaPolicyData
import com.dorletec.konaprepaysdk.model.data.PinoPolicyData
import app.binding.PinoConsentBinding
import app.binding.PinoPolicyBinding

class PinoConsentActivity : BaseActivity<PinoConsentBinding>(), PinoConsentContract.View {

    /**
     * Created on the first getPresenter call, with this activity passed in as the view.
     */
    private val presenterLazy = lazy { PinoConsentPresenter(this) }
    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.NONE

    /**
     * Set in setPolicy to the combined size of both policy lists.
     */
    private var totalPolicyCount = 0
    /**
     * Goes up or down by one on each row toggle; the all-agree box resets it to 0 or to the
     * presenter's count.
     */
    private var acceptedPolicyCount = 0
    private var isUpdateMode = false
    /**
     * Keeps every inflated row so the all-agree listener can set every checkbox at once.
     */
    private var policyViews = ArrayList<PinoPolicyBinding>()

    override fun createBinding(): PinoConsentBinding = PinoConsentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.baseTitleTv.text = getStringRes(R.string.pino_sub_title)

        applyDefaultTitle()

        initListener()
        setupPlaceholder()
        // A fresh launch reads the intent extras; after recreation it reads the saved bundle,
        // which onSaveInstanceState filled with those same extras.
        getPresenter().init(if (savedInstanceState == null) {
            intent.extras
        } else {
            savedInstanceState
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the member data and the update flag, which init reads again after recreation.
        intent.extras?.let { outState.putAll(it) }
    }

    private fun applyDefaultTitle() {
        binding.tvTitle.setTitleText(getString(R.string.pino_terms_consent_title))
    }

    override fun onBackPressed() {
        // In update mode, back opens the main tab on the extra-service tab instead of just leaving
        // this screen.
        if (isUpdateMode) {
            val reqData = MainTabReqData()
            reqData.tabType = TabType.EXTRA_SERVICE
            ActivityUtil.openMainTab(this, reqData)
        } else {
            super.onBackPressed()
        }
    }

    override fun setPolicy(
        pinoPolicyList: List<PinoPolicyData>,
        konaPolicyList: List<KonaPolicyData>,
        isUpdate: Boolean,
        isReReigster: Boolean
    ) {
        isUpdateMode = isUpdate


        // Update mode keeps the consent title; re-register swaps in the register title and reveals
        // the subtitle; otherwise the title set in onCreate stays.
        if (isUpdate) {
            binding.tvTitle.setTitleText(getString(R.string.pino_terms_consent_title))
        } else if (isReReigster) {
            binding.tvTitle.setTitleText(getString(R.string.pino_terms_register_title))
            binding.tvSubTitle.show()
        }


        totalPolicyCount = pinoPolicyList.size + konaPolicyList.size

        // Kona rows are added before Pino rows into the same container, so Kona terms appear
        // first.
        konaPolicyList.forEach { data ->
            val itemBinding = PinoPolicyBinding.inflate(LayoutInflater.from(this), null, false)

            itemBinding.tvPolicyTitle.text = data.agrmntsNm
            itemBinding.cbCheck.setDebouncedClickListener {
                // The row's selected state serves as its checked state and is flipped by hand on
                // each click.
                itemBinding.cbCheck.isSelected = !itemBinding.cbCheck.isSelected

                if (itemBinding.cbCheck.isSelected) {
                    getPresenter().addPolicy(data.agrmntsId)
                    acceptedPolicyCount += 1
                } else {
                    getPresenter().removePolicy(data.agrmntsId)
                    acceptedPolicyCount -= 1
                }

                // For example, if the presenter reports 3 and three rows are checked, the
                // all-agree box turns on; unchecking one drops the count to 2, which clears the
                // box and disables next.
                binding.totalAgreeCb.isSelected = acceptedPolicyCount == getPresenter().getAcceptPolicyCount()

                refreshNextButton()
            }

            itemBinding.clPolicyTitle.setDebouncedClickListener {
                // Tapping a Kona row's title opens its content through the registration policy
                // screen.
                ActivityUtil.startRegistrationPolicy(this, data.agrmntsCntnts)
            }

            binding.mandatoryBodyView.addView(itemBinding.root)
            policyViews.add(itemBinding)
        }

        pinoPolicyList.forEach { data ->
            val itemBinding = PinoPolicyBinding.inflate(LayoutInflater.from(this), null, false)

            itemBinding.tvPolicyTitle.text = data.agrmntsNm
            itemBinding.cbCheck.setDebouncedClickListener {
                itemBinding.cbCheck.isSelected = !itemBinding.cbCheck.isSelected

                if (itemBinding.cbCheck.isSelected) {
                    getPresenter().addPolicy(data.agrmntsId)
                    acceptedPolicyCount += 1
                } else {
                    getPresenter().removePolicy(data.agrmntsId)
                    acceptedPolicyCount -= 1
                }

                binding.totalAgreeCb.isSelected = acceptedPolicyCount == getPresenter().getAcceptPolicyCount()
                refreshNextButton()
            }

            itemBinding.clPolicyTitle.setDebouncedClickListener {
                // Pino row titles open through the Pino policy screen instead, with an empty
                // string and true as the extra arguments.
                ActivityUtil.startPinoPolicy(this, data.agrmntsCntnts, "",true)
            }

            binding.mandatoryBodyView.addView(itemBinding.root)
            policyViews.add(itemBinding)
        }

        // Sets the button once after the rows are built, so it starts disabled unless all-agree is
        // already selected.
        refreshNextButton()
    }

    private fun refreshNextButton() {
        // The button's state depends only on the all-agree box, not on the row counts.
        if (binding.totalAgreeCb.isSelected) {
            binding.btnNext.isClickable = true
            binding.btnNext.isEnabled = true
            binding.btnNext.setBackgroundResource(R.drawable.rectangle_24c6c1_all_8)
        } else {
            binding.btnNext.isClickable = false
            binding.btnNext.isEnabled = false
            binding.btnNext.setBackgroundResource(R.drawable.rectangle_dddddd_all_8)
        }
    }

    private fun setupPlaceholder() {
    }

    private fun initListener() {
        // 전체 동의
        binding.totalAgreeCb.setDebouncedClickListener {
            // Every row is set to the box's new state, and the count is set directly instead of
            // being summed from the rows.
            binding.totalAgreeCb.isSelected = !binding.totalAgreeCb.isSelected

            policyViews.forEach {
                it.cbCheck.isSelected = binding.totalAgreeCb.isSelected
            }

            if (!binding.totalAgreeCb.isSelected) {
                acceptedPolicyCount = 0
            } else {
                acceptedPolicyCount = getPresenter().getAcceptPolicyCount()
            }

            refreshNextButton()
        }

        // 다음
        binding.btnNext.setDebouncedClickListener {
            // The next step is left entirely to the presenter.
            getPresenter().updatePinoPolicy()
        }

        binding.baseBackBtn.setDebouncedClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        // The view is detached before the base class tears down the activity.
        getPresenter().detachView()
        super.onDestroy()
    }

    fun getPresenter(): PinoConsentContract.Presenter = presenterLazy.value
}
