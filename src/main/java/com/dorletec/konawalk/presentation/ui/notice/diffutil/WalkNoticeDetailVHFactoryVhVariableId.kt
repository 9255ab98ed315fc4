package com.dorletec.konawalk.presentation.ui.notice.diffutil

object WalkNoticeDetailVHFactoryVhVariableId :
    (Int) -> Int? {
    // Data-binding variable ids for the top item and the regular items
    override fun invoke(viewType: Int): Int? {
        // Keep this 0 / non-0 split the same as in the layout id mapping.
        return if (viewType == 0)
            10
        else
            9
    }
}
