/*
 * Pairs a mileage history record with a mutable visibility flag.
 */
package app.notice2

import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData

/**
 * Both fields feed the generated equals and hashCode, so toggling isViewShow changes equality.
 */
data class EmMileageConversionData(
    var emMileageHistoryData: EmMileageHistoryData,
    var isViewShow: Boolean
) {
    /**
     * Returns the wrapped history data's displayServiceName unchanged.
     */
    fun getDisplayServiceName2(): String {
        return emMileageHistoryData.displayServiceName
    }
}
