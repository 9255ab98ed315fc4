/*
 * Mutable value holder naming the gift, its receiver and the receiver's par.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class ReceiveMobileGiftCardRequest (
    var aspId: String,
    var giftId: String,
    var receiverId: String,
    var receiverPar: String
)
