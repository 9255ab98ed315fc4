/*
 * Serializable transaction record whose string codes apvTrYn and pntTrTypeCd are converted into a
 * Boolean and a MobileGiftCardTransactionType on every read.
 */
package com.dorletec.konaprepaysdk.model.data

import com.dorletec.konaprepaysdk.enums.MobileGiftCardTransactionType
import com.dorletec.konaprepaysdk.enums.YnStatus
import java.io.Serializable

data class MobileGiftCardSimpleTransactionData(
    var mcId : String = "",
    var mcNm : String = "",
    var trDttm : String = "",
    var trDt : String = "",
    var trAmt : Long = 0,
    var pntTrTypeCd : String = "",
    var apvTrYn : String = ""
): Serializable {
    val isApvTrYn : Boolean
        get() {
            // Only a code that YnStatus.convStatus maps to Y yields true; any other result gives
            // false.
            val status = YnStatus.convStatus(apvTrYn)
            return status == YnStatus.Y
        }

    val pntTrType : MobileGiftCardTransactionType
        get() {
            return MobileGiftCardTransactionType.conv(pntTrTypeCd)
        }
}
