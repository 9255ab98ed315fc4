/*
 * A bottom sheet that confirms moving points from an affiliate to a card. newInstance writes the
 * amount, affiliate name, card name and callback into companion fields. onCreateDialog builds a
 * BottomSheetDialog that, when shown, opens fully expanded and cannot be dragged. onViewCreated
 * then fills in the texts, styles the positive button and wires both buttons. Each button
 * dismisses the sheet first and then notifies the callback.
 */
package com.dorletec.konamoney.screen.affiliatepoint.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import app.binding.AffiliateTransferBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter

class AffiliateTransferDialog : CustomBottomSheetDialog(
	AffiliateTransferBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: AffiliateTransferBinding get() = super.binding as AffiliateTransferBinding

	/**
	 * If the fragment has no context, nothing is bound. All three contents views get text, but
	 * only the first is left visible.
	 */
	private fun bindContents() {
		context?.let {
			binding.titleText.text = it.getString(R.string.affiliate_transfer_dialog_title, affiliateName, cardName)
			// The amount is shown through MoneyDateFormatter rather than as raw digits.
			binding.pointText.text = MoneyDateFormatter.formatLongNumber(amount)
			binding.pointInfoText.text = it.getString(R.string.affiliate_transfer_dialog_point_info, EnvAccess.getEnvValue())
			binding.contents1View.setContentsData(getString(R.string.affiliate_transfer_dialog_contents_1))
			binding.contents2View.setContentsData(getString(R.string.affiliate_transfer_dialog_contents_2, "60"))
			binding.contents3View.setContentsData(getString(R.string.affiliate_transfer_dialog_contents_3, "80"))

			binding.contents1View.visibility = View.VISIBLE
			binding.contents2View.visibility = View.GONE
			binding.contents3View.visibility = View.GONE
		}
	}

	private fun initPositiveButton() = with(binding) {
		positiveText.setBackgroundAlphaDefault()
	}

	/**
	 * dismiss runs before the callback in both handlers, so the sheet is already closing when the
	 * caller reacts.
	 */
	private fun initButtonListeners() {
		with(binding) {
			negativeText.setOnSafeClickListener {
				dismiss()
				callback.onNegative()
			}
			positiveText.setOnSafeClickListener {
				dismiss()
				callback.onPositive()
			}
		}
	}

	/**
	 * The expansion is applied from the show listener, so it takes effect when the dialog appears.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return BottomSheetDialog(requireContext(), theme).apply {
			setOnShowListener { dialogInterface ->
				expandBottomSheet(dialogInterface)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindContents()
		initPositiveButton()
		initButtonListeners()
	}

	companion object {
		fun newInstance(
			amount: Long,
			affiliate: String,
			card: String,
			onDialogCallback: OnDialogCallback
		): AffiliateTransferDialog =
			AffiliateTransferDialog().also {
				// Inside also, "this" is the companion and "it" is the new dialog. These values
				// therefore go to shared companion fields, not to the instance.
				this.amount = amount
				this.affiliateName = affiliate
				this.cardName = card
				this.callback = onDialogCallback
			}

		/**
		 * Looks up Material's design_bottom_sheet container. If it is not found, the sheet keeps
		 * its default behavior.
		 */
		private fun expandBottomSheet(di: DialogInterface) {
			val bottomSheetDialog = di as BottomSheetDialog
			val bottomSheet = bottomSheetDialog.findViewById<View>(MaterialR.id.design_bottom_sheet)
			bottomSheet?.let {
				val behavior = BottomSheetBehavior.from(it)
				behavior.state = BottomSheetBehavior.STATE_EXPANDED

				// 상호작용을 통한 축소 비활성화
				behavior.isDraggable = false
			}
		}

		/**
		 * Unlike the lateinit fields, amount defaults to 0, so reading it before newInstance shows
		 * 0 instead of throwing.
		 */
		private var amount = 0L
		lateinit var affiliateName: String
		lateinit var cardName: String
		lateinit var callback: OnDialogCallback
	}
}
