/*
 * Shows a dialog that lists the benefit classes of a LopPlaceRankPolicyData, set up through the
 * nested Builder. The Builder stores the policy data, listeners and cancelable flag on the dialog,
 * and show() displays it. On the first show, onCreate inflates the layout, adds one row per class
 * and wires the close button. The policy data has to be set before that first show, because the
 * rows are built only once, in onCreate.
 */
package com.dorletec.konamoney.screen.merchantowner.review.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.MerchantPolicyBinding
import app.binding.MerchantPolicyDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData

class MOMerchantPolicyDialog(context: Context) : BaseDialog(context) {
    companion object {
        /**
         *  로그용 TAG
         */
        val TAG = MOMerchantPolicyDialog::class.java.simpleName
    }

    /**
     *  다이얼로그 생성용 Builder
     */
    class Builder(context: Context) {
        val dialog: MOMerchantPolicyDialog

        init {
            // Created at once so that each Builder setter can configure the same instance before
            // show().
            dialog = MOMerchantPolicyDialog(context = context)
        }

        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        fun setOnDismiss(l: (dialog: MOMerchantPolicyDialog) -> Unit): Builder {
            // Wraps the lambda so it is handed this dialog; calling this again replaces the
            // earlier dismiss listener.
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        fun setPolicyData(policyData: LopPlaceRankPolicyData): Builder {
            dialog.policyData = policyData
            return this
        }

        fun setPositiveListener(l: (dialog: MOMerchantPolicyDialog, viewId: Int) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        fun show(): MOMerchantPolicyDialog {
            dialog.show()
            return dialog
        }
    }

    /**
     * View data binding
     */
    val binding: MerchantPolicyDialogBinding by lazy {
        // Inflated on first access, which happens in onCreate through setContentView.
        MerchantPolicyDialogBinding.inflate(layoutInflater)
    }

    /**
     *  positive 버튼 처리를 위한 리스너
     */
    private var positiveListener: ((MOMerchantPolicyDialog, Int) -> Unit)? = null

    /**
     *  제휴 혜택 정보
     */
    private var policyData: LopPlaceRankPolicyData = LopPlaceRankPolicyData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        bindPolicyClasses()
		setupClickListeners()
    }

	/**
	 *  클릭 이벤트들 연결
	 */
	private fun setupClickListeners() {
		binding.tvPositive.setOnClickListener { onCloseClick(it) }
	}

    /**
     *  제휴 혜택 항목 설정
     */
    private fun bindPolicyClasses() {
        policyData.classList.let {
            if (it.size > 0) {
                // The title takes the first class's name as its format argument; with an empty
                // class list the title keeps its layout text and no rows are added.
                binding.tvMiddleTitle.text = context.getString(R.string.merchant_policy_dialog_bottom_title, it[0].name)

                it.forEachIndexed { index, any ->
                    MerchantPolicyBinding.inflate(LayoutInflater.from(context), null, false).apply {
                        // The dot is hidden only on the first row, so dots separate rows; for
                        // example, three classes show dots on rows two and three.
                        dot.visibility = if (index != 0) View.VISIBLE else View.GONE
                        GlideUtil.displayImage(context, any.detailImageUrl, policyIcon)
                        policyText.text = any.name
                        binding.layoutContents.addView(root)
                    }
                }
            }
        }
    }

    /**
     *  닫기 버튼 클릭 리스너
     */
    private fun onCloseClick(view: View) {
        dismiss()
        // The dialog is dismissed before the listener runs, and the listener gets -1 rather than
        // the clicked view's id.
        positiveListener?.invoke(this@MOMerchantPolicyDialog, -1)
    }
}
