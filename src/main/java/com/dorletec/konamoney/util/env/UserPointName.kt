/*
 * Resolves the display name for user points and whether user cash is on, reading environment
 * strings from StringsDataRepository. When the name is unset, it falls back to a bundled string.
 * Results are cached in instance fields, and loadName refreshes cachedName and nameCode together.
 */
package com.dorletec.konamoney.util.env

import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.string.StringsDataRepository
import com.dorletec.konaprepaysdk.enums.YnStatus

class UserPointName {
    val nameKey = "svc_manage_usercash_name"
    val ynKey = "svc_manage_is_usercash_yn"

    var cachedName = ""
    var nameCode = -2
    var userCashYnCache: Boolean? = null

    val cachedOrLoadedName: String get() = cachedName.ifEmpty { loadName() }

    val name: String get() = loadName().also { cachedName = it }

    /**
     * name is evaluated first, which reloads the name and updates nameCode. So the choice between
     * first and second always reflects the name just loaded.
     */
    fun joinName(first: String, second: String): String =
        name + if (nameCode > 0) first else second
    val isUserCash: Boolean get() = userCashYnCache ?: loadUserCashYn()

    fun loadName(): String =
        StringsDataRepository.getInstance().getString(nameKey)!!.ifEmpty {
            AppUtil.envEmptyLog(nameKey)
            KonaApplication.getContext().getString(R.string.user_point_name)
        }.also {
            cachedName = it
            nameCode = AppUtil.getLastElementCode(it)
        }

    /**
     * An empty value returns false without caching it, so each later isUserCash call reads the
     * repository again. A null from getString throws.
     */
    private fun loadUserCashYn(): Boolean {
        val yn = StringsDataRepository.getInstance().getString(ynKey)!!
        if (yn.isEmpty()) {
            AppUtil.envEmptyLog(ynKey)
            return false
        }
        return (YnStatus.convStatus(yn) == YnStatus.Y).also {
            userCashYnCache = it
        }
    }
}
