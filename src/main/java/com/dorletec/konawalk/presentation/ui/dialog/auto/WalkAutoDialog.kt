/*
 * Shows a bottom sheet about automatic donation, choosing its texts, margins and button actions
 * from a donation type. Callers must go through newInstance, which writes the type, campaign data
 * and callback into companion fields. onViewCreated later reads those shared fields, so the most
 * recent newInstance call decides what any instance shows once its view is created. In the card
 * error, goal reached and expired date types, titleText only dismisses, while messageText notifies
 * the callback and then dismisses.
 */
package com.dorletec.konawalk.presentation.ui.dialog.auto

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.WalkAutoDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.util.formatBody
import com.dorletec.konaprepaysdk.model.data.DonateCampaignData
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import donation.CardDonationType

class WalkAutoDialog : WalkCustomBottomSheetDialog<WalkAutoDialogBinding, WalkAutoViewModel>(-1, WalkAutoViewModel::class) {
    companion object {
        private val className = WalkAutoDialog::class.java.simpleName
        /**
         * Returns the class's simple name, usable as a tag when showing the dialog.
         */
        fun getTAG(): String = className

        /**
         * Static and lateinit, so reading it before any newInstance call throws
         * UninitializedPropertyAccessException, and each newInstance call replaces it for every
         * instance.
         */
        lateinit var callback: OnDialogCallback
        /**
         * UNKNOWN matches no branch in onViewCreated, so the layout keeps its inflated defaults.
         */
        private var dialogType : CardDonationType = CardDonationType.UNKNOWN
        /**
         * Shared by all instances; the format arguments of the goal reached and expired date texts
         * read campaignName from here.
         */
        private var donateCampaignData : DonateCampaignData = DonateCampaignData()

        // The dialog's arguments are held here and read when its view is created.
        fun newInstance(walkAutoDialogType: CardDonationType,
                        donateCampaignData: DonateCampaignData? = null,
                        callback: OnDialogCallback) = WalkAutoDialog().also {
            this.callback = callback
            dialogType = walkAutoDialogType
            // A null argument keeps whatever campaign data an earlier call stored, or the default
            // object if none was ever passed.
            donateCampaignData?.let {
                this.donateCampaignData = donateCampaignData
            }
        }
    }

    private val viewModelClass = WalkAutoViewModel::class.java
    override fun getLayoutId() = R.layout.walk_dialog_auto

    override fun initView() {}
    override fun observeData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any type not listed falls to else, so the layout stays as inflated and this method
        // attaches no click listeners.
        when(dialogType) {
            CardDonationType.TYPE_ERR_CARD  -> {
                //카드 없는 자동 기부 선언
                showView(viewDataBinding.icon)

                viewDataBinding.negativeText.text = getStringRes(R.string.walk_auto_error_dialog_title_basic)
                viewDataBinding.negativeText.gravity = Gravity.CENTER
                viewDataBinding.positiveText.text = getStringRes(R.string.walk_auto_error_dialog_sub_no_card)
                viewDataBinding.positiveText.gravity = Gravity.CENTER
                // In this branch titleText is a dismiss-only button and never notifies the
                // callback.
                viewDataBinding.titleText.setOnSafeClickListener {
                    dismiss()
                }
                viewDataBinding.messageText.setOnSafeClickListener {
                    // The callback runs first and dismiss follows, so the dialog closes after
                    // onPositive returns.
                    callback.onPositive()
                    dismiss()
                }

            }
            CardDonationType.TYPE_DONATION_DONE  -> {
                //기부 목표 도달했습니다.
                viewDataBinding.messageText.text = getStringRes(R.string.walk_common_ok)
                viewDataBinding.titleText.text = getStringRes(R.string.walk_common_cancel)
                viewDataBinding.negativeText.text = getStringRes(R.string.walk_auto_error_dialog_title_donation_goal)
                // The campaign name from the companion's stored data fills the format placeholder
                // of this string.
                viewDataBinding.positiveText.text = getString(R.string.walk_auto_error_dialog_sub_donation_goal,donateCampaignData.campaignName)
                (viewDataBinding.positiveText.layoutParams as ConstraintLayout.LayoutParams).also {
                    // Sets a 24 dp top margin and a 40 dp bottom margin, each converted to pixels,
                    // with zero left and right margins.
                    it.setMargins(0,24.dpToPxInt(),0,40.dpToPxInt())
                    // Assigning the params back makes the view re-apply them; changing the object
                    // alone would not request a new layout.
                    viewDataBinding.positiveText.layoutParams = it
                }

                viewDataBinding.titleText.setOnSafeClickListener {
                    dismiss()
                }
                viewDataBinding.messageText.setOnSafeClickListener {
                    callback.onPositive()
                    dismiss()
                }
            }

            CardDonationType.TYPE_DONATION_ERR_DATE -> {
                //기부 기간이 만료되었습니다.
                viewDataBinding.messageText.text = getStringRes(R.string.walk_common_ok)
                viewDataBinding.titleText.text = getStringRes(R.string.walk_common_cancel)
                viewDataBinding.negativeText.text = getStringRes(R.string.walk_auto_error_dialog_title_donation_end)
                // The campaign name is first passed through formatBody with the eun and neun
                // strings, then fills the placeholder.
                viewDataBinding.positiveText.text =getString(R.string.walk_auto_error_dialog_sub_donation_end,
                    donateCampaignData.campaignName.formatBody(getString(R.string.eun),getString(R.string.neun)))

                (viewDataBinding.positiveText.layoutParams as ConstraintLayout.LayoutParams).also {
                    it.setMargins(0,24.dpToPxInt(),0,40.dpToPxInt())
                    viewDataBinding.positiveText.layoutParams = it
                }

                viewDataBinding.titleText.setOnSafeClickListener {
                    dismiss()
                }
                viewDataBinding.messageText.setOnSafeClickListener {
                    callback.onPositive()
                    dismiss()
                }
            }
            // Only the title text is changed, and this branch attaches no click listeners.
            CardDonationType.TYPE_DONATION_AUTO_ACCEPT -> {
                //자동 기부 동의 타입
                viewDataBinding.negativeText.text = getStringRes(R.string.walk_auto_error_dialog_title_basic)
            }
            else -> {}
        }



    }
}
