package com.dorletec.konamoney.screen.mainop2

/**
 * Values the merchant tab's banner key is built from (MainOp2MerchantFragment.bannerDynamicStr):
 * authentication, the NCS state and the detected location name.
 */
object Storage {
    /** 1 when the user is authenticated. */
    var mAuth: Int = 0

    /** 1 in the NCS state. */
    var mStateNcs: Int = 0

    /** The detected location name; empty when none was detected. */
    var mDetectLocation: String = ""
}
