/*
 * Carries the inputs for sending a mobile gift card from a sender to a receiver's phone.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request

/**
 * Four fields default to null; locale comes after two of them, so skipping those needs named
 * arguments.
 */
data class SendMobileGiftCardRequest (

    var aspId : String,

    var senderId : String,
    var senderName : String,
    var senderPar : String,

    var receiverPhone : String,
    var receiverName : String,

    var policyId : String,
    var amount : Long,
    var nrNumber : String? = null,
    var mobileGiftIdList : List<String>? = null,
    var locale : String,

    var giftMessage : String? = null,
    var giftImgTemplateId : Int? = null

)
