package com.dorletec.konamoney.util

/** The service this app is. */
object AppInfo {
    @JvmStatic
    fun getServiceName(): String = EnvAccess.getServiceName()
}

/** Titles of the balance panels. */
object BalanceTitleUtil {
    /** The user-cash panel: the user-cash name. */
    @JvmStatic
    fun getUserCashTitle(): String = EnvAccess.getEnvName()

    /** The basic-card panel: the basic card's name. */
    @JvmStatic
    fun getBasicTitle(): String = EnvAccess.getBasicCardName()
}

/** Korean particles and names in texts. */
object TextUtil {
    /** The particle (first after a final consonant, else second) that follows the user-cash name. */
    @JvmStatic
    fun selectParticle(first: String, second: String): String = EnvAccess.formatBodyAlt(EnvAccess.getEnvName(), first, second)

    @JvmStatic
    fun getCashName(): String = EnvAccess.getEnvName()

    /** The name the usage limit is stated for (the user cash). */
    @JvmStatic
    fun getLimitText(): String = EnvAccess.getEnvName()
}
