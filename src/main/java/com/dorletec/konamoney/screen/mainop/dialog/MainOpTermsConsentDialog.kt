/*
 * Shows a fully expanded, non-draggable bottom sheet that asks the user to accept a service's
 * pending terms, then reports the choices through a callback. newInstance stores the consent data,
 * request type and callback in companion fields before building the dialog, so it must run first,
 * and every instance reads whatever the last call stored. onViewCreated expands the sheet, then
 * setupContent filters the mappings, fills the adapter and resets consentMap, and setupListeners
 * wires the buttons. Row checks from the adapter and the agree-all row both write consentMap,
 * while allOptional and allMandatory decide whether confirm may be disabled.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.ServiceRequestType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.mainop.adapter.MainOpTermsConsentAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpTermsConsentDialogContract.OnTermsConsentDialogListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.ConsentPolicyType
import com.dorletec.konaprepaysdk.enums.ConsentPolicyViewPoint
import com.dorletec.konaprepaysdk.model.data.ConsentPolicyMappingData
import com.dorletec.konaprepaysdk.model.data.ConsentServiceAndPolicyData
import app.binding.MainOpTermsConsentDialogBinding

/**
 * The binding is inflated from the application context when the object is constructed, before any
 * host context is attached.
 */
class MainOpTermsConsentDialog : CustomBottomSheetDialog(
    MainOpTermsConsentDialogBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {
    /**
     * The cast holds because the base class is handed this same binding type in the constructor
     * above.
     */
    override val binding: MainOpTermsConsentDialogBinding get() = super.binding as MainOpTermsConsentDialogBinding

    companion object {
        /**
         * These companion fields are shared by all instances, and reading the lateinit ones before
         * newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var data: ConsentServiceAndPolicyData
        lateinit var callback: OnTermsConsentDialogCallback
        var type: ServiceRequestType = ServiceRequestType.ENTER_SERVICE

        fun newInstance(
            consentData: ConsentServiceAndPolicyData,
            termsConsentType: ServiceRequestType,
            onTermsConsentDialogCallback: OnTermsConsentDialogCallback
        ): MainOpTermsConsentDialog {
            data = consentData
            type = termsConsentType
            callback = onTermsConsentDialogCallback
            return MainOpTermsConsentDialog()
        }
    }

    /**
     * onCheckTerms receives the map when confirm is tapped, and onLaterClose receives it when the
     * negative button is tapped.
     */
    interface OnTermsConsentDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
        fun onCheckTerms(userConsentMap: Map<String, Boolean>)
        fun onLaterClose(userConsentMap: Map<String, Boolean>, isOnlyOptional: Boolean)
    }

    /**
     * Maps each tcDefinitionId to its checked state; several handlers replace the whole map
     * instead of editing it.
     */
    private var consentMap: MutableMap<String, Boolean> = hashMapOf()
    private var allMandatory = false
    private var allOptional = false

    /**
     * The lazy delegate defers construction until setupContent first reads the adapter, after
     * termsConsentListener below has been initialized; an eager initializer would pass the
     * listener before it is set.
     */
    val termsConsentAdapter: MainOpTermsConsentAdapter by lazy { MainOpTermsConsentAdapter(termsConsentListener) }
    private var consentMappings: MutableList<ConsentPolicyMappingData> = mutableListOf()

    private val termsConsentListener = object : OnTermsConsentDialogListener {
        // Unless every item is optional, confirm is enabled only when every mandatory id is
        // checked: with mandatory A and B and optional C, checking A and C gives 1 of 2 and stays
        // disabled, then checking B gives 2 of 2 and enables it.
        override fun onChecked(isChecked: Boolean, id: String) {
            consentMap[id] = isChecked
            val checkedMap = consentMap.filterValues { it }
            val checkedIds = checkedMap.keys.toList()
            if (!allOptional) {
                val mandatoryList = consentMappings.filter { it.consentInfo.tcTypeEnum == ConsentPolicyType.MANDATORY }
                val filteredList = mandatoryList.filter { checkedIds.contains(it.consentInfo.tcDefinitionId) }
                setConfirmEnabled(mandatoryList.size == filteredList.size)
            }
            // Agree-all shows as selected only when the checked count equals the number of
            // mappings, for example 3 of 3.
            binding.ivAgreeAll.isSelected = checkedIds.size == consentMappings.size
        }

        override fun showTermsUrl(tcUrl: String) {
            // The cast throws ClassCastException if the host context is not an Activity.
            val activity = context as Activity
            ActivityUtil.startRegistrationPolicy(activity, tcUrl)
        }
    }

    private fun setupContent() {
        val backgroundColorView = binding.tvPositive
        backgroundColorView.setBackgroundGradientAlpha()

        binding.tvTitle.text = data.serviceInfo.serviceInfoTitle
        if (!data.serviceInfo.serviceInfoContent.isNullOrEmpty()) {
            binding.tvSubTitle.show()
            binding.tvSubTitle.text = data.serviceInfo.serviceInfoContent
        } else {
            binding.tvSubTitle.hide()
        }

        // The format arguments are used in order, so affiliateName fills both the second and the
        // third placeholder.
        val content = getString(R.string.main_op_terms_consent_agree_content).format(
            data.serviceInfo.serviceName,
            data.serviceInfo.affiliateName,
            data.serviceInfo.affiliateName
        )
        binding.tvContent.text = content

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            adapter = termsConsentAdapter
        }

        // Used as an expression, this when must cover every ServiceRequestType, so adding a value
        // breaks compilation until a branch is added here.
        val termAgreementPoint = when (type) {
            ServiceRequestType.ENTER_SERVICE -> setOf(
                ConsentPolicyViewPoint.AGREEMENT_REQUIRED,
                ConsentPolicyViewPoint.ENTERING_SERVICE
            )

            ServiceRequestType.REQ_AFFILIATE -> setOf(
                ConsentPolicyViewPoint.AGREEMENT_REQUIRED,
                ConsentPolicyViewPoint.REQUEST_AFFILIATE
            )
        }

        // Keeps only mappings with no recorded agreement status whose view point matches the
        // request type.
        consentMappings = data.userConsentMapping.filter { it.isAgreeStatus() == null && termAgreementPoint.contains(it.consentInfo.viewPointEnum) }.toMutableList()
        termsConsentAdapter.addItems(consentMappings)

        // 약관 한개 일 때는 전체동의 없음
        if (consentMappings.size == 1) {
            binding.layoutAgreeAll.hide()
            binding.viewLineIn.hide()
            binding.viewLineOut.show()
            binding.layoutAgree.setBackgroundResource(R.color.transparent)
        } else {
            binding.layoutAgreeAll.show()
            binding.viewLineIn.show()
            binding.viewLineOut.hide()
            binding.layoutAgree.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
        }

        binding.ivAgreeAll.isSelected = false

        // (tcDefinitionId, checked)
        consentMap = consentMappings.associateBy({ it.consentInfo.tcDefinitionId }, { false }).toMutableMap()
        // all() returns true on an empty list, so with no pending mappings both flags are true and
        // the all-mandatory layout is used.
        allMandatory = consentMappings.all { it.consentInfo.tcTypeEnum == ConsentPolicyType.MANDATORY }
        allOptional = consentMappings.all { it.consentInfo.tcTypeEnum == ConsentPolicyType.OPTIONAL }

        // Copies the current constraints of layoutContent, reconnects the title and subtitle, then
        // applies them back: all-mandatory pins them to the start, otherwise they are anchored to
        // both sides and centered.
        with(ConstraintSet()) {
            clone(binding.layoutContent)
            if (allMandatory) {
                connect(R.id.tvTitle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.tvTitle, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.tvSubTitle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.tvSubTitle, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM)
                binding.tvTitle.gravity = Gravity.START
                binding.tvSubTitle.gravity = Gravity.START

                binding.tvNegative.text = getString(R.string.main_op_terms_consent_agree_cancel_2)
                binding.tvPositive.text = getString(R.string.main_op_terms_consent_agree_confirm_2)
            } else {
                connect(R.id.tvTitle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.tvTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.tvTitle, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(R.id.tvSubTitle, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.tvSubTitle, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(R.id.tvSubTitle, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM)
                binding.tvTitle.gravity = Gravity.CENTER
                binding.tvSubTitle.gravity = Gravity.CENTER

                binding.tvNegative.text = getString(R.string.main_op_terms_consent_agree_cancel_1)
                // The third confirm label is used only when there are several items and all of
                // them are optional.
                val confirmBtnText = if (allOptional && consentMappings.size > 1) R.string.main_op_terms_consent_agree_confirm_3 else R.string.main_op_terms_consent_agree_confirm_1
                binding.tvPositive.text = getString(confirmBtnText)
            }
            applyTo(binding.layoutContent)
        }
        binding.tvClose.visibility = if (allMandatory) View.VISIBLE else View.GONE
        // In a mixed set confirm starts disabled and stays so until onChecked finds every
        // mandatory id checked.
        setConfirmEnabled(allOptional || allMandatory)
    }

    private fun setupListeners() {
        binding.ivAgreeAll.tintImageViewNormalAndSelected()

        with(binding) {
            tvClose.setSafeClickListener {
                callback.onCancel()
            }

            tvPositive.setSafeClickListener {
                // When every item is optional, confirm agrees to all of them, updating the
                // agree-all icon and the rows before the all-true map is reported.
                if (allOptional) {
                    consentMap = consentMappings.associateBy({ it.consentInfo.tcDefinitionId }, { true }).toMutableMap()
                    binding.ivAgreeAll.isSelected = true
                    termsConsentAdapter.setAllChecked(binding.ivAgreeAll.isSelected)
                }
                // The event records the visible button label, which depends on the branch taken in
                // setupContent.
                FirebaseAnalyticsUtil.logEvent("Open_Consent_Go", "Click_Btn", binding.tvPositive.text.toString())
                callback.onCheckTerms(consentMap)
            }

            tvNegative.setSafeClickListener {
                // Any checks already made are discarded, so onLaterClose always receives an
                // all-false map, with allMandatory as its second argument.
                consentMap = consentMappings.associateBy({ it.consentInfo.tcDefinitionId }, { false }).toMutableMap()
                FirebaseAnalyticsUtil.logEvent("Open_Consent_Wont", "Click_Btn", binding.tvNegative.text.toString())
                callback.onLaterClose(consentMap, allMandatory)
            }

            layoutAgreeAll.setSafeClickListener {
                // Agree-all toggles its own selection and pushes the same value to every row and
                // every map entry.
                ivAgreeAll.isSelected = !ivAgreeAll.isSelected
                termsConsentAdapter.setAllChecked(ivAgreeAll.isSelected)
                consentMap = consentMappings.associateBy({ ctcItem -> ctcItem.consentInfo.tcDefinitionId }, { ivAgreeAll.isSelected }).toMutableMap()
                // In a mixed set, deselecting leaves no mandatory item checked, so confirm is
                // disabled again.
                setConfirmEnabled(ivAgreeAll.isSelected)
            }
        }
    }

    /**
     * Confirm is disabled only when the argument is false and the set is mixed; if all items are
     * optional or all mandatory it stays enabled whatever is passed.
     */
    fun setConfirmEnabled(isClickable: Boolean) {
        if (!isClickable && !allOptional && !allMandatory) {
            binding.tvPositive.alpha = 0.4f
            binding.tvPositive.isEnabled = false
        } else {
            binding.tvPositive.alpha = 1f
            binding.tvPositive.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        setupContent()
        setupListeners()
    }

}
