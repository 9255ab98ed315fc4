/*
 * Shows a non-cancelable dialog when a challenge ends. It shows the challenge name, with the image
 * and text chosen by the challenge's status. Builder creates the dialog, and setInit stores the
 * name, the status and a callback on it. onCreate attaches the inflated binding, fills it from
 * those fields and binds the title tap. The fields are read only in onCreate, so setInit must run
 * before show.
 */
package com.dorletec.konawalk.presentation.ui.dialog.challengeclose

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.ChallengeCloseDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konawalk.presentation.model.ChallengeStatus

/**
 * 챌린지 종료 다이얼로그
 */
class MelvoDorCloseDialog(context: Context) : BaseDialog(context) {

    companion object {
        val TAG = MelvoDorCloseDialog::class.java.simpleName
    }

    /**
     * Set only through Builder.setInit; it stays null if setInit is never called.
     */
    private var callback: DefaultDialog.OnDialogCallback? = null

    /**
     * Inflated without a parent, then made the dialog's content in onCreate; the first access
     * creates it.
     */
    val viewDataBinding: ChallengeCloseDialogBinding by lazy {
        DataBindingUtil.inflate<ChallengeCloseDialogBinding>(
            layoutInflater,
            R.layout.walk_dialog_challenge_close,
            null,
            false
        )
    }

    private var challengeName: String = ""
    /**
     * These defaults apply when setInit is skipped or called without arguments, which gives an
     * empty name and the expired-period content.
     */
    private var challengeStatus: ChallengeStatus = ChallengeStatus.EXPIRE_END

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before setContent and bindListeners touch the binding's
        // views.
        setContentView(viewDataBinding.root)
        setContent()
        bindListeners()
    }

    private fun setContent() = viewDataBinding.apply {
        messageView.text = challengeName
        // Any status other than the three named ones falls to the else branch, which shows the
        // challenge-achieved content.
        when (challengeStatus) {
            //기간 종료
            ChallengeStatus.EXPIRE_END -> {
                imageView.setImageResource(R.drawable.img_calender)
                subtitleView.text = context.getString(R.string.walk_popup_conversion_challenge_end_info1)
                actionView.text = context.getString(R.string.walk_popup_conversion_challenge_end_info2)
                dotContentView.setContentsData(context.getString(R.string.walk_popup_conversion_challenge_end_info3))
            }
            //예산 소진 종료
            ChallengeStatus.BUDGET_END -> {
                imageView.setImageResource(R.drawable.img_pocket)
                subtitleView.text = context.getString(R.string.walk_popup_conversion_challenge_early_end)
                actionView.text = context.getString(R.string.walk_popup_conversion_challenge_early_end_info1)
                dotContentView.setContentsData("")
                // Only the budget-exhausted branch hides rootLayout and passes empty dot content;
                // no other branch sets rootLayout's visibility.
                rootLayout.isVisible = false
            }
            //예약 완료
            ChallengeStatus.RESERVATION_COMPLETE -> {
                imageView.setImageResource(R.drawable.img_walk_check)
                subtitleView.text = context.getString(R.string.walk_dialog_reservation_complete_title)
                actionView.text = context.getString(R.string.walk_dialog_reservation_complete_sub_title)
                dotContentView.setContentsData(context.getString(R.string.walk_dialog_reservation_complete_des))
            }
            //챌린지 달성
            else -> {
                imageView.setImageResource(R.drawable.img_medal)
                subtitleView.text = context.getString(R.string.walk_popup_conversion_challenge_success_end)
                actionView.text = context.getString(R.string.walk_popup_conversion_challenge_success_end_info1)
                dotContentView.setContentsData(context.getString(R.string.walk_popup_conversion_challenge_success_end_info2))
            }
        }
    }

    private fun bindListeners() = viewDataBinding.apply {
        // dismiss also fires the dismiss listener that setInit installs, so a title tap leads to
        // onNegative as well as onPositive.
        titleView.setOnSingleClickListener {
            dismiss()
            callback?.onPositive()
        }
    }

    class Builder(context: Context) {
        val dialog: MelvoDorCloseDialog = MelvoDorCloseDialog(context).apply {
            // Every dialog built here is non-cancelable, so back presses and outside taps do not
            // close it.
            setCancelable(false)
        }

        /**
         * 다이얼로그 셋팅 함수
         * @params callback = 상세 동작 콜백
         */
        fun setInit(
            challengeName: String = "",
            challengeStatus: ChallengeStatus = ChallengeStatus.EXPIRE_END,
            callback: DefaultDialog.OnDialogCallback? = null
        ) = apply {
            dialog.challengeName = challengeName
            dialog.challengeStatus = challengeStatus
            dialog.callback = callback
            // This runs on every dismissal, including the one from the title tap, and calls
            // onNegative each time.
            dialog.setOnDismissListener {
                dialog.callback?.onNegative()
            }
        }

        /**
         * Returns the dialog itself, so the caller keeps a reference to the shown dialog.
         */
        fun show() = dialog.apply {
            show()
        }
    }
}
