package app.policydiff

import com.dorletec.konaprepaysdk.model.data.EmUserTcData
import diff.BaseDiffCallback

/**
 * Terms rows: the same row when fully equal, unchanged content when the terms name is the same.
 */
class WalkPolicyItemCallback : BaseDiffCallback<EmUserTcData>() {

    override fun areItemsTheSame(oldItem: EmUserTcData, newItem: EmUserTcData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: EmUserTcData, newItem: EmUserTcData): Boolean = oldItem.tcName == newItem.tcName
}
