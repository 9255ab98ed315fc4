/*
 * Status query pairing a user id with one mbGfctId, both required.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class MobileGiftCardStatusRequest(
    var userId: String,
    var mbGfctId: String
)
