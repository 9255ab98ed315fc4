/*
 * Dialog showing that a challenge has ended, built through its Builder. Builder writes the name,
 * status and listener into the dialog's fields before show. onCreate reads those fields when the
 * dialog is first shown, so values set afterwards do not reach the views.
 */
package com.dorletec.konamoney.screen.eco.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding.EcoDetailDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.screen.eco.EcoDetailActivity

/**
 * 챌린지 상태 안내 다이얼로그: shows that the challenge has ended (END, ALREADY_END) or ended with
 * every mission done (COMPLETE_END, which adds the mileage swap guide). The status is the name of
 * an [EcoDetailActivity.STATUS].
 */
class EcoDetailDialog(context: Context) : BaseDialog(context) {

    val binding by lazy { EcoDetailDialogBinding.inflate(layoutInflater) }

    private var challengeName: String = ""
    /**
     * Held as text and compared with COMPLETE_END.toString(). Any other value gets the plain end
     * layout.
     */
    private var status: String = EcoDetailActivity.STATUS.NONE.toString()
    private var positiveListener: ((EcoDetailDialog, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.tvChallenge.text = challengeName
        binding.tvGuide1.text = context.getString(R.string.eco_detail_status_end)
        // Only COMPLETE_END shows the bottom group with the swap guide. END, ALREADY_END and NONE
        // share the same end text without it.
        val isCompleteEnd = status == EcoDetailActivity.STATUS.COMPLETE_END.toString()
        binding.groupBottom.visibility = if (isCompleteEnd) View.VISIBLE else View.GONE
        if (isCompleteEnd) binding.tvBottomGuide.text = context.getString(R.string.eco_detail_swap_guide)

        binding.tvPositive.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener receives it
            // already closed, with BUTTON_POSITIVE (-1).
            dismiss()
            positiveListener?.invoke(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    class Builder(context: Context) {
        /**
         * The dialog is created at once, so setCancelable acts on it directly.
         */
        val dialog = EcoDetailDialog(context)

        fun setChallengeName(name: String?): Builder {
            dialog.challengeName = name ?: ""
            return this
        }

        fun setStatus(status: String): Builder {
            dialog.status = status
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setPositiveListener(l: (EcoDetailDialog, Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * Showing triggers onCreate, which is where the builder's values are applied.
         */
        fun show(): EcoDetailDialog {
            dialog.show()
            return dialog
        }
    }
}
