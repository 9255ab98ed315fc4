/*
 * Shows the auto-recharge terms as a checklist dialog and reports the user's choice to its caller.
 * A Builder creates the dialog, stores the terms list and three callbacks on it, then shows it.
 * onCreate inflates one row per term, each with a check mark and a detail arrow. A row toggle
 * writes PolicyData.isAccepted and re-syncs the select-all mark, while the select-all control sets
 * every row and every term at once. Confirm passes the list on only when every row is checked;
 * otherwise an alert appears. The dialog never dismisses itself, so each callback receives it in
 * order to close it.
 */
package com.dorletec.konamoney.screen.main.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.children
import app.binding.AutoRechargePolicyBinding
import app.binding.MainAutoRechargePolicyDialogBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.BaseDialog
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.PolicyData

/**
 * 자동충전 이용 약관 동의 다이얼로그
 */
class MainAutoRechargePolicyDialog(context: Context): BaseDialog(context) {

    companion object {
        val TAG: String = MainAutoRechargePolicyDialog::class.java.simpleName
    }

    /**
     * Creates the dialog at once, and each setter writes straight onto it and returns the Builder
     * for chaining. The setters must therefore run before show, which triggers onCreate.
     */
    class Builder(context: Context) {
        val dialog = MainAutoRechargePolicyDialog(context)

        /**
         * 배경 검은색 투명도 클릭 활성화 세팅
         */
        fun setCancelable(cancelable: Boolean): Builder {
            dialog.setCancelable(cancelable)
            return this
        }

        /**
         * 리스트 데이터
         */
        fun setData(data: List<PolicyData>): Builder {
            // Must be set before show, because onCreate reads the lateinit list and would throw if
            // it were still unset. Entries are used as given, and their isAccepted flags are not
            // cleared first.
            dialog.policyList = data
            return this
        }

        /**
         * 취소 버튼 클릭 리스너
         */
        fun setNegativeListener(l: (MainAutoRechargePolicyDialog) -> Unit): Builder {
            dialog.negativeListener = l
            return this
        }

        /**
         * 다이얼로그 해제 리스너
         */
        fun setOnDismiss(l: (MainAutoRechargePolicyDialog) -> Unit): Builder {
            // Wraps the callback so that it receives this dialog rather than the DialogInterface
            // the platform passes.
            dialog.setOnDismissListener {
                l(dialog)
            }
            return this
        }

        /**
         * 약관 상세보기 화면 리스너 설정
         */
        fun setPolicyDetailListener(l: (MainAutoRechargePolicyDialog, PolicyData) -> Unit): Builder {
            dialog.policyDetailListener = l
            return this
        }

        /**
         * 확인 버튼 클릭 리스너 설정
         */
        fun setPositiveListener(l: (MainAutoRechargePolicyDialog, List<PolicyData>) -> Unit): Builder {
            dialog.positiveListener = l
            return this
        }

        /**
         * 다이얼로그 보이기
         */
        fun show(): MainAutoRechargePolicyDialog {
            dialog.show()
            return dialog
        }
    }

    /**
     * Terms in the same order as the rows in layoutPolicy. The select-all handler relies on that
     * order to map a row index to its entry.
     */
    private lateinit var policyList: List<PolicyData>
    var positiveListener: ((dialog: MainAutoRechargePolicyDialog, policyList: List<PolicyData>) -> Unit)? = null
    var negativeListener: ((dialog: MainAutoRechargePolicyDialog) -> Unit)? = null
    var policyDetailListener: ((dialog: MainAutoRechargePolicyDialog, data: PolicyData) -> Unit)? = null
    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding: MainAutoRechargePolicyDialogBinding by lazy { MainAutoRechargePolicyDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Rows are added before the listeners are set, so the select-all handler finds all of them
        // among layoutPolicy's children.
        addPolicyRows()
        initButtonStates()
        initListeners()
    }

    /**
     * 이용 약관 체크리스트 동적 뷰 추가 처리
     */
    private fun addPolicyRows() {
        policyList.forEach { data ->
            val rowBinding = AutoRechargePolicyBinding.inflate(LayoutInflater.from(context), null, false)
            // Makes the mark render differently when selected, so isSelected acts as the checked
            // state.
            rowBinding.checkPolicy.tintImageViewNormalAndSelected()
            rowBinding.tvPolicyName.text = data.title
            binding.layoutPolicy.addView(rowBinding.root)

            // Tapping the row flips its mark, copies the new state into the term, then recomputes
            // select-all. For example, with three terms and two checked, checking the third turns
            // select-all on.
            rowBinding.layoutCheck.setOnClickListener {
                rowBinding.checkPolicy.isSelected = !rowBinding.checkPolicy.isSelected
                data.isAccepted = rowBinding.checkPolicy.isSelected
                binding.checkAll.isSelected = areAllPoliciesAccepted()
            }
            // The arrow only reports which term to show; opening its detail is left to the caller.
            rowBinding.btnArrow.setOnClickListener {
                policyDetailListener?.invoke(this, data)
            }
        }
    }

    /**
     * 버튼 상태 초기 설정
     */
    private fun initButtonStates() {
        binding.checkAll.tintImageViewNormalAndSelected()
        binding.btnPositive.setBackgroundAlphaDefault()
    }

    /**
     * 리스너 설정
     */
    private fun initListeners() {
        // 전체 동의 체크박스 클릭 이벤트 설정
        binding.allCheckLayout.setOnClickListener {
            // Select-all takes the opposite of its own mark, not of the rows. So if every row was
            // checked one by one (mark already on), a single tap clears them all.
            val isChecked = !binding.checkAll.isSelected
            binding.checkAll.isSelected = isChecked
            // Each child is re-bound to the row layout and matched to policyList by index. This
            // holds because addPolicyRows adds exactly one view per entry, in list order.
            binding.layoutPolicy.children.forEachIndexed { index, view ->
                val rowBinding = AutoRechargePolicyBinding.bind(view)
                rowBinding.checkPolicy.isSelected = isChecked
                policyList[index].isAccepted = isChecked
            }
        }

        // 취소 버튼 클릭 이벤트 설정
        binding.btnNegative.setOnClickAction {
            negativeListener?.invoke(this@MainAutoRechargePolicyDialog)
        }

        // 확인 버튼 클릭 이벤트 설정
        binding.btnPositive.setOnClickAction {
            // Acceptance is read from the row marks, not from the isAccepted flags.
            if (!areAllPoliciesAccepted()) {
                CommonUtil.showSingleChoiceDialog(
                    context,
                    context.getString(R.string.alert1_176_title),
                    context.getString(R.string.alert1_176_message),
                    true,
                    true,
                    null
                )
            } else {
                positiveListener?.invoke(this@MainAutoRechargePolicyDialog, policyList)
            }
        }
    }

    /**
     * 모든 약관이 동의되었는지 확인
     */
    private fun areAllPoliciesAccepted(): Boolean {
        // True when every row mark is selected. With no rows, all returns true, so an empty list
        // passes confirm.
        return binding.layoutPolicy.children.all { view ->
            AutoRechargePolicyBinding.bind(view).checkPolicy.isSelected
        }
    }
}
