/*
 * Tells a list diff which notice titles are the same item and which have unchanged contents. Both
 * callbacks cast their arguments to EmNoticeTitleData, so an item of any other type throws a
 * ClassCastException.
 */
package notice.diff2

import base.BaseDiffCallback
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData

class NoticeTitleDiffCallback : BaseDiffCallback() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isSameItemIdentity(oldItem as EmNoticeTitleData, newItem as EmNoticeTitleData)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isSameAnnouncement(oldItem as EmNoticeTitleData, newItem as EmNoticeTitleData)
    }

    /**
     * adapter list item 식별
     */
    fun isSameItemIdentity(oldItem: EmNoticeTitleData, newItem: EmNoticeTitleData): Boolean =
        oldItem == newItem

    /**
     * Contents count as unchanged whenever the announcement ids match, even if other fields
     * differ.
     */
    fun isSameAnnouncement(oldItem: EmNoticeTitleData, newItem: EmNoticeTitleData): Boolean =
        oldItem.announcementId == newItem.announcementId
}
