/*
 * Mutable Serializable record of challenge, policy and service IDs with step and amount; only kaId
 * may be null.
 */
package app.walk.model

import java.io.Serializable

data class MelvoDorConversionInfo (
    var challengeId: String,
    var kaId: String?,
    var pointPolicyId: String,
    var serviceName: String,
    var step: Long,
    var amount: Long,
): Serializable
