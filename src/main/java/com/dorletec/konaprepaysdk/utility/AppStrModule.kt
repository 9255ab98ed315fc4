/*
 * Keeps one shared AppStrModule with fixed string codes and checks five given strings against
 * private fixed values. Its set methods take input without changing any state, so every getter
 * always returns the same constant.
 */
package com.dorletec.konaprepaysdk.utility

class AppStrModule private constructor() {
    companion object {
        /**
         * Created on first access through by lazy, which is synchronized by default, so all
         * callers share one object.
         */
        val instance :AppStrModule by lazy { AppStrModule() }
    }

    /**
     * Returns true only when all five strings match exactly. info1 may equal either of two names,
     * and each other argument must equal its own single value. equals is case-sensitive.
     */
    fun isMode(info1: String, info2: String, info3: String, info4: String, info5: String): Boolean {
        var verify = (info1.equals(ownerName) || info1.equals(aliasName)) && info2.equals(optionValue) && info3.equals(enabledFlag) && info4.equals(carrierName) && info5.equals(serialCode)
        return verify
    }

    // Accepts the values but does not store them.
    fun setMode(info1: String, info2: String, info3: String?, info4: String, info5: String) { }

    val primaryCode="10000101405"
    val secondaryCode="50000301373"

    val mode="90000501261"

    // Accepts the value but does not store it.
    fun setOption(option: String) { }

    val appId="Acme"
    val serviceCode="1075346548"
    val partnerCode="3075446747"
    val channelCode="9075546946"

    val versionCode="780412"
    val revisionCode="790113"

    val optionCode="500505"
    private val ownerName="홍길동"
    private val optionValue="500505"
    private val enabledFlag="1"
    private val carrierName="SKT"
    private val serialCode="11125802580"
    private val aliasName="HongGildong"

    fun getOption(): String = optionCode
}
