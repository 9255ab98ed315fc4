package com.dorletec.konamoney.util

import com.dorletec.konaprepaysdk.enums.EparFromType
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData

/** Labels of linked (external) cards. */
object EparUtil {
    @JvmStatic
    fun getFromTypeName(fromType: EparFromType): String = EnvAccess.getEparLabel(fromType)

    @JvmStatic
    fun getDisplayName(card: ExtCardInfoData): String = EnvAccess.getExtCardLabel(card).orEmpty()
}
