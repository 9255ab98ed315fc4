/*
 * Holds three fixed string constants in a companion object, so code reads them through the
 * interface name without an instance.
 */
package com.dorletec.konamoney.screen.zalbenix.util

/**
 * packageName    : com.dorletec.konamoney.screen.zalbenix.util
 */
interface ZalbenixBaseInfo {
    companion object {
        val AFFILIATES_KEY: String = "YOUR_AFFILIATES_KEY"
        val PAY_METHOD_CODE: String = "47"
        val REASON_CODE: String = "81"
    }
}
