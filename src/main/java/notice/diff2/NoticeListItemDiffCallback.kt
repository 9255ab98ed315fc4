package notice.diff2

import base.BaseDiffCallback
import app.walk.MelvoDorMissionItem

class NoticeListItemDiffCallback : BaseDiffCallback() {

    /**
     * Both callbacks cast to MelvoDorMissionItem, so a null or other item type throws here.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isSameItemIdentity(oldItem as MelvoDorMissionItem, newItem as MelvoDorMissionItem)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return isSameItemId(oldItem as MelvoDorMissionItem, newItem as MelvoDorMissionItem)
    }

    /**
     * adapter list item 식별
     */
    fun isSameItemIdentity(oldItem: MelvoDorMissionItem, newItem: MelvoDorMissionItem): Boolean =
        oldItem == newItem

    /**
     * Rows count as the same item only when fully equal, while contents are compared by step
     * alone.
     */
    fun isSameItemId(oldItem: MelvoDorMissionItem, newItem: MelvoDorMissionItem): Boolean =
        oldItem.step == newItem.step
}
