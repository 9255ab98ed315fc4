/*
 * Tells DiffUtil how to match prepaid card items: identity uses full equality, and contents
 * compare only par.
 */
package prepaidcard.diff

import androidx.recyclerview.widget.DiffUtil

import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PrepaidCardDiffCallback : DiffUtil.ItemCallback<PrepaidCardDetailInfoData>() {

    /**
     * DiffUtil calls this first; only pairs that pass it go on to areContentsTheSame.
     */
    override fun areItemsTheSame(
        oldItem: PrepaidCardDetailInfoData,
        newItem: PrepaidCardDetailInfoData
    ): Boolean = isSameItem(oldItem, newItem)

    override fun areContentsTheSame(
        oldItem: PrepaidCardDetailInfoData,
        newItem: PrepaidCardDetailInfoData
    ): Boolean = hasSamePar(oldItem, newItem)

    fun isSameItem(
        oldItem: PrepaidCardDetailInfoData,
        newItem: PrepaidCardDetailInfoData
    ): Boolean = oldItem == newItem

    /**
     * Fields other than par play no part in this check.
     */
    fun hasSamePar(
        oldItem: PrepaidCardDetailInfoData,
        newItem: PrepaidCardDetailInfoData
    ): Boolean = oldItem.par == newItem.par
}
