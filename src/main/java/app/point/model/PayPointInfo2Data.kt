package app.point.model

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import java.io.Serializable

/**
 * One card point of the compound-use screen: its position in the usable list, the card's point
 * (balance, policy name), the point's use policy, and the amount the user chose to use.
 */
class PayPointInfo2Data : Serializable {
    var index: Int = 0
    var pointInfo: KonaPointInfo2Data? = null
    var policy: CardPointPolicyData? = null
    var amount: Long = 0L

    /** Whether the item's card is drawn with a border; null until the list first works it out. */
    var cardBorder: Boolean? = null

    /** The same use policy as policy. */
    val cardPolicy: CardPointPolicyData?
        get() = policy
}
