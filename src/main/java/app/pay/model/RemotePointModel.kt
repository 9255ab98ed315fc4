/*
 * Point entry for remote payment, with a mutable usage amount, charge mode and enabled flag. It
 * serializes only if its nested info, policy and mode types are serializable too.
 */
package app.pay.model

import autocharge.ChargeMode
import com.dorletec.konaprepaysdk.model.data.CardPointPolicyData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfoData
import java.io.Serializable

data class RemotePointModel(
    val pointInfo: KonaPointInfoData,
    val pointPolicyData: CardPointPolicyData,
    var usageAmount: Int,
    var orderType: ChargeMode,
    val sortOrder: Int,
    var isEnabled: Boolean = true
) : Serializable
