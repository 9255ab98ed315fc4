/*
 * Shows a non-draggable bottom sheet saying the ARS number has expired, with retry and cancel
 * buttons. Each button dismisses the sheet and then calls its matching listener method. The
 * listener lives in a shared companion field set by newInstance, and each instance keeps its own
 * copy. On destroy the instance swaps the shared listener for a no-op, but only if it is still the
 * current one.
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
import app.binding.ArsNumberExpiredRenewalDialogBinding

/**
 * Ars 번호 만료 팝업
 */
class ArsNumberExpiredDialog : CustomBottomSheetDialog(
    ArsNumberExpiredRenewalDialogBinding.inflate(
        LayoutInflater.from(
            KonaApplication.getContext()
        )
    )
) {
    override val binding: ArsNumberExpiredRenewalDialogBinding get() = super.binding as ArsNumberExpiredRenewalDialogBinding

    companion object {

        val TAG: String = ArsNumberExpiredDialog::class.java.simpleName

        /**
         * Read at click time, so a later newInstance also redirects the clicks of any dialog still
         * showing.
         */
        lateinit var callback: OnArsExpiredListener

        /**
         * Both methods do nothing, so clicks after release are ignored.
         */
        private val NO_CALLBACK = object : OnArsExpiredListener {
            override fun onCancel() {}
            override fun onRetry() {}
        }

        private fun releaseCallback(listener: OnArsExpiredListener?) {
            // The identity check keeps a newer dialog's listener: if B was set after A, destroying
            // A's dialog leaves B in place. isInitialized guards against reading the lateinit
            // before any newInstance call.
            if (listener != null && ::callback.isInitialized && callback === listener) {
                callback = NO_CALLBACK
            }
        }

        fun newInstance(
            onArsExpiredListener: OnArsExpiredListener
        ): ArsNumberExpiredDialog {

            callback = onArsExpiredListener
            // Stores the listener on the instance too, so onDestroy can tell whether the shared
            // field still points to it.
            return ArsNumberExpiredDialog().also { it.shownCallback = onArsExpiredListener }
        }
    }

    private var shownCallback: OnArsExpiredListener? = null

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; clearing shownCallback then drops this instance's own
        // reference.
        releaseCallback(shownCallback)
        shownCallback = null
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
        // Unlike the connect-failed sheet, cancel here notifies the listener through onCancel.
        binding.tvCancel.setSafeClickListener {
            dismiss()
            callback.onCancel()
        }
        binding.tvRetry.setSafeClickListener {
            dismiss()
            callback.onRetry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 드래그 동작을 막기 위해서 다이얼로그 사이즈를 전체 화면으로
        val dialog = dialog as? BottomSheetDialog
        dialog?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        initRetryView()
        setupClickListeners()
    }

    interface OnArsExpiredListener {
        fun onCancel()
        fun onRetry()
    }
}
