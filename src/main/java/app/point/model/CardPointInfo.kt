/*
 * Serializable holder for a card's point amount, policy and point info, where reading a lateinit
 * field before it is set throws.
 */
package app.point.model

import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import java.io.Serializable

class CardPointInfo : Serializable {
    var pointAmount: Int = 0
    lateinit var pointPolicyData: CardPointPolicyData
    lateinit var pointInfoData: KonaPointInfoData
}
