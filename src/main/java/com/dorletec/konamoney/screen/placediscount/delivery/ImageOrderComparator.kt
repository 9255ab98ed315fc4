/*
 * Orders place images ascending by imageOrder; a stable sort such as sortedWith keeps equal orders
 * in input order.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import com.dorletec.konaprepaysdk.model.data.LopPlaceImageData
import kotlin.comparisons.compareValues

class ImageOrderComparator: Comparator<LopPlaceImageData> {
    override fun compare(o1: LopPlaceImageData, o2: LopPlaceImageData): Int {
        return compareValues(o1.imageOrder, o2.imageOrder)
    }
}
