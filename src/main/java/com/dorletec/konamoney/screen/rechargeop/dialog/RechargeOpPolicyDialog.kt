/*
 * Shows a bottom sheet where the user must accept one or more policies before a recharge, and
 * hands the accepted list to a callback on confirm. newInstance must run first, because it stores
 * the policies, PG type, origin flag and callback in companion fields that onViewCreated reads to
 * build either a single-policy row or an expandable list with one row per policy. Check state
 * lives in each view's isSelected flag and is copied into the matching PolicyData.isAccepted.
 * After each toggle, the "all" checkbox and the confirm button's alpha are recomputed from the row
 * views. Closing or cancelling reports onCancel to the same callback.
 */
package com.dorletec.konamoney.screen.rechargeop.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.MultiBankPgType
import com.dorletec.konaprepaysdk.model.data.PolicyData
import app.binding.RechargeOpPolicyBinding
import app.binding.RechargeOpPolicyDialogBinding

class RechargeOpPolicyDialog : CustomBottomSheetDialog(RechargeOpPolicyDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: RechargeOpPolicyDialogBinding get() = super.binding as RechargeOpPolicyDialogBinding

	interface OnRechargeOpPolicyDialogCallback : CustomBottomSheetDialog.OnDialogBaseCallback {
		fun onConfirm(data: List<PolicyData>)
	}

	companion object {

		/**
		 * Companion state is shared by every instance, so each newInstance call replaces what an
		 * earlier dialog would read.
		 */
		private var singlePolicy = false
		private var fromPayment = false
		lateinit var bankPgType: MultiBankPgType
		lateinit var policyList: MutableList<PolicyData>
		lateinit var callback: OnRechargeOpPolicyDialogCallback

		fun newInstance(
			bankPgType: MultiBankPgType,
			data: List<PolicyData>,
			fromPayment: Boolean,
			onDialogCallback: OnRechargeOpPolicyDialogCallback
		): RechargeOpPolicyDialog {
			this.bankPgType = bankPgType
			policyList = mutableListOf()
			// Acceptance is written to the items returned by clone(), never to the objects in
			// data.
			for (policyData in data) {
				val clonedPolicy = policyData.clone()
				policyList.add(clonedPolicy)
			}
			// Exactly one policy selects the single layout. An empty list takes the multi layout
			// with no rows, where isAllPolicyAccepted returns false, so confirm never fires.
			singlePolicy = policyList.size == 1
			this.fromPayment = fromPayment
			callback = onDialogCallback
			return RechargeOpPolicyDialog()
		}

		private fun toggleSinglePolicy(dialog: RechargeOpPolicyDialog, policy: PolicyData, view: View) {
			// The icon's selected flag is the source of truth, and isAccepted follows it.
			dialog.binding.checkPolicyOneIcon.isSelected = !dialog.binding.checkPolicyOneIcon.isSelected
			policy.isAccepted = dialog.binding.checkPolicyOneIcon.isSelected
			dialog.updateConfirmButton()
		}

		private fun openSinglePolicyDetail(dialog: RechargeOpPolicyDialog, policy: PolicyData, view: View) {
			ActivityUtil.openPolicyDetailLine(dialog.activity, policy)
		}

		private fun toggleMultiPolicy(itemBinding: RechargeOpPolicyBinding, policy: PolicyData, dialog: RechargeOpPolicyDialog, view: View) {
			itemBinding.checkPolicy.isSelected = !itemBinding.checkPolicy.isSelected
			policy.isAccepted = itemBinding.checkPolicy.isSelected
			// With 3 rows and 2 selected, the all icon becomes unselected. It is selected only
			// once every row is.
			dialog.binding.checkPolicyAllIcon.isSelected = dialog.isAllPolicyAccepted()
			dialog.updateConfirmButton()
		}

		private fun openMultiPolicyDetail(dialog: RechargeOpPolicyDialog, policy: PolicyData, view: View) {
			ActivityUtil.openPolicyDetailLine(dialog.activity, policy)
		}

		private fun onCheckAllClick(dialog: RechargeOpPolicyDialog, view: View) = dialog.toggleAllPolicies()

		private fun toggleExpandPolicyList(dialog: RechargeOpPolicyDialog, view: View) {
			// Whether the list is visible decides the current state. The arrow drawable and the
			// visibility are then both flipped.
			val isExpanded = dialog.binding.policyItemLayout.isVisible

			if (isExpanded) {
				dialog.binding.policyAllArrowIcon.setBackgroundResource(R.drawable.ic_arr_b_12)
			} else {
				dialog.binding.policyAllArrowIcon.setBackgroundResource(R.drawable.ic_arr_t_12)
			}
			dialog.binding.policyItemLayout.visibility = if (isExpanded) View.GONE else View.VISIBLE
		}

		private fun onCloseClick(dialog: RechargeOpPolicyDialog, view: View) {
			"O_Charge_T_Close".takeIf { fromPayment }?.let { FirebaseAnalyticsUtil.logEvent(it) } ?: FirebaseAnalyticsUtil.logEvent("Charge_T_Close")
			dialog.dismiss()
			callback.onCancel()
		}

		private fun expandBottomSheet(di: DialogInterface) {
			// Forces the sheet to the expanded state when shown, so it does not open at its
			// collapsed height.
			val behavior = (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
				?.let { BottomSheetBehavior.from(it) }
			behavior?.state = BottomSheetBehavior.STATE_EXPANDED
		}

		private fun canConfirm(dialog: RechargeOpPolicyDialog) = dialog.isAllPolicyAccepted()
	}

	/**
	 * A plain BottomSheetDialog is built with a show listener so the expansion happens after the
	 * sheet view exists.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
		requireContext(),
		theme
	).apply { setOnShowListener { di -> expandBottomSheet(di) } }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The policy rows must exist before listeners and check logic read
		// binding.policyItemLayout.
		setupPolicyViews()
		initCheckViews()
		setupListeners()
	}

	private fun setupPolicyViews() {
		if (singlePolicy) {
			binding.policyOneLayout.show()
			// first() is safe here only because singlePolicy means the list has exactly one item.
			val policyData = policyList.first()
			binding.policyOneText.setText(policyData.title)
			binding.policyOneLayout.setOnClickListener { view -> toggleSinglePolicy(this, policyData, view) }
			binding.policyOneArrowLayout.setOnClickListener { view -> openSinglePolicyDetail(this, policyData, view) }
		} else {
			binding.policyMultiLayout.show()
			if (bankPgType == MultiBankPgType.KIBNET) {
				binding.policyAllText.setText(getString(R.string.recharge_op_common_policy_firmbank))
			} else {
				binding.policyAllText.setText(getString(R.string.recharge_op_common_policy_openbank))
			}
			policyList.forEach { policy ->
				val itemBinding =
					RechargeOpPolicyBinding.inflate(LayoutInflater.from(context), null, false)
				itemBinding.tvPolicyName.setText(policy.title)
				itemBinding.checkPolicy.tintImageViewNormalAndSelected()
				binding.policyItemLayout.addView(itemBinding.root)
				itemBinding.layoutCheck.setOnClickListener { view ->
					toggleMultiPolicy(
						itemBinding,
						policy,
						this,
						view
					)
				}
				itemBinding.btnArrow.setOnClickListener { view -> openMultiPolicyDetail(this, policy, view) }
			}
		}
	}

	private fun initCheckViews() {
		binding.checkPolicyOneIcon.tintImageViewNormalAndSelected()
		binding.checkPolicyAllIcon.tintImageViewNormalAndSelected()
		binding.positiveButton.setBackgroundAlphaDefault()
	}

	private fun setupListeners() {
		binding.negativeButton.setOnClickListener { view -> onCloseClick(this, view) }
		binding.policyAllLayout.setOnClickListener { view -> onCheckAllClick(this, view) }
		binding.policyAllArrowLayout.setOnClickListener { view -> toggleExpandPolicyList(this, view) }
		// Logs first, then calls onConfirm only when all policies are checked. A dimmed button
		// still logs but does nothing else, and the dialog stays open.
		binding.positiveButton.setSafeClickListener {
			"O_Charge_T_Go".takeIf { fromPayment }?.let { FirebaseAnalyticsUtil.logEvent(it) } ?: FirebaseAnalyticsUtil.logEvent("Charge_T_Go")
			if (canConfirm(this)) callback.onConfirm(policyList)
		}
	}

	/**
	 * Reads acceptance from the views, not from isAccepted.
	 */
	private fun isAllPolicyAccepted(): Boolean {
		if (singlePolicy) {
			return binding.checkPolicyOneIcon.isSelected
		} else {
			if (policyList.isNotEmpty()) {
				var result = true
				// Returns false at the first unchecked row. If every row is checked, the loop ends
				// with true.
				binding.policyItemLayout.children.forEach {
					// bind wraps an existing row view so its checkbox can be read, without
					// inflating anything new.
					val itemBinding = RechargeOpPolicyBinding.bind(it)
					if (!itemBinding.checkPolicy.isSelected) {
						result = false
						return result
					} else {
						result = true
					}
				}
				return result
			}
		}
		return false
	}

	private fun updateConfirmButton() {
		// Full opacity signals that confirm will act, and 0.4 signals that it will not.
		if (isAllPolicyAccepted()) {
			binding.positiveButton.alpha = 1f   // 동의 상태
		} else {
			binding.positiveButton.alpha = 0.4f   // 기본 상태
		}
	}

	fun toggleAllPolicies() {
		// Every row takes the new state of the all icon, rather than each row being flipped on its
		// own.
		val newState = !binding.checkPolicyAllIcon.isSelected
		binding.checkPolicyAllIcon.isSelected = newState

		binding.policyItemLayout.children.forEachIndexed { index, view ->
			val itemBinding = RechargeOpPolicyBinding.bind(view)
			itemBinding.checkPolicy.isSelected = newState
			// Indexing assumes the children and policyList have the same order and size, as built
			// in setupPolicyViews.
			policyList[index].isAccepted = newState
		}
		updateConfirmButton()
	}

	/**
	 * Back press or an outside touch cancels the dialog, and this forwards the cancel to the same
	 * callback as the close button.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		callback.onCancel()
	}
}
