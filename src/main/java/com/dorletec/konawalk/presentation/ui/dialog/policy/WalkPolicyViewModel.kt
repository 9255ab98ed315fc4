/*
 * Holds the check state of a terms list and derives from it whether all terms are agreed and
 * whether confirm may be pressed. Checked positions are kept as a list of indexes. updateChecked
 * and setAllChecked change that list and then recompute the two boolean flows that the dialog
 * observes.
 */
package com.dorletec.konawalk.presentation.ui.dialog.policy

import android.app.Application
import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import com.dorletec.konawalk.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WalkPolicyViewModel(application: Application) : BaseViewModel(application) {

    // 약관 리스트 상태
    private val _policyListFlow = MutableStateFlow<List<EmUserTcData>>(mutableListOf())
    val policyListFlow = _policyListFlow.asStateFlow()

    // 확인 버튼 활성화 상태
    private val _confirmEnabledFlow = MutableStateFlow(false)
    val confirmEnabledFlow = _confirmEnabledFlow.asStateFlow()

    // 모두 동의 체크 여부
    private val _allCheckedFlow = MutableStateFlow(false)
    val allCheckedFlow = _allCheckedFlow.asStateFlow()

    // 체크된 인덱스 리스트
    private val _checkedIndexesFlow = MutableStateFlow<MutableList<Int>>(mutableListOf())
    val checkedIndexesFlow = _checkedIndexesFlow.asStateFlow()

    // 선택된 약관
    private val _selectedPolicyFlow = MutableStateFlow<EmUserTcData?>(null)
    val selectedPolicyFlow = _selectedPolicyFlow.asStateFlow()

    fun selectPolicy(data: EmUserTcData?) {
        _selectedPolicyFlow.value = data
    }

    /**
     * [체크 여부] 확인
     */
    fun isChecked(index: Int): Boolean {
        // While all-checked is true, any index reports checked, even one that was never added.
        return _allCheckedFlow.value || _checkedIndexesFlow.value.contains(index)
    }

    /**
     * [체크 여부] 갱신
     */
    fun updateChecked(index: Int, isChecked: Boolean) {
        if (isChecked) {
            // The guard keeps the indexes unique so the size comparison below is a true count:
            // checking index 1 twice in a three-term list still leaves size 2.
            if (!_checkedIndexesFlow.value.contains(index))
                _checkedIndexesFlow.value.add(index)
        } else {
            _checkedIndexesFlow.value.remove(index)
        }

        // Example: with three terms, indexes {0, 2} give 2 ≠ 3, so false. Checking index 1 raises
        // the size to 3, so true. An empty list is never all-checked.
        _allCheckedFlow.value = _policyListFlow.value.isNotEmpty() &&
                _policyListFlow.value.size == checkedIndexesFlow.value.size
        _confirmEnabledFlow.value = _allCheckedFlow.value
    }

    /**
     * [체크 여부] 설정
     */
    fun setAllChecked(isChecked: Boolean) {
        // Each index goes through updateChecked, so the flags are recomputed at every step and
        // become true only after the last index. An empty list changes nothing.
        _policyListFlow.value.indices.forEach { index ->
            updateChecked(index, isChecked)
        }
    }

    /**
     * [약관 리스트] 설정
     */
    fun setPolicyList(policyList: List<EmUserTcData>) {
        _policyListFlow.value = policyList
    }

}
