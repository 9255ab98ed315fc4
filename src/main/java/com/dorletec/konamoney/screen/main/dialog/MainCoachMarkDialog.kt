/*
 * Bottom-sheet guide dialog for the main screen that greets the user by name and reports which
 * button was tapped. The name and callback live in companion-object fields that newInstance fills
 * before building the instance, so every instance shares them instead of holding its own. Each
 * instance remembers the callback current at its construction. On destroy, it clears the shared
 * callback only if it is still that same object. Button taps dismiss first and then notify, while
 * a cancel goes through onCancel.
 */
package com.dorletec.konamoney.screen.main.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CoachMarkDialogBinding
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.util.EnvAccess

/**
 * 메인화면의 가이드용 다이얼로그 화면
 */
class MainCoachMarkDialog: CustomBottomSheetDialog(
    CoachMarkDialogBinding.inflate(LayoutInflater.from(KonaApplication.getContext()))
) {

    companion object {
        /**
         * Shared across instances. The title reads it when the view is created, so a later setName
         * before that point changes what an earlier instance shows.
         */
        private var name = ""
        /**
         * getCallback throws UninitializedPropertyAccessException if newInstance or setCallback
         * has not run first, or after the dialog that used it has been destroyed.
         */
        private var callback: OnDialogCallback? = null

        /**
         * 다이얼로그 데이터 설정
         */
        fun newInstance(
            name: String,
            onDialogCallback: OnDialogCallback
        ): MainCoachMarkDialog {
            setName(name)
            setCallback(onDialogCallback)
            // Both fields are set before construction so that the ownCallback initializer captures
            // this callback.
            return MainCoachMarkDialog()
        }

        fun getName() : String {
            return name
        }

        fun setName(name: String) {
            this.name = name
        }

        fun getCallback(): OnDialogCallback {
            return callback ?: throw UninitializedPropertyAccessException("callback")
        }

        fun setCallback(callback: OnDialogCallback) {
            this.callback = callback
        }
    }

    /**
     * Snapshot of the shared callback at construction, used only to decide in onDestroy whether
     * this instance still owns it.
     */
    private val ownCallback = callback

    /**
     * 다이얼로그 화면 초기 데이터 세팅
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent()
        initPositiveButton()
        initButtonListeners()
    }
    
    private fun bindContent() = with(binding as CoachMarkDialogBinding) {
        // The two resource strings are joined and passed as a format argument to both the title
        // and the message.
        val koreaCurrency = EnvAccess.combineStrings(getStringRes(R.string.e), getStringRes(R.string.ga))
        tvTitle.applyText(getString(R.string.main_dialog_guide_title, name, koreaCurrency))
        tvMessage.text = getString(R.string.main_dialog_guide_message, koreaCurrency)
    }

    /**
     * 버튼 상태 초기화
     */
    private fun initPositiveButton() {
        (binding as CoachMarkDialogBinding).tvPositive.setBackgroundAlphaDefault()
    }

    /**
     * 버튼 클릭 이벤트 설정
     */
    private fun initButtonListeners() = with(binding as CoachMarkDialogBinding) {
        tvNegative.setOnClickAction {
            // Dismisses before notifying. Both buttons read the shared callback, so they reach
            // whichever callback was set most recently.
            dismiss()
            callback?.onNegative()
        }

        tvPositive.setOnClickAction {
            dismiss()
            callback?.onPositive()
        }
    }

    /**
     * Runs when the sheet is cancelled rather than closed by a button, and reports that as a
     * separate outcome.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer dialog's callback: if another newInstance replaced it
        // after this instance was built, it is left in place.
        if (callback === ownCallback) {
            callback = null
        }
    }
}
