/*
 * Shows a bottom sheet listing cards and returns the par of the chosen one. newInstance stores the
 * list and callback in companion fields and resets the selection to zero. onCreate then builds one
 * row per card, highlighting the first row to match. Tapping another row clears every highlight,
 * marks that row and records its index. The positive button hands the chosen card's par to the
 * callback, while the negative button only dismisses.
 */
package com.dorletec.konamoney.screen.registration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import app.binding.CheckCardSelectDialogBinding
import app.binding.MobileCardSelectBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.makeVisible
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.DigitalParInfoData

class CheckCardSelectDialog : CustomBottomSheetDialog(
    CheckCardSelectDialogBinding
        .inflate(LayoutInflater.from(KonaApplication.getContext()))
) {
    override val binding: CheckCardSelectDialogBinding get() = super.binding as CheckCardSelectDialogBinding
    companion object {
        /**
         * Companion state is shared across instances, so opening a new dialog replaces the list,
         * callback and index of any earlier one.
         */
        private var selectedIndex = 0
        private lateinit var listData: List<DigitalParInfoData>
        private lateinit var callback: OnDialogBaseAnyCallback
        val TAG: String = CheckCardSelectDialog::class.java.simpleName

        fun newInstance(
            mobileCardList: List<DigitalParInfoData>,
            onDialogCallback : OnDialogBaseAnyCallback
        ): CheckCardSelectDialog = CheckCardSelectDialog().apply {
            listData = mobileCardList
            callback = onDialogCallback

            // the first card is shown as selected, so the selection starts there
            selectedIndex = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindList()
        initButton()
        setupListeners()
    }

    private fun bindList() {
        // 카드 리스트 세팅
        if(listData.size>1){
            binding.tvTitle.text = getStringRes(R.string.regist_select_checkcard_title)
        }else{
            binding.tvTitle.text = getStringRes(R.string.regist_select_checkcard_title_1)
        }
        listData.forEachIndexed { index, cardInfo ->
            val itemBinding = MobileCardSelectBinding.inflate(LayoutInflater.from(context), null, false)

            if (index == 0) {
                itemBinding.layoutTopSpace.makeVisible()
                itemBinding.ivCheckBox.setBackgroundResource(R.drawable.ic_check_sel_32)
                itemBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
            }

            itemBinding.tvCardName.text = cardInfo.displayServiceName

            // The shown balance is sumRemainingPoints over the card's balance and point list,
            // formatted as a won amount inside an HTML template.
            MoneyDateFormatter.setHtmlText(
                itemBinding.tvTotalBalance,
                getString(R.string.regist_select_mobilecard_total_balance_semi),
                MoneyDateFormatter.formatWonAmount(
                    KonaCardUtil.sumRemainingPoints(cardInfo.balance, cardInfo.pointInfoList)
                )
            )

            binding.layoutContents.addView(itemBinding.root)

            // The row's index is kept in its tag so the listener can read it back from the clicked
            // view. The tag must stay an Int for the cast.
            itemBinding.clRoot.tag = index
            itemBinding.clRoot.setOnClickListener {
                val clickedIndex = it.tag as Int
                if (clickedIndex == selectedIndex) return@setOnClickListener

                // For example, with three rows and row 0 selected, tapping row 2 resets all three,
                // highlights row 2 and sets selectedIndex to 2.
                clearSelection()
                itemBinding.ivCheckBox.setBackgroundResource(R.drawable.ic_check_sel_32)
                itemBinding.layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                selectedIndex = clickedIndex
            }
        }
    }

    private fun clearSelection() {
        for (i in 0 until binding.layoutContents.childCount) {
            // Rebinding each child assumes every view in layoutContents is a MobileCardSelect row.
            // That holds because bindList is the only code here that adds to it.
            MobileCardSelectBinding.bind(binding.layoutContents.getChildAt(i)).run {
                ivCheckBox.setBackgroundResource(R.drawable.ic_check_32)
                layoutCard.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16)
            }
        }
    }

    private fun initButton() {
        binding.tvPositive.setBackgroundAlphaDefault()
    }

    private fun setupListeners() {
        binding.tvNegative.setOnClickListener {
            dismiss()
        }
        binding.tvPositive.setOnClickListener {
            // With an empty list no row was drawn and this lookup would throw. The callback runs
            // before dismiss.
            val par = listData[selectedIndex].par
            callback.onClick(par)
            dismiss()
        }
    }
}
