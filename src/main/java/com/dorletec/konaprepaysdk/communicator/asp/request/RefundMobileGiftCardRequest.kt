/*
 * Mutable value holder for refunding a mobile gift card; all ten fields are non-null strings,
 * including the bank account details.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

data class RefundMobileGiftCardRequest (
    var aspId: String,
    var serviceId: String,
    var userId: String,
    var par: String,
    var policyId: String,
    var mobileGiftId: String,
    var txData: String,
    var bankCode: String,
    var bankAccountNumber: String,
    var bankAccountName: String
)
