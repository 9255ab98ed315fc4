/*
 * Reads the view type stored on each item; a null item yields null rather than a type.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData

object WalkNoticeDetailVHFactoryViewType :
    (WalkBaseRVData?) -> Int? {
    override fun invoke(walkBaseRVData: WalkBaseRVData?): Int? {
        return walkBaseRVData?.viewType
    }
}
