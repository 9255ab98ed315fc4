/*
 * Lists the gift cards a user moves from fromPar to toPar; every field is required.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class TransferMobileGiftCardRequest (
    var userId: String,
    var fromPar: String,
    var toPar : String,
    var mobileGiftIdList : List<String>
) {
}
