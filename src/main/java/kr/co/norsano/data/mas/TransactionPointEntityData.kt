/*
 * One point transaction with every field nullable; most are val, so from Kotlin code only
 * pointType, policyName and trAmt can be reassigned.
 */
package kr.co.norsano.data.mas

class TransactionPointEntityData {
    val policyId: String? = null
    var pointType: String? = null
    val amount: Int? = null
    val callId: String? = null
    val stan: String? = null
    var policyName: String? = null
    var trAmt: Int? = null
    val accountId: String? = null
    val nrNumber: String? = null
    val responseCode: String? = null
    val paymentType: String? = null
    val useType: String? = null
    val approvalTranYn: String? = null
}
