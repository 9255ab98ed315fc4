/*
 * Shows the auto-deduction terms as a checklist dialog and reports agreement or refusal to its
 * caller. A Builder creates the dialog, stores the terms and callbacks, then shows it. onCreate
 * fills the intro text, adds one row per term with every flag cleared, and wires both buttons to
 * this class's onClick. Each row toggle updates its term and recomputes the allAccepted field,
 * which onClick reads on confirm. Confirm passes the terms on only when all are accepted, and
 * cancel asks for confirmation first. Neither button does anything while its listener is unset.
 */
package com.dorletec.konamoney.screen.main.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import app.binding.DeductionPolicyBinding
import app.binding.DeductionPolicyDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 자동차감 약관 동의 다이얼로그
 */
class MainDeductionPolicyDialog(context: Context): BaseDialog(context), View.OnClickListener {

    companion object {
        val TAG: String = MainDeductionPolicyDialog::class.java.simpleName
    }

    /**
     * Setters write directly onto the dialog and return the Builder, so all of them must run
     * before show triggers onCreate.
     */
    class Builder(context: Context) {
        val dialog = MainDeductionPolicyDialog(context)

        /**
         * 바탕 클릭 시 취소 가능 여부 설정
         */
        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * 약관동의 List
         */
        fun setList(list: List<PolicyData>): Builder {
            // Required before show, because populatePolicies reads this lateinit list and resets
            // each entry's isAccepted to false.
            dialog.list = list
            return this
        }

        /**
         * 취소 버튼 클릭 리스너 설정
         */
        fun setNegativeListener(l: (MainDeductionPolicyDialog) -> Unit): Builder {
            dialog.negativeListener = l
            return this
        }

        /**
         * 다이얼로그 비활성화 리스너 설정
         */
        fun setOnDismiss(l: (MainDeductionPolicyDialog) -> Unit): Builder {
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        /**
         * 약관 상세보기 버튼 클릭 리스너 설정
         */
        fun setPolicyDetailListener(l: (MainDeductionPolicyDialog, PolicyData) -> Unit): Builder {
            dialog.policyDetailListener = l
            return this
        }

        /**
         * 확인 버튼 클릭 리스너 설정
         */
        fun setPositiveListener(l: (MainDeductionPolicyDialog, List<PolicyData>) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * 다이얼로그 보이기
         */
        fun show(): MainDeductionPolicyDialog {
            dialog.show()
            return dialog
        }
    }

    private lateinit var list: List<PolicyData>
    /**
     * Filled with the whole list on confirm and passed to the positive listener; nothing here
     * clears it.
     */
    var selectedPolicies: ArrayList<PolicyData> = ArrayList()
    var positiveListener: ((dialog: MainDeductionPolicyDialog, policyList: List<PolicyData>) -> Unit)? = null
    var negativeListener: ((dialog: MainDeductionPolicyDialog) -> Unit)? = null
    var policyDetailListener: ((dialog: MainDeductionPolicyDialog, data: PolicyData) -> Unit)? = null
    /**
     * Cached result of checkAllAccepted. It starts false and changes only on a row toggle, so
     * confirm is refused until at least one toggle happens.
     */
    private var allAccepted = false

    private val binding: DeductionPolicyDialogBinding by lazy { DeductionPolicyDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        populatePolicies()
        initNextButton()
        initClickListeners()
    }

    /**
     * 이용 약관 리스트 처리
     */
    private fun populatePolicies() {
        val koreaCurrency = context.getString(R.string.eul)
        val koreaCurrency2 = context.getString(R.string.reul)
        // The two resource strings are joined and used as the format argument of the first
        // paragraph.
        binding.tvContents1.text = context.getString(R.string.home_deduction_popup_contents1, EnvAccess.combineStrings(koreaCurrency, koreaCurrency2))

        // The second paragraph is parsed as HTML markup.
        binding.tvContents2.text = Html.fromHtml(String.format(context.getString(R.string.home_deduction_popup_contents2)))

        list.forEach { data ->
            val rowBinding = DeductionPolicyBinding.inflate(LayoutInflater.from(context), null, false)
            rowBinding.policyTitle.text = data.title
            rowBinding.checkPolicy.tintImageViewNormalAndSelected()
            // Every term starts unaccepted each time the dialog is created, whatever state the
            // caller's objects carried.
            data.isAccepted = false
            binding.layoutPolicy.addView(rowBinding.root)

            // Toggles the mark, stores it on the term and refreshes allAccepted. For example, with
            // two terms, checking both leaves it true, and unchecking one returns it to false.
            rowBinding.btnCheck.setOnClickListener {
                rowBinding.checkPolicy.isSelected = !rowBinding.checkPolicy.isSelected
                data.isAccepted = rowBinding.checkPolicy.isSelected
                checkAllAccepted()
            }
            rowBinding.btnPolicy.setOnClickListener {
                policyDetailListener?.invoke(this, data)
            }
        }
    }

    /**
     * 모든 이용 약관 동의 여부 확인
     */
    private fun checkAllAccepted() {
        // Ends true only if every term is accepted, stopping at the first refusal. An empty list
        // leaves the previous value, which is false by default.
        for (data in list) {
            allAccepted = data.isAccepted
            if (!data.isAccepted) {
                allAccepted = false
                break
            }
        }
    }

    /**
     * 확인버튼 초기 활성화 처리
     */
    private fun initNextButton() = with(binding) {
        btnNext.setBackgroundAlphaDefault()
    }

    /**
     * 버튼 리스너 설정
     */
    private fun initClickListeners() = with(binding) {
        btnNext.setOnClickListener(this@MainDeductionPolicyDialog)
        btnCancel.setOnClickListener(this@MainDeductionPolicyDialog)
    }

    override fun onClick(v: View) {
        // Both branches require their listener; without one the tap is ignored.
        if (v.id == R.id.btnNext && positiveListener != null) {
            if (allAccepted) {
                // A toast confirms, then the list is handed on. The dialog stays open unless the
                // listener dismisses it.
                selectedPolicies.addAll(list)
                CommonUtil.showToast(context, context.getString(R.string.toast_145))
                positiveListener?.invoke(this, selectedPolicies)
            } else {
                // The trailing lambda given to the alert scrolls the terms to the bottom.
                CommonUtil.showSingleChoiceDialog(
                    context,
                    context.getString(R.string.alert1_176_title),
                    context.getString(R.string.alert1_176_message),
                    true,
                    true
                ) { binding.scrollPolicy.fullScroll(View.FOCUS_DOWN) }
            }
        } else if (v.id == R.id.btnCancel && negativeListener != null) {
            // Cancel is not immediate: a second dialog asks first, and only its negative choice
            // reaches negativeListener.
            CommonUtil.showDialogWithSubtitles(
                context,
                getStringRes(R.string.alert2_194_title),
                getStringRes(R.string.alert2_194_message),
                getStringRes(R.string.home_deduction_popup_btn_cancel),
                getStringRes(R.string.home_deduction_popup_btn_alert),
                true,
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {

                    }

                    // Invokes the deduction dialog's own listener, passing the outer dialog rather
                    // than the confirmation one.
                    override fun onNegative() {
                        negativeListener?.invoke(this@MainDeductionPolicyDialog)
                    }
                }
            )
        }
    }
}
