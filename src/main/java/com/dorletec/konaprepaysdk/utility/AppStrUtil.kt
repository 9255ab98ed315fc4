/*
 * Forwards each call to the shared AppStrModule instance and keeps no state of its own. Callers
 * reach the module's fixed codes and its five-value check without holding the module.
 */
package com.dorletec.konaprepaysdk.utility

object AppStrUtil {

    fun getMode(): String = AppStrModule.instance.mode
    /**
     * This changes nothing, because the module's setter stores no values.
     */
    fun setMode(info1: String, info2: String, info3: String, info4: String, info5: String) {
        AppStrModule.instance.setMode(info1, info2, info3, info4, info5)
    }
    fun setOption(option: String) {
        AppStrModule.instance.setOption(option)
    }
    fun getOption(): String = AppStrModule.instance.getOption()
    fun isMode(info1: String, info2: String, info3: String, info4: String, info5: String): Boolean {
        return AppStrModule.instance.isMode(info1, info2, info3, info4, info5)
    }
}
