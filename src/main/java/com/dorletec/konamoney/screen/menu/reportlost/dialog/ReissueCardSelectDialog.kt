/*
 * Shows a bottom sheet that lists the cards that can be reissued, lets the user pick one, and
 * reports the picked position back through a callback. newInstance stores the list and the
 * callback in companion fields that every instance reads, so it must run before the dialog is
 * shown, because reading an unset lateinit field throws. When the view is created, populateCards
 * inflates one row for each list entry, preselects the first row and wires each row tap to move
 * the highlight. The confirm button later passes selectedIndex, a position in that same list, to
 * the callback.
 */
package com.dorletec.konamoney.screen.menu.reportlost.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogReissueCardSelectBinding
import app.binding.ReissueCardSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konaprepaysdk.model.data.ReissuanceDeliveryInfoData

/**
 * 재발급 신청 > 배송 받을 카드 선택 dialog
 *
 */
class ReissueCardSelectDialog : CustomBottomSheetDialog(
    DialogReissueCardSelectBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    override val binding: DialogReissueCardSelectBinding get() = super.binding as DialogReissueCardSelectBinding

    companion object {
        val TAG: String = ReissueCardSelectDialog::class.java.simpleName
        lateinit var callback: OnDialogBaseStringCallback
        lateinit var listData: ArrayList<ReissuanceDeliveryInfoData>
        fun newInstance(
            reissueDeliveryStartCardList: ArrayList<ReissuanceDeliveryInfoData>,
            onDialogCallback: OnDialogBaseStringCallback
        ): ReissueCardSelectDialog {
            callback = onDialogCallback
            listData = reissueDeliveryStartCardList
            return ReissueCardSelectDialog()
        }
    }

    /**
     * Position in listData of the highlighted row. It starts at 0 to match the row that
     * populateCards preselects. With an empty list no rows exist, but confirm still reports 0.
     */
    private var selectedIndex = 0
    /**
     * Set to true when any entry passes KonaCardUtil.hasZalbenixAttribute. It only ever turns on,
     * and it decides whether the notice below the list is shown.
     */
    private var hasZalbeNix = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED

            isDraggable = false
        }

        // This must run before the callers read hasZalbeNix, which is set only while cards are
        // built.
        populateCards()
        setupPositiveButton()
        bindListeners()
    }

    private fun setupPositiveButton() {
        binding.tvPositive.setBackgroundGradientAlpha()
    }

    /**
     * 네거티브 버튼 클릭 시 다이얼로그 종료
     * 포지티브 버튼 클릭 시 다이얼로그 종료 + 콜백 호출
     * */
    private fun bindListeners() {
        binding.negative.setOnClickListener { onCancelClick(this, it) }
        binding.tvPositive.setOnClickListener { onConfirmClick(this, it) }
    }

    private fun populateCards() {
        listData.forEachIndexed { index, t ->
            val cardBinding = ReissueCardSelectBinding.inflate(
                LayoutInflater.from(context), null, false
            )

            // 첫 항목 자동 선택
            if (index == 0) {
                // The first row is drawn as selected so that it agrees with selectedIndex = 0, and
                // its top spacer is hidden.
                cardBinding.topSpace.hideView()
                cardBinding.checkBox.setBackgroundResource(R.drawable.ic_check_24_new_selector)
                cardBinding.checkBox.tintImageViewNormalAndSelected()
                cardBinding.checkBox.isSelected = true
                cardBinding.cardLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_16)
                cardBinding.cardLayout.setBackgroundStroke()
            }

            // cash bee 카드 처리
            if (KonaCardUtil.hasZalbenixAttribute(t)) {
                hasZalbeNix = true
                cardBinding.dash.showView()
                cardBinding.zalbeNixIcon.showView()
            }

            // Prefers the name of the reissued card and falls back to the entry's own name when
            // reIssuedCardData is null.
            val cardName = t.reIssuedCardData?.displayServiceName ?: t.displayServiceName
            cardBinding.cardName.text = cardName
            val cardNumber = t.talvaRixToken ?: ""
            // Shows only the last four characters, so a token ending in 3456 shows 3456. A token
            // shorter than four characters is shown whole, and a null token leaves the field
            // hidden.
            val last4 = cardNumber.takeLast(4)
            cardBinding.cardNumber.text = last4
            cardBinding.cardNumber.visibility = if (cardNumber.isNotEmpty()) View.VISIBLE else View.GONE

            binding.contentsLayout.addView(cardBinding.root)
            // The tag carries the row's list position to the click handler. Tapping the row that
            // is already selected changes nothing.
            cardBinding.container.tag = index
            cardBinding.container.setOnClickListener {
                val targetIndex = it.tag as Int
                if (targetIndex != selectedIndex) {
                    // Clears every row first, then highlights this one. For example, with three
                    // rows and row 0 selected, tapping row 2 leaves only row 2 marked and sets
                    // selectedIndex to 2.
                    resetCardSelection()
                    cardBinding.checkBox.setBackgroundResource(R.drawable.ic_check_24_new_selector)
                    cardBinding.checkBox.tintImageViewNormalAndSelected()
                    cardBinding.checkBox.isSelected = true
                    cardBinding.cardLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_14)
                    cardBinding.cardLayout.setBackgroundStroke()
                    selectedIndex = targetIndex
                }
            }
        }

        // cash bee 카드가 있는 경우 안내 문구 출력
        if (hasZalbeNix) {
            binding.tvNoticeZalbeNix.text =
                getString(R.string.reissue_select_dialog_zalbenix)
            binding.ivNoticeZalbeNix.showView()
            binding.tvNoticeZalbeNix.showView()
        }
    }

    private fun resetCardSelection() {
        // Rebinds each child of contentsLayout as a card row, so it relies on populateCards having
        // added nothing else to that layout.
        val count = binding.contentsLayout.childCount
        for (i in 0 until count) {
            val cardBinding = ReissueCardSelectBinding.bind(
                binding.contentsLayout.getChildAt(i)
            )
            cardBinding.checkBox.setBackgroundResource(R.drawable.ic_check_24)
            cardBinding.cardLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_14)
            cardBinding.checkBox.isSelected = false
        }
    }

    /**
     * 다이얼로그를 닫습니다.
     * @param view - 클릭된 view 객체
     * */
    private fun onCancelClick(dialog: ReissueCardSelectDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 다이얼로그를 닫고 넘어온 callback을 실행합니다.
     * */
    private fun onConfirmClick(dialog: ReissueCardSelectDialog, view: View) {
        dialog.dismiss()
        // Passes the position last chosen, which the caller can use to index the list it gave to
        // newInstance.
        callback.onClick(dialog.selectedIndex)
    }

}
