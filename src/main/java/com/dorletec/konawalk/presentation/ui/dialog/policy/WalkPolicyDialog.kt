/*
 * Shows a list of terms in a bottom sheet with an agree-all checkbox and cancel and confirm
 * buttons, and drives that UI from WalkPolicyViewModel state. initView passes the list to the view
 * model and the RecyclerView, then wires the clicks. observeData collects four view model flows
 * and maps each one onto a view. The agree-all checkbox writes into the view model, which
 * recomputes the all-checked and confirm-enabled flows that come back here. Confirm reports
 * onComplete and a selected term reports onClick, both through a callback held in the companion.
 */
package com.dorletec.konawalk.presentation.ui.dialog.policy

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.walk.binding.setPolicyItems
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomBottomSheetDialog
import databinding.WalkDialogPolicyBinding
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class WalkPolicyDialog(
    private val policyList: List<EmUserTcData>
) : WalkCustomBottomSheetDialog<WalkDialogPolicyBinding, WalkPolicyViewModel>(26, WalkPolicyViewModel::class) {

    companion object {
        val TAG: String = WalkPolicyDialog::class.java.simpleName

        /**
         * Held in the companion, so every instance shares it, and each newInstance call replaces
         * the callback that any earlier dialog reports to.
         */
        var callback: WalkCustomBottomSheetDialog.OnDialogAnySingleCallback? = null

        fun newInstance(policyList: List<EmUserTcData>, callback: WalkCustomBottomSheetDialog.OnDialogAnySingleCallback): WalkPolicyDialog {
            this.callback = callback
            return WalkPolicyDialog(policyList)
        }

    }

    /**
     * UI 초기화
     */
    override fun initView() {
        setupPolicyList()
        initListener()
    }

    /**
     * 리스너 설정
     */
    private fun initListener() {
        // This is a click listener, not a change listener, so setting isChecked in setAllCheckedUi
        // does not call back into the view model.
        viewDataBinding.cbAgree.setOnClickListener {
            handleAcceptClick(it)
        }

        viewDataBinding.tvNegative.setOnSingleClickListener {
            dismiss()
        }

        viewDataBinding.tvPositive.setOnSingleClickListener {
            // Confirm reports completion and then closes, while cancel closes without calling the
            // callback.
            callback?.onComplete()
            dismiss()
        }
    }

    /**
     * 모두 동의 버튼 클릭
     */
    private fun handleAcceptClick(v: View) {
        // The checkbox has already toggled by the time the click fires, so its new state is
        // applied to every index.
        viewModel.setAllChecked(viewDataBinding.cbAgree.isChecked)
    }

    /**
     * 약관 전체 리스트 설정
     */
    private fun setupPolicyList() {
        viewDataBinding.rvPolicy.itemAnimator = null
        viewModel.setPolicyList(policyList)
        viewDataBinding.rvPolicy.setPolicyItems(policyList, viewModel)
    }

    /**
     * 약관 선택
     */
    fun onPolicyClicked(item: EmUserTcData) {
        // The selection is cleared first so the same term can emit again when it is next chosen,
        // because a StateFlow skips a value equal to its current one.
        viewModel.selectPolicy(null)
        callback?.onClick(item)
    }

    /**
     * [확인] 버튼 활성화 상태
     */
    fun setConfirmEnabled(enabled: Boolean) {
        viewDataBinding.tvPositive.isEnabled = enabled
    }

    /**
     * [모두 동의] UI 상태 및 배경 변경
     */
    fun setAllCheckedUi(isChecked: Boolean) {
        viewDataBinding.cbAgree.isChecked = isChecked
        // Every row is rebound because the view model's isChecked returns true for any index while
        // all-checked is set, so each row's state can change at once.
        viewDataBinding.rvPolicy.adapter?.notifyDataSetChanged()
        val bgRes = if (isChecked)
            R.drawable.rectangle_ffffff_66736740_1_all_12
        else
            R.drawable.rectangle_ffffff_d0d0d0_1_all_12

        viewDataBinding.layoutAllAccept.setBackgroundResource(bgRes)
    }

    /**
     * [모두 동의] 영역의 표시 여부
     */
    fun setAcceptAllVisible(visible: Boolean) {
        viewDataBinding.layoutAllAccept.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.walk_dialog_policy

    override fun observeData() {
        lifecycleScope.launch {
            // 약관 리스트 관찰
            launch {
                // The agree-all area is shown only when there are two or more terms, and it is
                // hidden for zero or one.
                viewModel.policyListFlow.collect { list ->
                    setAcceptAllVisible(!list.isNullOrEmpty() && list.size > 1)
                }
            }

            // 확인 버튼 활성 상태 관찰
            launch {
                viewModel.confirmEnabledFlow.collect {
                    setConfirmEnabled(it)
                }
            }

            // 전체 동의 여부 관찰
            launch {
                viewModel.allCheckedFlow.collect {
                    setAllCheckedUi(it)
                }
            }

            // 개별 약관 선택 관찰
            launch {
                // Null is the cleared state that onPolicyClicked sets, so it is ignored.
                viewModel.selectedPolicyFlow.collect {
                    it?.let { item -> onPolicyClicked(item) }
                }
            }
        }
    }

}
