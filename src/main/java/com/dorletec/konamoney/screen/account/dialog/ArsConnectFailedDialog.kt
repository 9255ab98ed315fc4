/*
 * Shows a non-draggable bottom sheet with a dash-formatted phone number and retry and cancel
 * buttons after an ARS call fails. newInstance stores the number and the listener in companion
 * fields, which the instance reads when its view is created and when a button is clicked. Each
 * instance also keeps its own listener. On destroy it swaps the shared listener for a no-op, but
 * only if no newer dialog has replaced it.
 */
package com.dorletec.konamoney.screen.account.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.util.formatPhoneWithDashes
import app.binding.ArsConnectFailedRenewalBinding

/**
 * Ars 연결 실패 팝업
 */
class ArsConnectFailedDialog : CustomBottomSheetDialog(
    ArsConnectFailedRenewalBinding.inflate(
        LayoutInflater.from(
            KonaApplication.getContext()
        )
    )
) {
    override val binding: ArsConnectFailedRenewalBinding get() = super.binding as ArsConnectFailedRenewalBinding

    companion object {

        val TAG: String = ArsConnectFailedDialog::class.java.simpleName

        /**
         * Shared across instances and read by showPhoneNumber in onViewCreated, so newInstance
         * must set it first.
         */
        var phoneNumber = ""

        /**
         * Shared listener that the retry button calls; it stays lateinit until the first
         * newInstance.
         */
        lateinit var callback: OnArsFailedListener

        /**
         * A no-op listener left in place after release, so later retry clicks do nothing instead
         * of reaching the released listener.
         */
        private val NO_CALLBACK = object : OnArsFailedListener {
            override fun onRetry() {}
        }

        private fun releaseCallback(listener: OnArsFailedListener?) {
            // Identity check: if newInstance set A and then B, destroying A's dialog finds
            // callback === B and leaves it alone. isInitialized prevents reading the lateinit
            // before any newInstance call.
            if (listener != null && ::callback.isInitialized && callback === listener) {
                callback = NO_CALLBACK
            }
        }

        fun newInstance(
            number: String,
            onArsExpiredListener: OnArsFailedListener
        ): ArsConnectFailedDialog {

            phoneNumber = number
            callback = onArsExpiredListener

            // Records the listener on the instance as well, since a later newInstance can
            // overwrite the companion field.
            return ArsConnectFailedDialog().also { it.shownCallback = onArsExpiredListener }
        }
    }

    private var shownCallback: OnArsFailedListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // Dropping shownCallback afterwards removes the instance's own reference to the listener.
        releaseCallback(shownCallback)
        shownCallback = null
    }

    /**
     * 전화 번호 표시
     */
    private fun showPhoneNumber() {
        binding.tvPhoneNumber.text = formatPhoneWithDashes(phoneNumber)
    }

    /**
     * 클릭 효과 설정
     */
    private fun initRetryView() {
        binding.tvRetry.setBackgroundAlphaDefault()
    }

    /**
     * 클릭 리스너 설정
     */
    private fun setupClickListeners() {
        binding.tvRetry.setSafeClickListener {
            // Dismisses first, then calls whichever listener the companion holds at click time.
            dismiss()
            callback.onRetry()
        }
        // Cancel only dismisses; the listener is not told.
        binding.tvCancel.setSafeClickListener { dismiss() }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 드래그 동작을 막기 위해서 다이얼로그 사이즈를 전체 화면으로
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        showPhoneNumber()
        initRetryView()
        setupClickListeners()
    }

    interface OnArsFailedListener {

        fun onRetry()
    }
}
