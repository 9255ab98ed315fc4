/*
 * Shows a fully expanded bottom sheet that cannot be cancelled, whose title, message and two
 * button labels depend on a CouponResetType. newInstance stores the type and the callback in
 * companion fields shared by all instances and returns a fresh dialog. onViewCreated then fills in
 * the content and binds the buttons from those fields. The close button dismisses the sheet and
 * calls onNegative, and the confirm button dismisses it and calls onPositive. Since cancelling is
 * turned off, these two buttons are the only way to close the sheet.
 */
package kr.co.norsano.screen.taxi.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.DialogTaxiCouponResetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.show

/**
 * 택시 쿠폰 초기화 다이얼로그
 *
 * 쿠폰 초기화 유형에 따라 안내 문구를 표시하는
 * 바텀시트 다이얼로그입니다.
 *
 * @property callback    다이얼로그 응답 콜백 ([CustomBottomSheetDialog.OnDialogCallback])
 * @property couponType  표시할 쿠폰 초기화 다이얼로그 유형
 */
class TaxiCouponResetDialog : CustomBottomSheetDialog(
    DialogTaxiCouponResetBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {

    override val binding: DialogTaxiCouponResetBinding get() = super.binding as DialogTaxiCouponResetBinding

    companion object {
        /**
         * newInstance must set this before either button is tapped, or the lateinit access throws.
         */
        lateinit var callback: OnDialogCallback
        /**
         * Defaults to COUPON_RESET_01 and is never reset after use, so the last value carries over
         * to the next instance created.
         */
        var couponType = CouponResetType.COUPON_RESET_01

        /**
         * 다이얼로그 인스턴스를 생성합니다.
         */
        fun newInstance(type: CouponResetType, onDialogCallback: OnDialogCallback): TaxiCouponResetDialog {
            this.couponType = type
            this.callback = onDialogCallback
            return TaxiCouponResetDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 무조건 풀 사이즈로 고정 & 드래그 막기
        (dialog as? BottomSheetDialog)?.behavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        updateContent()
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.run {
        btnClose.setOnClickListener(::onNegativeClicked)
        btnConfirm.setOnClickListener(::onPositiveClicked)
    }

    private fun onNegativeClicked(view: View) {
        // Dismisses first, allowing state loss so the call does not throw after state saving, and
        // only then reports the choice to the caller.
        dismissAllowingStateLoss()
        callback.onNegative()
    }

    private fun onPositiveClicked(view: View) {
        // Uses the same dismiss-then-notify order as the close button, but reports onPositive.
        dismissAllowingStateLoss()
        callback.onPositive()
    }

    /**
     * 쿠폰 초기화 유형에 따라 다이얼로그 콘텐츠를 업데이트합니다.
     */
    private fun updateContent() = binding.run {
        // The back key and outside taps no longer close the sheet.
        setCancelable(false)

        // The when covers every CouponResetType without an else branch, so each type sets all four
        // texts.
        when (couponType) {
            CouponResetType.COUPON_RESET_01 -> {
                binding.run {
                    tvTitle.text = getString(R.string.taxi_calling_dialog_coupon_reset_title_01)
                    tvNotice.text = getString(R.string.taxi_calling_dialog_coupon_reset_message_01)
                    btnConfirm.text = getString(R.string.taxi_calling_dialog_coupon_reset_confirm_01)
                    btnClose.text = getString(R.string.taxi_calling_dialog_coupon_reset_cancel_01)
                }
            }

            CouponResetType.COUPON_RESET_02 -> {
                binding.run {
                    tvTitle.text = getString(R.string.taxi_calling_dialog_coupon_reset_title_02)
                    tvNotice.text = getString(R.string.taxi_calling_dialog_coupon_reset_message_02)
                    btnConfirm.text = getString(R.string.taxi_calling_dialog_coupon_reset_confirm_02)
                    btnClose.text = getString(R.string.taxi_calling_dialog_coupon_reset_cancel_02)
                }
            }

            CouponResetType.COUPON_RESET_03 -> {
                binding.run {
                    // Only this type makes the icon visible. The other two types leave it as the
                    // layout declares it.
                    ivIcon.show()

                    tvTitle.text = getString(R.string.taxi_calling_dialog_coupon_reset_title_03)
                    tvNotice.text = getString(R.string.taxi_calling_dialog_coupon_reset_message_03)
                    btnConfirm.text = getString(R.string.taxi_calling_dialog_coupon_reset_confirm_03)
                    btnClose.text = getString(R.string.taxi_calling_dialog_coupon_reset_cancel_03)
                }
            }
        }
    }

    /**
     * 쿠폰 초기화 다이얼로그 유형
     */
    enum class CouponResetType {

        /**
         * Each constant selects its own numbered set of title, message, confirm and cancel strings
         * in updateContent.
         */
        COUPON_RESET_01,

        COUPON_RESET_02,

        COUPON_RESET_03
    }
}
