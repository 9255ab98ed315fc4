package com.dorletec.konamoney.util

import com.dorletec.konamoney.enums.ReferralType
import com.dorletec.konamoney.util.env.AppServiceUtil
import com.dorletec.konamoney.util.env.AppUtil
import com.dorletec.konamoney.util.env.BasicCardUtil
import com.dorletec.konamoney.util.env.CardDisplayHelper
import com.dorletec.konamoney.util.env.Env
import com.dorletec.konamoney.util.env.UserPointName
import com.dorletec.konaprepaysdk.enums.EparFromType
import com.dorletec.konaprepaysdk.model.data.ExtCardInfoData

/**
 * One static entry to the service settings of this build (Env): the app and card names with
 * their Korean particles, the service switches the server sends, and card logos and labels.
 *
 * Names: envValue / serviceName is the app's service name, envName the user-cash name,
 * serviceUrl and basicCardName the name of the basic (representative) card, envUrl and the
 * call-centre getters the call-centre text.
 */
object EnvAccess {

    private val appUtil: AppUtil get() = Env.getInstance().resolveAppUtil()
    private val basicCard: BasicCardUtil get() = Env.getInstance().resolveBasicCardUtil()
    private val userPoint: UserPointName get() = Env.getInstance().resolveUserPointUtil()
    private val services: AppServiceUtil get() = Env.getInstance().resolveAppServiceUtil()
    private val cardDisplay: CardDisplayHelper get() = Env.getInstance().resolveCheckCardUtil()

    // ------------------------------------------------------------------ names

    /** The app's service name. */
    @JvmStatic
    fun getEnvValue(): String = appUtil.appName

    val envValue: String
        @JvmName("envValueProperty") get() = getEnvValue()

    /** The user-cash (user point) name. */
    @JvmStatic
    fun getEnvName(): String = userPoint.name

    val envName: String
        @JvmName("envNameProperty") get() = getEnvName()

    /** The call-centre text shown next to the service name. */
    @JvmStatic
    fun getEnvUrl(): String = appUtil.callCenterName

    val envUrl: String
        @JvmName("envUrlProperty") get() = getEnvUrl()

    /** The basic card's name (shown in place of a service name for basic cards). */
    @JvmStatic
    fun getServiceUrl(): String = basicCard.cardName

    @JvmStatic
    fun getServiceName(): String = appUtil.appName

    @JvmStatic
    fun getDefaultServiceName(): String = appUtil.appName

    @JvmStatic
    fun getDisplayValue(): String = appUtil.appName

    @JvmStatic
    fun getHostUrl(): String = appUtil.appName

    @JvmStatic
    fun getBrandTitle(): String = appUtil.appName

    @JvmStatic
    fun getAccountLabel(): String = appUtil.appName

    @JvmStatic
    fun getBasicServiceName(): String = basicCard.cardName

    @JvmStatic
    fun getBasicCardName(): String = basicCard.cardName

    @JvmStatic
    fun getCallCenterName(): String = appUtil.callCenterName

    @JvmStatic
    fun getCallCenterNumber(): String = appUtil.callCenterName

    // ------------------------------------------------------------------ names with particles

    /** The app name followed by first (after a final consonant) or second. */
    @JvmStatic
    fun combineStrings(first: String, second: String): String = appUtil.getAppNameWithParticle(first, second)

    /** The user-cash name followed by first or second. */
    @JvmStatic
    fun combineInfo(first: String, second: String): String = userPoint.joinName(first, second)

    /** The basic card's name followed by first or second. */
    @JvmStatic
    fun getServiceValue(first: String, second: String): String = basicCard.appendCardParticle(first, second)

    /** body followed by first or second, chosen by body's last syllable. */
    @JvmStatic
    fun formatBody(body: String, first: String, second: String): String = appUtil.appendParticle(body, first, second)

    /** Only the particle (first or second) that fits body. */
    @JvmStatic
    fun formatBodyAlt(body: String, first: String, second: String): String = appUtil.selectParticle(body, first, second)

    @JvmStatic
    fun getServiceNameWithParticle(body: String, first: String, second: String): String =
        appUtil.appendParticle(body, first, second)

    @JvmStatic
    fun selectMerchantSuffix(first: String, second: String, merchantName: String): String =
        appUtil.appendParticle(merchantName, first, second)

    // ------------------------------------------------------------------ service switches

    /** User cash (user point) is offered. */
    @JvmStatic
    fun isEnvFlagV(): Boolean = userPoint.isUserCash

