/*
 * Shows a bottom sheet with one row per pre-issued prepaid card and reports the row the user
 * confirms. A newInstance call stores the card list and callbacks in companion fields before the
 * dialog is built. onCreate then builds the rows, styles the confirm button and wires the buttons,
 * so newInstance must run first or the lateinit fields throw. The chosen row is kept in
 * selectedIndex, and tapping a row redraws every row through clearCardSelection. Confirm hands
 * selectedIndex to callback, while close only notifies selectCallback when it is set.
 */
package com.dorletec.konamoney.screen.registration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.MobileCardSelectBinding
import app.binding.MobileCardSelectDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintViewBackgroundBitmap
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonAmount
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.enums.PreIssuedCardMode
import com.dorletec.konaprepaysdk.enums.ReissueReason
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardData

/**
 * 선불카드 선택 다이얼로그
 */
class MobileCardSelectDialog : CustomBottomSheetDialog(
    MobileCardSelectDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    /**
     * The binding given to the superclass constructor is a MobileCardSelectDialogBinding, so this
     * cast holds for this class.
     */
    override val binding: MobileCardSelectDialogBinding get() = super.binding as MobileCardSelectDialogBinding

    companion object {
        /**
         * Companion fields are shared by all instances, so a later newInstance call replaces the
         * list and callback read by any dialog still open.
         */
        lateinit var listData: List<PreIssuedCardData>
        lateinit var callback: OnDialogBaseStringCallback
        val TAG = MobileCardSelectDialog::class.java.simpleName

        /** Set only by the MobileCardSelectDialogCallback form of newInstance; told when the dialog is closed without registering. */
        var selectCallback: MobileCardSelectDialogCallback? = null

        fun newInstance(mobileCardList: List<PreIssuedCardData>, onDialogCallback: OnDialogBaseStringCallback): MobileCardSelectDialog {
            callback = onDialogCallback
            listData = mobileCardList
            // Clears a callback left over from an earlier select-callback call; the other overload
            // sets it again after this call returns.
            selectCallback = null
            return  MobileCardSelectDialog()
        }

        fun newInstance(mobileCardList: List<PreIssuedCardData>, onSelectCallback: MobileCardSelectDialogCallback): MobileCardSelectDialog {
            val dialog = newInstance(mobileCardList, object : OnDialogBaseStringCallback {
                // Turns the confirmed index back into a card; pos indexes the same list that was
                // stored in listData, so row positions and list positions match.
                override fun onClick(pos: Int) = onSelectCallback.onConfirmClick(mobileCardList[pos])
            })
            // This has to come after the inner newInstance call, because that call resets
            // selectCallback to null.
            selectCallback = onSelectCallback
            return dialog
        }
    }

    /** 등록하기(선택한 카드) / 닫기(선택 없음) */
    interface MobileCardSelectDialogCallback {
        fun onConfirmClick(selectedCard: PreIssuedCardData)
        fun onCancelClick()
    }

    /**
     * Starts at 0 to match the first row, which populateCards draws as already checked.
     */
    private var selectedIndex : Int = 0

    /**
     * Rebinds each child of layoutContents as a card row and redraws it unchecked, so every child
     * there must be a row added by populateCards.
     */
    private fun clearCardSelection() {
        for (i in 0 until binding.layoutContents.childCount) {
            val itemBinding : MobileCardSelectBinding = MobileCardSelectBinding.bind(binding.layoutContents.getChildAt(i))
            itemBinding.ivCheckBox.setBackgroundResource(R.drawable.ic_check_32)
            itemBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
        }
    }

    private fun setupClickListeners() {
        binding.tvNegative.setOnClickListener {
            dismiss()
            // The cancel callback runs only when the dialog came from the
            // MobileCardSelectDialogCallback overload.
            selectCallback?.onCancelClick()
        }
        binding.tvPositive.setOnClickListener {
            dismiss()
            // The callback gets the index into listData, not the card itself.
            callback.onClick(selectedIndex)
        }
    }

    private fun stylePositiveButton() {
        binding.tvPositive.setBackgroundGradientAlpha()
    }

    private fun populateCards() {
        // 만료 카드 리스트 만들기
        val expiredList = listData.filter {
            // A card counts as expired only when it is a reissue and its reissue reason is
            // EXPIRED.
            it.issueType == PreIssuedCardMode.REISSUE
                    && it.extraIssueInfo.reissueReasonEnum == ReissueReason.EXPIRED
        }

        listData.forEachIndexed { index, data ->
            val itemBinding : MobileCardSelectBinding = MobileCardSelectBinding.inflate(LayoutInflater.from(context), null, false)

            val isExpiredReissue = data.issueType == PreIssuedCardMode.REISSUE && data.extraIssueInfo.reissueReasonEnum == ReissueReason.EXPIRED
            itemBinding.layoutTag.visibility = if (isExpiredReissue) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // This depends only on the two lists, so every pass of the loop sets the same value.
            // For example, 1 expired card out of 3 gives VISIBLE, while 3 out of 3 or 0 out of 3
            // gives GONE.
            binding.groupContents2.visibility =
                if (expiredList.isNullOrEmpty() || expiredList.size == listData.size) {
                    View.GONE
                } else View.VISIBLE

            // 모두 만료카드면 텍스트 바꾸고 모두 보여주기
            if (expiredList.size == listData.size) {
                // When every card is expired, the title switches to the expired wording and
                // groupContents1 is shown. An empty list never enters the loop, so none of these
                // views change.
                binding.tvTitle.text =  getString(R.string.regist_select_mobilecard_title_expired)
                binding.groupContents1.show()
            }

            // The first row is drawn checked so that it matches the starting selectedIndex of 0.
            if (index == 0) {
                itemBinding.layoutTopSpace.show()
                itemBinding.ivCheckBox.setBackgroundResource(R.drawable.ic_check_sel_new_32_merge)
                itemBinding.ivCheckBox.tintViewBackgroundBitmap()
                itemBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                itemBinding.layoutCard.setBackgroundStroke()
            }

            itemBinding.tvCardName.text = data.digital.displayServiceName
            // The balance shown is the sum that KonaCardUtil.getTotalPreIssuedValue returns for
            // the card's values, formatted and placed into the HTML string resource.
            itemBinding.tvTotalBalance.setHtmlText(
                getString(R.string.regist_select_mobilecard_total_balance_semi), formatWonAmount(
                    KonaCardUtil.getTotalPreIssuedValue(data.values))
            )
            binding.layoutContents.addView(itemBinding.root)

            // The tag stores the row's position so the shared listener can read back which row was
            // tapped.
            itemBinding.clRoot.tag = index
            itemBinding.clRoot.setOnClickListener { view ->
                val clickIndex = view.tag as Int
                // Tapping the row that is already selected does nothing. With rows 0 to 2 and row
                // 0 selected, tapping row 2 unchecks all rows, highlights row 2 and sets
                // selectedIndex to 2.
                if (clickIndex != selectedIndex) {
                    clearCardSelection()
                    itemBinding.ivCheckBox.setBackgroundResource(R.drawable.ic_check_sel_new_32_merge)
                    itemBinding.ivCheckBox.tintViewBackgroundBitmap()
                    itemBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                    itemBinding.layoutCard.setBackgroundStroke()
                    selectedIndex = clickIndex
                }
            }
        }
    }

    /**
     * The rows are built before the listeners are attached, and they use binding views that were
     * inflated when the dialog was constructed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        populateCards()
        stylePositiveButton()
        setupClickListeners()
    }
}
