package com.dorletec.konawalk.presentation.ui.notice.diffutil

object WalkNoticeListVHFactoryVhVariableId :
    (Int) -> Int? {
    // Data-binding variable id of the list item layout
    override fun invoke(viewType: Int): Int? {
        // The same id is returned for every view type, matching the single layout.
        return 8
    }
}
