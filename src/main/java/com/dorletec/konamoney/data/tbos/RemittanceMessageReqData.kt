/*
 * Mutable remittance message request whose fields all start empty, except targetAspId, which has a
 * fixed default; amount is held as a string.
 */
package com.dorletec.konamoney.data.tbos

class RemittanceMessageReqData {
    var templateId: String = ""
    var targetAspId: String = "000140000000000"
    var message: String = ""
    var senderName: String = ""
    var senderPhone: String = ""
    var amount: String = ""
    var remittanceType: String = ""
}
