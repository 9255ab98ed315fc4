/*
 * Shows a bottom sheet for one prepaid card and its eparList entries. The notice blocks, the
 * tooltip and the button labels are chosen from displayCardStatus, reissueStatusEnum,
 * isExtensionRequired, isReturnable and talvaRixToken. newInstance stores the card and the
 * callback in companion fields before it builds the dialog. onViewCreated then expands and locks
 * the sheet, fills the views from those fields and wires the buttons to the callback. The
 * companion fields are shared by every instance, so a later newInstance call replaces the data and
 * callback that any open dialog reads.
 */
package com.dorletec.konamoney.screen.mainop.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.MainOpWalletLinkDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.screen.mainop.adapter.MainOpCardListAdapter
import com.dorletec.konamoney.util.CardInfoManager
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.ReissueStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * The binding is inflated from the application context in the constructor argument, before any
 * fragment lifecycle callback runs.
 */
class MainOpWalletLinkDialog : CustomBottomSheetDialog(
    MainOpWalletLinkDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    /**
     * The cast holds only because the constructor passes a MainOpWalletLinkDialogBinding to the
     * superclass.
     */
    override val binding: MainOpWalletLinkDialogBinding get() = super.binding as MainOpWalletLinkDialogBinding

    companion object {
        /**
         * Both lateinit fields must be set by newInstance before onViewCreated reads them; reading
         * them earlier throws UninitializedPropertyAccessException.
         */
        lateinit var data: PrepaidCardDetailInfoData
        lateinit var callback: CustomBottomSheetDialog.OnDialogCallback

        fun newInstance(
            cardData: PrepaidCardDetailInfoData,
            onDialogCallback: CustomBottomSheetDialog.OnDialogCallback
        ): MainOpWalletLinkDialog {
            data = cardData
            callback = onDialogCallback
            return MainOpWalletLinkDialog()
        }
    }

    /**
     * The adapter is created on first access, which happens when bindContent attaches it to the
     * list.
     */
    private val linkAdapter: MainOpCardListAdapter by lazy { MainOpCardListAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The sheet opens fully expanded and cannot be dragged, so it can only be closed by
            // the two buttons or the back key.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        bindContent()
        initListeners()
        animatePositive()
    }

    /**
     * The subtitle counts the eparList entries plus one, so a card with 2 entries shows "3".
     */
    private fun bindContent() {
        FirebaseAnalyticsUtil.logEventScreenView("WALLET_LINK")

        // subtitle: 등록된 카드 수 + 1
        binding.tvSubTitle.text = (data.eparList.size + 1).toString()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Setting the item animator to null turns off change animations when updateData
            // refreshes rows.
            itemAnimator = null
            adapter = linkAdapter
        }
        // The whole card is passed along with its list, so the adapter receives both.
        linkAdapter.updateData(data.eparList, data)

        // Notice 1
        binding.layoutNotice1.visibility = if (data.displayCardStatus != CardStatus.ACTIVE) View.VISIBLE else View.GONE
        // Branch order matters here. The first two branches give the same report text: one covers
        // a SUSPENDED card that is not returnable, the other a SUSPENDED card whose reissue is
        // EXPIRED. Any other SUSPENDED card gets the reissue notice. An EXPIRED card gets the
        // expired notice, and an ACTIVE card gets an empty string.
        val cardStatusExpired = when {
            data.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance().isReturnable(data) -> getString(R.string.main_op_wallet_link_report)
            data.displayCardStatus == CardStatus.SUSPENDED && data.reissueStatusEnum == ReissueStatus.EXPIRED -> getString(R.string.main_op_wallet_link_report)
            data.displayCardStatus == CardStatus.SUSPENDED -> getString(R.string.main_op_wallet_link_notice_reissue)
            data.displayCardStatus == CardStatus.EXPIRED -> getString(R.string.main_op_wallet_link_notice_expired)
            else -> ""
        }
        MoneyDateFormatter.setHtmlText(
            binding.tvContent1Sub,
            getString(R.string.main_op_wallet_link_notice_1_sub_2),
            EnvAccess.getEnvValue(),
            cardStatusExpired,
            EnvAccess.getEnvValue()
        )
        // A card whose status is neither EXPIRED nor SUSPENDED falls to sub_4. So does a SUSPENDED
        // card whose reissue status is not EXPIRED.
        binding.tvContent1_2.text = when {
            data.displayCardStatus == CardStatus.EXPIRED && data.isExtensionRequired && data.reissueStatusEnum != ReissueStatus.EXPIRED -> getString(
                R.string.main_op_wallet_link_notice_1_2_sub_1, EnvAccess.getEnvValue(), EnvAccess.getEnvValue()
            )

            data.displayCardStatus == CardStatus.EXPIRED && !data.isExtensionRequired && data.reissueStatusEnum != ReissueStatus.EXPIRED -> getString(
                R.string.main_op_wallet_link_notice_1_2_sub_2, EnvAccess.getEnvValue(), EnvAccess.getEnvValue()
            )

            // Because && binds tighter than ||, this reads as (EXPIRED and reissue EXPIRED) or
            // (SUSPENDED and reissue EXPIRED).
            data.displayCardStatus == CardStatus.EXPIRED && data.reissueStatusEnum == ReissueStatus.EXPIRED ||
            data.displayCardStatus == CardStatus.SUSPENDED && data.reissueStatusEnum == ReissueStatus.EXPIRED -> getString(
                R.string.main_op_wallet_link_notice_1_2_sub_3, EnvAccess.getEnvValue(), EnvAccess.getEnvValue()
            )

            else -> getString(R.string.main_op_wallet_link_notice_1_2_sub_4, EnvAccess.getEnvValue(), EnvAccess.getEnvValue())
        }

        // Notice 2
        binding.layoutNotice2.visibility = if (data.displayCardStatus == CardStatus.ACTIVE) View.VISIBLE else View.GONE
        MoneyDateFormatter.setHtmlText(
            binding.tvContent2_1,
            getString(R.string.main_op_wallet_link_notice_2_1_1),
            EnvAccess.getEnvValue(),
            EnvAccess.getEnvValue()
        )
        MoneyDateFormatter.setHtmlText(binding.tvContent2_2, getString(R.string.main_op_wallet_link_notice_2_2_3), EnvAccess.getEnvValue())

        // ToolTip Text
        binding.layoutToolTip.visibility = if (data.displayCardStatus == CardStatus.ACTIVE && data.talvaRixToken.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvToolTip.text = getString(R.string.main_op_wallet_link_tip_1)

        // Positive Button Text
        binding.tvPositive.text = when {
            // Several cases leave the label empty, which hides the button below. These include an
            // ACTIVE card that already has a talvaRixToken, a returnable SUSPENDED card and an
            // EXPIRED card whose reissue is EXPIRED.
            data.displayCardStatus == CardStatus.ACTIVE && data.talvaRixToken.isNullOrEmpty() -> getString(
                R.string.main_op_wallet_link_positive_1
            )

            data.displayCardStatus == CardStatus.EXPIRED && data.isExtensionRequired && data.reissueStatusEnum != ReissueStatus.EXPIRED -> getString(
                R.string.main_op_wallet_link_positive_2
            )

            data.displayCardStatus == CardStatus.EXPIRED && !data.isExtensionRequired && data.reissueStatusEnum != ReissueStatus.EXPIRED -> getString(
                R.string.main_op_wallet_link_positive_3
            )

            data.displayCardStatus == CardStatus.SUSPENDED && !CardInfoManager.getInstance()
                .isReturnable(data) && data.displayCardStatus != CardStatus.EXPIRED -> getString(R.string.main_op_wallet_link_positive_4)

            else -> ""
        }

        binding.apply {
            // Positive Button이 Text가 없을때는 닫기버튼 남기고 다 사라지기
            if (tvPositive.text.isNullOrEmpty()) {
                tvPositive.gone()
                tvNegative.text = getString(R.string.main_op_wallet_link_close_1)
            } else {
                tvPositive.visible()
                tvNegative.text = getString(R.string.main_op_wallet_link_close)
            }
        }
    }

    private fun animatePositive() {
        // This runs after bindContent, so it applies to a button whose visibility has already been
        // decided.
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun initListeners() {
        // back key release closes the dialog
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // The back key closes the sheet without calling either callback method. Only the
                // two buttons notify the caller.
                dismiss()
                true
            } else {
                false
            }
        }

        binding.tvNegative.setOnClick {
            dismiss()
            // The dialog is dismissed before the caller is notified, and each button reaches a
            // different callback method.
            callback.onNegative()
        }
        binding.tvPositive.setOnClick {
            dismiss()
            callback.onPositive()
        }
    }
}
