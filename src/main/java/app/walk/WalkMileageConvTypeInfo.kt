/*
 * Describes the automatic mileage conversion option, with campaign and card details.
 */
package app.walk

import com.dorletec.konawalk.presentation.model.AutoOptionType

/**
 * Defaults to NONE with empty strings.
 */
data class WalkMileageConvTypeInfo(
    var autoOptionType: AutoOptionType = AutoOptionType.NONE,
    var donateCampaignName: String = "",
    var cardName: String = "",
    var cardNo: String = ""
)