    @JvmStatic
    fun isCashEnabled(): Boolean = userPoint.isUserCash

    @JvmStatic
    fun isUserPointEnabled(): Boolean = userPoint.isUserCash

    @JvmStatic
    fun isUserPointSupported(): Boolean = userPoint.isUserCash

    @JvmStatic
    fun isPointServiceEnabled(): Boolean = userPoint.isUserCash

    @JvmStatic
    fun isBalanceDetailAlwaysVisible(): Boolean = userPoint.isUserCash

    /** The format with the user-cash argument is used when user cash is offered. */
    val API_BUILD_FLAG: Boolean
        get() = userPoint.isUserCash

    /** A basic (representative) card is offered. */
    @JvmStatic
    fun isEnvFlagU(): Boolean = basicCard.isBasicCard

    @JvmStatic
    fun isBasicCardEnabled(): Boolean = basicCard.isBasicCard

    @JvmStatic
    fun hasBasicCard(): Boolean = basicCard.isBasicCard

    @JvmStatic
    fun isEnvFlagSet(): Boolean = basicCard.isBasicCard

    @JvmStatic
    fun isEnvFlagEnabled(): Boolean = basicCard.isBasicCard

    @JvmStatic
    fun shouldPrependCardDetail(): Boolean = basicCard.isBasicCard

    /** Remittance (sending money) is offered. */
    @JvmStatic
    fun isEnvFlagZ(): Boolean = services.isRemittance

    @JvmStatic
    fun isRemittanceService(): Boolean = services.isRemittance

    /** The transit card (zalbenix / EZL NFC) is offered. */
    @JvmStatic
    fun isEnvFlagW(): Boolean = services.isZalbenix

    @JvmStatic
    fun isEzlEnabled(): Boolean = services.isZalbenix

    @JvmStatic
    fun isTrafficCardEnabled(): Boolean = services.isZalbenix

    /** Recommendation codes are offered at sign-up. */
    @JvmStatic
    fun isEnvFlagY(): Boolean = services.isRecommendCode

    /** Affiliate points (mileage exchange) are offered. */
    @JvmStatic
    fun isDevMode(): Boolean = services.isMileageExchange

    /** Zenrovel point-home policies are offered. */
    @JvmStatic
    fun isAuthorized(): Boolean = services.isZenrovelPointhome

    /** The device-security function (function_enable_01) is switched on. */
    @JvmStatic
    fun isRegistered(): Boolean = services.isFunctionEnabled()

    @JvmStatic
    fun getEnvMode(): ReferralType = services.recommendCodeType

    /** The configured active time ranges ("start-end", comma separated). */
    @JvmStatic
    fun getSetting(): String? = services.tracerActiveHour

    @JvmStatic
    fun selectService(): String? = services.tracerActiveHour

    /** Takes the basic card's service name as the basic card name. */
    @JvmStatic
    fun selectService(serviceName: String?) {
        if (!serviceName.isNullOrEmpty()) basicCard.updateCardName(serviceName)
    }

    // ------------------------------------------------------------------ cards

    /** The card logo drawable for a bank / card code. */
    @JvmStatic
    fun getBankCode(code: String): Int = cardDisplay.getCardLogoRes(code)

    @JvmStatic
    fun getEparLabel(fromType: EparFromType): String = cardDisplay.getFromTypeLabel(fromType)

    @JvmStatic
    fun getExtCardLabel(extCardInfo: ExtCardInfoData): String? = cardDisplay.getCardDisplayName(extCardInfo)

    /** Drops the cached settings so the next read loads the ones the server sent last. */
    @JvmStatic
    fun destroyEnv() = Env.destroyInstance()
}

/** The app's service name. */
fun getEnvValue(): String = EnvAccess.getEnvValue()

/** The app name followed by first or second. */
fun combineStrings(first: String, second: String): String = EnvAccess.combineStrings(first, second)

/** The app name followed by the receiver (first particle) or second. */
@JvmName("combineStringsWith")
fun String.combineStrings(second: String): String = EnvAccess.combineStrings(this, second)

/** The receiver followed by first or second, chosen by its last syllable. */
fun String.formatBody(first: String, second: String): String = EnvAccess.formatBody(this, first, second)

fun appendParticle(body: String, first: String, second: String): String = EnvAccess.formatBody(body, first, second)

/** The same settings under the older name. */
object EnvUtil {
    @JvmStatic
    fun getEnvValue(): String = EnvAccess.getEnvValue()

    @JvmStatic
    fun isUserPointSupported(): Boolean = EnvAccess.isUserPointSupported()
}
