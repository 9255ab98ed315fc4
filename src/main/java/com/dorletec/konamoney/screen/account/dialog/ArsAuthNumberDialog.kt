/*
 * Shows an ARS authentication number in a fully expanded, non-draggable bottom sheet and counts
 * down until the number expires. newInstance must be called first, because it fills the companion
 * fields (context, number and listener) that the instance reads. The time left is kept in the
 * shared refreshCount. onViewCreated seeds it, onResume starts a timer from it and each tick
 * lowers it. On expiry the dialog is dismissed and onTimerCancelListener is called, either at once
 * or on the next resume.
 */
package com.dorletec.konamoney.screen.account.dialog

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.listener.CountDownListener
import app.binding.DialogArsAuthNumberRenewalBinding

/**
 * ars 번호 알림 팝업
 */
class ArsAuthNumberDialog : CustomBottomSheetDialog(
    DialogArsAuthNumberRenewalBinding.inflate(
        LayoutInflater.from(KonaApplication.getContext())
    )
) {
    /**
     * Narrows the base binding to this layout's type; the cast holds because the constructor
     * inflates exactly this binding.
     */
    override val binding: DialogArsAuthNumberRenewalBinding get() = super.binding as DialogArsAuthNumberRenewalBinding

    companion object {

        val TAG: String = ArsAuthNumberDialog::class.java.simpleName

        /**
         * Context used to format the countdown text; it is lateinit, so reading it before
         * newInstance throws.
         */
        lateinit var mainView: Context

        var arsAuthNumber: String = ""

        /**
         * Milliseconds left on the number, shared by every instance; 0 means expired, and onResume
         * treats 0 as the signal to close.
         */
        var refreshCount: Long = 0L

        /**
         * Shared by every instance, so a second newInstance call also redirects the clicks of a
         * dialog that is still showing.
         */
        lateinit var callback: OnDialogAccountListener

        /**
         * Stores its arguments in companion fields rather than on the instance; the returned
         * dialog reads them only when its view is created.
         */
        fun newInstance(
            context: Context,
            authNumber: String,
            onDialogAccountListener: OnDialogAccountListener
        ): ArsAuthNumberDialog {
            mainView = context
            arsAuthNumber = authNumber
            callback = onDialogAccountListener

            return ArsAuthNumberDialog()
        }
    }

    /**
     * Kept so that each restart, dismiss and onDestroyView can cancel the running timer.
     */
    private var countDownTimer: ArsAuthNumberCountDownTimer? = null

    /**
     * False between onPause and onResume; while false, an expiry only zeroes refreshCount and
     * leaves closing to onResume.
     */
    private var resumed : Boolean = true

    /**
     * ars 코드 값 표시
     */
    private fun showArsAuthNumber() {
        binding.tvAuthNumber.text = arsAuthNumber
        // Seeds 121000 ms; onResume, which runs after onViewCreated, starts the timer from this
        // value.
        refreshCount = 121000
    }

    /**
     * 클릭 효과 설정
     */
    private fun initRequestView() {
        binding.tvRequest.setBackgroundAlphaDefault()
    }

    /**
     * 남은 시간으로 카운트다운 타이머를 새로 시작
     */
    private fun startCountDown(timeToLive: Long) {

        // Cancels any earlier timer so that a resume does not leave two timers writing the same
        // text.
        countDownTimer?.cancel()

        val countDownTimer = ArsAuthNumberCountDownTimer(timeToLive, 1000, object: CountDownListener{
                override fun onFinish() {
                    if(resumed) {
                        // 만료 시간 초과 후 다이얼로그 종료
                        dismissAndNotifyTimerCancel()
                    }
                }

                override fun onTick(time: Int) {
                    // Saves the remaining time so a later resume restarts from here; for example,
                    // time 57 stores 57000.
                    refreshCount = time * 1000L
                    binding.tvContents2.text =
                        mainView.getString(R.string.dialog_ars_auth_number_count, time.toLong())
                }
            }
        )
        countDownTimer.start()

        this.countDownTimer = countDownTimer
    }

    /**
     * 다이얼로그를 dismiss 하고 타이머 취소를 알림.
     */
    private fun dismissAndNotifyTimerCancel() {
        // dismiss also cancels the timer, so no further tick arrives after the listener has been
        // told.
        dismiss()
        callback.onTimerCancelListener()
    }

    /**
     * 클릭 리스너 설정
     */
    private fun setupClickListeners() {
        // Cancel closes the sheet without calling either listener method.
        binding.tvCancel.setSafeClickListener { dismiss() }
        binding.tvRequest.setSafeClickListener {
            dismiss()
            callback.onPositiveListener()
        }
    }

    /**
     * Cancelling first stops onFinish from firing after the dialog is gone.
     */
    override fun dismiss() {
        countDownTimer?.cancel()
        super.dismiss()
    }

    inner class ArsAuthNumberCountDownTimer(
        millisInfuture: Long, countDownInterval: Long,
        onCountDownTickListener: CountDownListener
    ) : CountDownTimer(millisInfuture, countDownInterval) {
        private val onCountDownTickListener: CountDownListener = onCountDownTickListener
        override fun onFinish() {
            // Marks expiry before notifying, so a paused dialog still closes on its next onResume.
            refreshCount = 0L
            onCountDownTickListener.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 120999 ms shows as 120.
            val time: Int = (millisUntilFinished / 1000).toInt()
            onCountDownTickListener.onTick(time)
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

        showArsAuthNumber()
        initRequestView()
        setupClickListeners()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Stops the timer when the view is torn down, because onTick writes into the binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Zero here means the timer finished while the dialog was paused.
        if (refreshCount == 0L) {
            // 타이머 만료 후 resume 시 다이얼로그 종료
            dismissAndNotifyTimerCancel()
        } else {
            // 만료시간이 남았을 경우 새로운 타이머 생성
            startCountDown(refreshCount)
        }
    }

    interface OnDialogAccountListener {
        fun onPositiveListener()
        fun onTimerCancelListener()
    }
}
