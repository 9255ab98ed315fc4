/*
 * A bottom sheet that asks the user to agree to a list of affiliate point terms. newInstance
 * stores the policy list, the affiliate data and the callback in companion fields that all
 * instances share. onViewCreated sets the title, inflates one checkable row per policy into
 * policyLayout, styles the positive button and the agree-all icon, and then wires the listeners.
 * The row checkboxes and the agree-all icon are kept in step. The positive text's alpha, 1 or 0.4,
 * shows whether every row is checked, and the positive click listener reads that alpha to decide
 * whether to proceed.
 */
package com.dorletec.konamoney.screen.affiliatepoint.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import app.binding.AffiliatePolicyBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.affiliatepoint.AffiliateListData
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AffiliateAllianceType
import com.dorletec.konaprepaysdk.model.data.AffiliatePointTcAgreedInfoData

class AffiliatePolicyDialog : CustomBottomSheetDialog(
	AffiliatePolicyBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: AffiliatePolicyBinding get() = super.binding as AffiliatePolicyBinding

	/**
	 * all() on a layout with no children returns true. The policyList.isNotEmpty() check therefore
	 * keeps an empty list from counting as fully agreed. Every child is expected to contain a view
	 * with the id checkBox.
	 */
	fun isAllPolicyChecked(): Boolean {
		return binding.policyLayout.children.all {
			it.findViewById<ImageView>(R.id.checkBox)!!.isSelected
		} && policyList.isNotEmpty()
	}

	/**
	 * The alpha is also the gate read by the positive click listener. It becomes 1 only when
	 * isAllPolicyChecked is true.
	 */
	fun updatePositiveAlpha() {
		binding.positiveText.alpha = if (isAllPolicyChecked()) 1f else 0.4f
	}

	/**
	 * Rows are appended to whatever policyLayout already holds, in policyList order. Each row
	 * keeps its own policy for the name and the detail link.
	 */
	fun addPolicyItems() {
		policyList.forEach { policy ->
			val policyView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
				.inflate(R.layout.item_affiliate_point_policy, null, true)
			policyView.findViewById<TextView>(R.id.tvPolicyName)!!.text = policy.name
			val checkBox = policyView.findViewById<ImageView>(R.id.checkBox)!!
			checkBox.tintImageViewNormalAndSelected()
			// A tap anywhere on the row toggles its checkbox. For example, with three rows of
			// which two are checked, checking the third turns the agree-all icon on. Unchecking
			// any row turns it off.
			policyView.setOnClickListener {
				checkBox.isSelected = !checkBox.isSelected

				// 전체동의 상태로 변경
				if (checkBox.isSelected) {
					// 모든 아이템이 선택 상태라면 전체동의인 binding.checkAllPolicy도 선택 상태로
					if (isAllPolicyChecked()) {
						binding.checkAllPolicyIcon.isSelected = true
					}
				} else {
					// 하나라도 선택이 안되었다면 전체동의는 안되어있는 상태로
					binding.checkAllPolicyIcon.isSelected = false
				}
				updatePositiveAlpha()
			}
			// Opens the policy's url through ActivityUtil. The fragment's context is cast to
			// Activity for this call.
			policyView.findViewById<View>(R.id.viewPolicyDetail)!!.setOnSafeClickListener {
				ActivityUtil.startRegistrationPolicy(context as Activity, policy.url)
			}
			binding.policyLayout.addView(policyView)
		}
	}

	/**
	 * allianceType is compared with the enum constant's name as a string. Only ZENROVEL gets the
	 * formatted title with its fixed argument; every other type uses the plain title.
	 */
	fun updateTitle() {
		binding.titleText.text =
			if (affiliateListData.allianceType == AffiliateAllianceType.ZENROVEL.name) {
				getString(R.string.affiliate_point_dialog_policy_title_avayte, "\ud3ec\uc778\ud2b8\ub85ce\uc74c")
			} else {
				getString(R.string.affiliate_point_dialog_policy_title)
			}
	}

	private fun initViews() = with(binding) {
		updateTitle()
		addPolicyItems()
	}

	private fun initPositiveState() = with(binding) {
		positiveText.setBackgroundAlphaDefault()
		checkAllPolicyIcon.tintImageViewNormalAndSelected()
	}

	/**
	 * The new state comes from the agree-all icon, not from the rows. For example, with the icon
	 * off and two of three rows checked, all three rows become selected and the icon turns on.
	 * Pressing again clears every row.
	 */
	fun toggleAllPolicies() {
		val all = !binding.checkAllPolicyIcon.isSelected
		binding.policyLayout.forEachIndexed { _, child ->
			child.findViewById<ImageView>(R.id.checkBox)!!.isSelected = all
		}
		binding.checkAllPolicyIcon.isSelected = all
		updatePositiveAlpha()
	}

	private fun initListeners() {
		binding.allPolicyLayout.setOnClickListener {
			toggleAllPolicies()
		}
		binding.negativeText.setOnSafeClickListener {
			callback.onNegative()
			dismiss()
		}
		binding.positiveText.setOnSafeClickListener {
			// A tap while the text is dimmed does nothing and leaves the sheet open.
			if (binding.positiveText.alpha == 1f && policyList.isNotEmpty()) {
				callback.onPositive()
				dismiss()
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
		initPositiveState()
		initListeners()
	}

	/**
	 * newInstance must fill these fields before the dialog is shown. Reading any of them earlier
	 * throws, and a later newInstance call overwrites them for every instance.
	 */
	companion object {
		lateinit var policyList: List<AffiliatePointTcAgreedInfoData>
		lateinit var affiliateListData: AffiliateListData
		lateinit var callback: OnDialogCallback

		fun newInstance(
			data: List<AffiliatePointTcAgreedInfoData>,
			affiliateListData: AffiliateListData,
			onDialogCallback: OnDialogCallback
		): AffiliatePolicyDialog =
			AffiliatePolicyDialog().also {
				policyList = data
				AffiliatePolicyDialog.affiliateListData = affiliateListData
				callback = onDialogCallback
			}
	}
}
