/*
 * Mutable holder pairing an id with a linkUrl, both starting as empty strings.
 */
package com.dorletec.konamoney.data.tbos

class RemittanceMessageData {
    var id: String = ""
    var linkUrl: String = ""
}
