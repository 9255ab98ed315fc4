/*
 * A bottom sheet with a single confirm action. newInstance stores the callback in the companion
 * object. Once the view is created, tapping the confirm text calls onComplete and then dismisses
 * the sheet. Because the callback lives in the companion, every instance shares it, and the most
 * recent newInstance call decides which callback runs.
 */
package com.dorletec.konamoney.screen.affiliatepoint.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorletec.konamoney.KonaApplication
import app.binding.DialogAffiliateMaxBalanceBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setOnSafeClickListener

class AffiliateMaxBalanceDialog : CustomBottomSheetDialog(DialogAffiliateMaxBalanceBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: DialogAffiliateMaxBalanceBinding get() = super.binding as DialogAffiliateMaxBalanceBinding

	private fun initConfirmListener() {
		binding.tvConfirm.setOnSafeClickListener {
			callback.onComplete()
			dismiss()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initConfirmListener()
	}

	companion object {
		/**
		 * This is a lateinit field and is set only by newInstance. If the confirm button is
		 * clicked before it is set, reading it throws UninitializedPropertyAccessException.
		 */
		lateinit var callback: OnDialogSingleCallback

		fun newInstance(callback: OnDialogSingleCallback): AffiliateMaxBalanceDialog =
			AffiliateMaxBalanceDialog().also {
				AffiliateMaxBalanceDialog.callback = callback
			}
	}
}
