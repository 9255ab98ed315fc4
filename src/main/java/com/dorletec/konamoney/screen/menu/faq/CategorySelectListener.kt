/*
 * Connects the FAQ category bottom sheet back to the search screen. A picked FaqCategoryData is
 * matched by seq to a tab index, and selecting that tab lets the screen's own tab listener update
 * the key and scroll. Cancel does nothing.
 */
package com.dorletec.konamoney.screen.menu.faq

import com.dorletec.konamoney.data.tbos.FaqCategoryData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog

class CategorySelectListener(private val activity: FaqSearchActivity) : CustomBottomSheetDialog.OnDialogBaseAnyCallback {

    // 선택
    override fun onClick(data: Any?) {
        // The last tab whose seq matches wins, and index 0 is the fallback. Because the tab is
        // selected through TabLayout, picking the tab that is already selected goes to
        // onTabReselected and scrolls again.
        val item = data as FaqCategoryData
        // 선택한 카테고리 포지션을 아이템이 아닌 탭 인덱스 value 로 추출
        val selectedTagIndex = activity.categories
            .withIndex()
            .lastOrNull { it.value.seq == item.seq}
            ?.index ?: 0

        val selectedTab = activity.binding.tabCategory.getTabAt(selectedTagIndex)
        activity.binding.tabCategory.selectTab(selectedTab)
    }

    // 취소
    override fun onCancel() {

    }
}
