/*
 * Holds optional button info, which stays null unless one is supplied.
 */
package com.dorletec.konamoney.data

data class ZenrovelUserProfile(
    var button: ZenrovelButtonInfo? = null
)
