/*
 * Tells list diffing whether two notice title entries match. Item sameness uses full equality,
 * while content sameness compares only announcementId.
 */
package notice.diff

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import diff.BaseDiffCallback

class NoticeTitleDiffCallback : BaseDiffCallback<EmNoticeTitleData>() {

    override fun areItemsTheSame(oldItem: EmNoticeTitleData, newItem: EmNoticeTitleData): Boolean {
        return oldItem == newItem
    }

    /**
     * Compares only announcementId, so entries that differ in every other field still return true.
     */
    fun hasSameAnnouncementId (oldItem: EmNoticeTitleData, newItem: EmNoticeTitleData): Boolean {
        return oldItem.announcementId == newItem.announcementId
    }

    override fun areContentsTheSame(
        oldItem: EmNoticeTitleData,
        newItem: EmNoticeTitleData
    ): Boolean {
        return hasSameAnnouncementId(oldItem, newItem)
    }

}
