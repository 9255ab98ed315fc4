/*
 * Shows a bottom sheet where the user types a coupon code and hands a non-empty code to a callback
 * through onClick. newInstance stores that callback in a companion field that all instances share.
 * onCreate sets the input theme. onViewCreated expands the sheet, stops it from being dragged,
 * wires the text watcher, focus listener and buttons, and then focuses the field. Confirm leaves
 * the sheet open; only the close button dismisses it here.
 */
package com.dorletec.konamoney.screen.coupon.my.dialog

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import app.binding.CouponRegisterDialogBinding

// 쿠폰 등록
class CouponRegisterDialog :
    CustomBottomSheetDialog(CouponRegisterDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))) {
    override val binding: CouponRegisterDialogBinding get() = super.binding as CouponRegisterDialogBinding


    companion object {
        /**
         * Set only by newInstance and read only when confirm is tapped with a non-empty code.
         */
        lateinit var callback: OnDialogBaseAnyCallback

        fun newInstance(
            onDialogBaseAnyCallback: OnDialogBaseAnyCallback
        ) = let {
            // A later call replaces the callback that earlier instances also read.
            callback = onDialogBaseAnyCallback
            CouponRegisterDialog()
        }
    }

    // --------------------------------------------------------------------------------
    // 클릭
    fun onCancelClick(v: View) {
        // Closing does not notify the callback.
        dismiss()
    }

    fun onConfirmClick(v: View) {
        val code = binding.etCode.text.toString()
        // An empty field is ignored without feedback, but whitespace passes, because only
        // isNotEmpty is checked: " " reaches onClick.
        if (code.isNotEmpty()) {
            callback.onClick(code)
        }
    }

    // --------------------------------------------------------------------------------
    private fun setupInputListeners() {
        // 입력 대기
        binding.etCode.addTextChangedListener(object : SimpleTextWatcher() {
            // Alpha is 1 with any text and 0.4 when the field is empty, but this is only visual:
            // the button stays clickable, so onConfirmClick's own check is what blocks empty
            // codes.
            override fun afterTextChanged(s: Editable) {
                // 버튼 활성화
                binding.btnConfirm.alpha = if (binding.etCode.length() > 0) 1f else 0.4f
            }
        })
        // 포커스
        binding.etCode.setOnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
    }

    // --------------------------------------------------------------------------------
    // 포커스
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        // Swaps the field's background drawable by focus state; setBackgroundStrokeDefault runs
        // after the swap so setBackgroundResource does not overwrite what it applies.
        if (hasFocus) {
            binding.etCode.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
            binding.etCode.setBackgroundStrokeDefault()
        }
        else {
            binding.etCode.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
        }
    }

    // --------------------------------------------------------------------------------
    // 설정
    fun setupConfirmButton() {
        setBackgroundAlphaDefault(binding.btnConfirm)
    }

    // --------------------------------------------------------------------------------
    // 설정
    fun bindClickListeners() {
        // 닫기
        binding.btnClose.setOnClickListener { onCancelClick(it) }
        // 확인
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }


    // --------------------------------------------------------------------------------
    // 설정
    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to be called here, before the dialog is built, or the theme has no effect
        // on it.
        super.onCreate(savedInstanceState)
        // 입력용 바텀시트 테마 적용
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetInputDialogTheme)
    }

    // --------------------------------------------------------------------------------
    // 설정
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 다이얼로그 동작 설정
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // 다이얼로그 전체 확장
            state = BottomSheetBehavior.STATE_EXPANDED
            // 유저가 직접 드래그해서 접을 수 없도록
            isDraggable = false
        }
        // 입력 설정
        setupInputListeners()
        // 확인 버튼 설정
        setupConfirmButton()
        // 클릭 묶기
        bindClickListeners()

        // The focus listener is already attached by now, so this call also gives the field its
        // focused background.
        binding.etCode.requestFocus() // 자동 포커스
    }
}
