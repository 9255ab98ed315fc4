package com.dorletec.konamoney.util

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.dorletec.konamoney.KonaApplication
import java.io.File

/**
 * What this device and this build of the app are.
 *
 * Device facts (tablet, foldable, maker, emulator, rooting, debuggable, installer, telephony,
 * API level) are read from the system. The session facts follow the SDK's login status.
 * The build switches of the regional and partner editions are off: this is the generic edition.
 * No wearable or health-app link exists in this build, so those read as not connected.
 */
object DeviceUtil {

    /** The switches that only the regional and partner editions turn on. */
    private const val FLAVOR_SWITCH = false

    private val context get() = KonaApplication.getContext()

    // ------------------------------------------------------------------ device

    /** A screen at least 600dp wide on its shorter side. */
    @JvmStatic
    fun isTablet(): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ||
            context.resources.configuration.smallestScreenWidthDp >= 600

    val isTablet: Boolean
        @JvmName("isTabletValue") get() = isTablet()

    @JvmStatic
    fun isTabletDevice(): Boolean = isTablet()

    @JvmStatic
    fun isSamsungDevice(): Boolean = Build.MANUFACTURER.equals("samsung", ignoreCase = true)

    /** A Samsung Galaxy Z Fold / Flip (model SM-F7xx / SM-F9xx) or a device that says it folds. */
    @JvmStatic
    fun isFoldable(): Boolean =
        (isSamsungDevice() && Build.MODEL.uppercase().let { it.startsWith("SM-F9") || it.startsWith("SM-F7") }) ||
            context.packageManager.hasSystemFeature("android.hardware.sensor.hinge_angle")

    @JvmStatic
    fun isFold(): Boolean = isFoldable()

    @JvmStatic
    fun isFoldDevice(): Boolean = isFoldable()

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.MODEL.startsWith("sdk_gphone") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    @JvmStatic
    fun isSimulator(): Boolean = isEmulator()

    /** An su binary on the usual paths or a test-keys build. */
    @JvmStatic
    fun isRootedDevice(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        val paths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/app/Superuser.apk")
        return paths.any { File(it).exists() }
    }

    /** Rooted devices and emulators may not hold a payment card. */
    @JvmStatic
    fun isRestrictedDevice(): Boolean = isRootedDevice()

    @JvmStatic
    fun isUnsupportedDevice(): Boolean = isEmulator()

    @JvmStatic
    fun isExcludedDevice(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isDeviceSupported(): Boolean = !isRootedDevice() && !isEmulator()

    @JvmStatic
    fun isSupportedDevice(): Boolean = isDeviceSupported()

    @JvmStatic
    fun isBuildVersionV26(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    val isSdkUnderM28: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

    /** The app is built debuggable. */
    @JvmStatic
    fun isDebugMode(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** Installed from Google Play. */
    @JvmStatic
    fun isPlayStoreVersion(): Boolean {
        val installer = try {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        } catch (e: IllegalArgumentException) {
            null
        }
        return installer == "com.android.vending"
    }

    /** The device can place phone calls. */
    @JvmStatic
    fun isCallable(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    @JvmStatic
    fun isCallAvailable(): Boolean = isCallable()

    // ------------------------------------------------------------------ session and build

    /** Built for use (not in a debug build). */
    @JvmStatic
    fun isEnabled(): Boolean = !isDebugMode()

    val isEnabled: Boolean
        @JvmName("isEnabledValue") get() = isEnabled()

    @JvmStatic
    fun isReasonTitleMode(): Boolean = FLAVOR_SWITCH

    val isReasonTitleMode: Boolean
        @JvmName("isReasonTitleModeValue") get() = isReasonTitleMode()

    val isDonationAvailable: Boolean
        get() = KonaApplication.isStatusLogin()


    @JvmStatic
    fun isLoggedIn(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isMember(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isUserMode(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isAspUser(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isKaEnabled(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isOwnerKaEnabled(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isAllowedKa(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isKaSupported(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun useOwnerKaId(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isKaIdTargetEnabled(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isCardSupported(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isCardIssueAvailable(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isDeviceAvailable(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isAvailable(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isFeatureEnabled(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isGateEnabled(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isKaSelectRequired(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isPolicyTarget(): Boolean = KonaApplication.isStatusLogin()

    @JvmStatic
    fun isRegistered(): Boolean = KonaApplication.isStatusLogin() || KonaApplication.isStatusAlreadyUser()

    @JvmStatic
    fun isDeviceRegistered(): Boolean = KonaApplication.isStatusLogin() || KonaApplication.isStatusAlreadyUser()

    @JvmStatic
    fun isIncheon(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isIncheonBuild(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isGyeongGi(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isGyeonggi(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isGyeonggiBuild(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCheonanBuild(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isGrigo(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isRegionOneApp(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isRegionTwoApp(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isRegionThreeApp(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNhApp(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNhMember(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNhDevice(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNhCardEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNhCardSupported(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFirstNonCrsService(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isSecondNonCrsService(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isThirdNonCrsService(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFourthNonCrsService(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFlagA(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFlagD(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFlagE(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFlagG(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isLayoutVariantA(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isLayoutVariantB(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isMainService(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isImStartMode(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCheongjuRecycleEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isRegionalNumberEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isTssNeeded(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isTssTarget(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun useKgInicis(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isPyPolicyAvailable(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isPrepaidOnly(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isAffiliateCheckCardSupported(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCrossKaEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCrossOwnerTransferAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isMultiOwnerTransferAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isOtherOwnerTransferAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isOwnerCheckDisabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isOwnerCheckSkipped(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isFreeCharged(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCategoryFreeSelect(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNoFpGateway(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isIcDevice(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isTargetDevice(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isMobileCardSupported(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isMobileCardAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isInfoWebViewEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isInfoWebViewAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isHintSupported(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isHintAvailable(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isCardGuidePageEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun useCardBackground(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isLocationCacheEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isNewLocationEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isPaymentPrioritySupported(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isPaymentPriorityCustomAvailable(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isAutoUseEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isAutoUseAllowed(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isBarcodeEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isQrPaymentEnabled(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun shouldShowAlert(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun shouldFinishDirectly(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isDevMode(): Boolean = FLAVOR_SWITCH

    @JvmStatic
    fun isWatchConnected(): Boolean = false

    @JvmStatic
    fun isBandConnected(): Boolean = false

    @JvmStatic
    fun isTrackerConnected(): Boolean = false

    @JvmStatic
    fun isHealthAppConnected(): Boolean = false

    @JvmStatic
    fun isFitnessAppConnected(): Boolean = false
}
