/*
 * Always returns null for any notice, so list rows carry no view type of their own.
 */
package com.dorletec.konawalk.presentation.ui.notice.diffutil

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData

object WalkNoticeListVHFactoryViewType :
    (EmNoticeTitleData?) -> Nothing? {
    override fun invoke(notice: EmNoticeTitleData?): Nothing? {
        return null
    }
}
