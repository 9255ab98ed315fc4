/*
 * Builds explicit Intents for the walk and challenge screens and launches them. Ids travel under
 * WalkConst keys, and each screen's flag choice decides whether an existing instance is reused.
 * Screens that must report back are launched through a caller-supplied ActivityResultLauncher, so
 * the caller's callback receives the result; the rest use startActivity. Helpers at the end open
 * store and system settings pages, broadcast a finish request inside the app, and inspect the
 * activity KonaApplication reports as backed up or running.
 */
package app.walk.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.HealthConnectClient
import app.walk.model.MelvoDorConversionInfo
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konawalk.presentation.ext.isOnboardingDone
import com.dorletec.konawalk.presentation.ui.challenge.chart.MelvoDorChartActivity
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainActivity
import com.dorletec.konawalk.presentation.ui.chart.WalkChartActivity
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectActivity
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCompleteActivity
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryActivity
import com.dorletec.konawalk.presentation.ui.gate.WalkGateActivity
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeDetailActivity
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListActivity
import com.dorletec.konawalk.presentation.ui.onboarding.WalkOnboardingActivity
import com.dorletec.konawalk.presentation.ui.option.WalkAutoCardSelectActivity
import com.dorletec.konawalk.presentation.ui.option.WalkDonationCardSelectActivity
import com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectActivity
import com.dorletec.konawalk.presentation.ui.wearable.guide.WalkWearableConnectGuideActivity
import com.dorletec.konawalk.presentation.ui.wearable.management.WalkWearableManagementActivity

/**
 * Routes entry through WalkGateActivity, telling it which screen comes next rather than opening
 * that screen directly.
 */
internal fun Activity.startGate(kaId: String, challengeId: String?) {
    val nextClassBundle = Bundle().apply {
        putString(WalkConst.WALK_KA_ID, kaId)
        putString(WalkConst.WALK_CHALLENGE_ID, challengeId)
    }

    // Main is chosen only once onboarding is done; otherwise the onboarding screen is named as the
    // next class.
    val nextClass = if (isOnboardingDone()) {
        WalkMainActivity::class.java.name
    } else {
        WalkOnboardingActivity::class.java.name
    }

    // The CLEAR_TOP and SINGLE_TOP flags go in as an int extra, not onto this Intent, so they do
    // not affect how the gate itself is launched.
    Intent(this, WalkGateActivity::class.java).apply {
        putExtra(WalkConst.WALK_NEXT_CLASS, nextClass)
        putExtra(WalkConst.WALK_NEXT_CLASS_BUNDLE, nextClassBundle)
        putExtra(
            WalkConst.WALK_INTENT_FLAG,
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
    }.also { startActivity(it) }
}

/**
 * Blank defaults let callers open main without ids, but the extras are still written as empty
 * strings.
 */
internal fun Activity.startMain(
    kaId: String = "",
    challengeId: String = "",
    fromService: Boolean = false,
) {
    Intent(this, WalkMainActivity::class.java).apply {
        putExtra(WalkConst.WALK_KA_ID, kaId)
        putExtra(WalkConst.WALK_CHALLENGE_ID, challengeId)
        // A service caller brings an existing main instance forward without removing the
        // activities above it.
        if (fromService) {
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        } else {
            // CLEAR_TOP with SINGLE_TOP drops anything stacked above an existing main instance and
            // hands it the new Intent instead of creating a second copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }.also { startActivity(it) }
}

internal fun Activity.startChart(kaId: String) {
    Intent(this, WalkChartActivity::class.java).apply {
        putExtra(WalkConst.WALK_KA_ID, kaId)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { startActivity(it) }
}

/**
 * The launcher carries the result back to the caller; kaId may be null and is stored as given.
 */
internal fun Activity.startChallengeMain(challengeId: String, kaId: String?, activityResultLauncher: ActivityResultLauncher<Intent>) {
    Intent(this, MelvoDorMainActivity::class.java).apply {
        putExtra(WalkConst.WALK_CHALLENGE_ID, challengeId)
        putExtra(WalkConst.WALK_KA_ID, kaId)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { activityResultLauncher.launch(it) }
}

/**
 * No flags are set, so every call stacks a new chart instance.
 */
internal fun Activity.startChallengeChart(challengeId: String, dailyCountLimit: Long) {
    Intent(this, MelvoDorChartActivity::class.java).apply {
        putExtra(WalkConst.WALK_CHALLENGE_ID, challengeId)
        putExtra(WalkConst.WALK_DAILY_COUNT_LIMIT, dailyCountLimit)
    }.also { startActivity(it) }
}

internal fun Activity.startConversionCardSelect(
    challengeConversionInfo: MelvoDorConversionInfo,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    Intent(this, WalkConversionCardSelectActivity::class.java).apply {
        // This extra key is reused by the donation, auto-card and option screens below, but each
        // stores a different type under it, so the receiver must read the type this sender used.
        putExtra(WalkConst.WALK_CHALLENGE_CONVERSION, challengeConversionInfo)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { activityResultLauncher.launch(it) }
}

internal fun Activity.startDonationCardSelect(
    emChallengeInfoData: EmChallengeInfoData,
    donationCardInfoData: List<DonationCardInfo>,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    Intent(this, WalkDonationCardSelectActivity::class.java).apply {
        putExtra(WalkConst.WALK_CHALLENGE_CONVERSION, emChallengeInfoData)
        // The List is copied into an ArrayList because an Intent extra needs a concrete container
        // type; a plain List has no putExtra overload.
        putExtra(WalkConst.WALK_DONATION_CARD_LIST, ArrayList(donationCardInfoData))
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { activityResultLauncher.launch(it) }
}

internal fun Activity.startAutoCardSelect(
    emChallengeInfoData: EmChallengeInfoData,
    isDonation: Boolean?,
    challengeCardInfoData: List<ChallengeCardInfoData>,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    Intent(this, WalkAutoCardSelectActivity::class.java).apply {
        putExtra(WalkConst.WALK_CHALLENGE_CONVERSION, emChallengeInfoData)
        putExtra(WalkConst.WALK_AUTO_CARD_LIST, ArrayList(challengeCardInfoData))
        // The donation flag travels alongside the auto-card list, so one screen can show both
        // cases.
        putExtra(WalkConst.WALK_DONATION_END, isDonation)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { activityResultLauncher.launch(it) }
}

internal fun Activity.startOptionSelect(
    emChallengeInfoData: EmChallengeInfoData,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    // No flags are set, so this screen is always stacked anew on top of the caller.
    Intent(this, WalkOptionSelectActivity::class.java).apply {
        putExtra(WalkConst.WALK_CHALLENGE_CONVERSION, emChallengeInfoData)
    }.also { activityResultLauncher.launch(it) }
}

internal fun Activity.startConversionComplete(
    kaId: String,
    cardData: ChallengeCardInfoData,
    futureDonation: Int,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) {
    Intent(this, WalkConversionCompleteActivity::class.java).apply {
        putExtra(WalkConst.WALK_KA_ID, kaId)
        // These two keys are literal strings rather than WalkConst entries, so the receiving
        // screen has to read exactly these names.
        putExtra("intent_conversion_card", cardData)
        // futureDonation is an Int stored under the balance key.
        putExtra("intent_conversion_balance", futureDonation)
    }.also { activityResultLauncher.launch(it) }
}

internal fun Activity.startConversionHistory() {
    Intent(this, WalkConversionHistoryActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { startActivity(it) }
}

internal fun Activity.startNoticeList(challengeId: String, kaId: String) {
    Intent(this, WalkNoticeListActivity::class.java).apply {
        putExtra(WalkConst.WALK_KA_ID, kaId)
        putExtra(WalkConst.WALK_CHALLENGE_ID, challengeId)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { startActivity(it) }
}

/**
 * The announcement id and date are read by the detail screen under the WalkConst announcement
 * keys.
 */
internal fun Activity.startNoticeDetail(announcementId: String, date: String) {
    Intent(this, WalkNoticeDetailActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        putExtra(WalkConst.WALK_ANNOUNCMENT_ID, announcementId)
        putExtra(WalkConst.WALK_ANNOUNCMENT_DATE, date)
    }.also { startActivity(it) }
}

internal fun Activity.openNotificationSettings() {
    // Both branches use the same action and differ only in how the package is identified. API 26
    // and above use the platform's package extra; older releases get the literal app_package and
    // app_uid extras.
    val intent = Intent().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo?.uid)
        }
    }
    // There is no try/catch here, so a device without a matching settings screen throws to the
    // caller.
    startActivity(intent)
}

internal fun Activity.startWearableManagement() {
    // The empty apply adds no flags or extras, so each call opens a fresh management screen.
    Intent(this, WalkWearableManagementActivity::class.java).apply {
    }.also { startActivity(it) }
}

internal fun Activity.startWearableConnectGuide() {
    Intent(this, WalkWearableConnectGuideActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }.also { startActivity(it) }
}

/**
 * Because the receiver may be a non-activity Context, NEW_TASK is added to both attempts. Starting
 * an activity from such a context requires that flag.
 */
internal fun Context.openHealthDataStore() {
    try {
        // 1. 마켓 앱으로 스토어 페이지 열기 시도
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", "com.google.android.apps.healthdata").build()
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    } catch (e: Throwable) {
        // 2. 실패 시 웹 스토어 페이지로 이동
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", "com.google.android.apps.healthdata").build()
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}

/**
 * The action comes from the Health Connect client library, and without a handler the call throws.
 */
internal fun Context.openHealthConnectSettings() {
    startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

/**
 * Same two-step store opening as openHealthDataStore, aimed at a different package id.
 */
internal fun Context.openSamsungHealthStore() {
    try {
        // 1. 마켓 앱으로 스토어 페이지 열기 시도
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", "com.sec.android.app.shealth").build()
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    } catch (e: Throwable) {
        // 2. 실패 시 웹 스토어 페이지로 이동
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", "com.sec.android.app.shealth").build()
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}

/**
 * Uses the application context, so it can be called without an Activity.
 */
internal fun sendActivityFinishBroadcast() {
    KonaApplication.getContext().run {
        val intent = Intent().apply {
            action = WalkConst.WALK_ACTION_ACTIVITY_FINISH
            // Restricting the broadcast to this package means only receivers inside the app that
            // listen for this action get it.
            setPackage(packageName)
        }
        sendBroadcast(intent)
    }
}

/**
 * The check is a case-sensitive prefix match on the stored name, so it is true only when that name
 * starts with Walk.
 */
internal fun hasBackupedWalkActivity() =
    KonaApplication.getBackupedActivityName().startsWith("Walk")

/**
 * A type check on the activity KonaApplication reports as running; null or any activity outside
 * this list gives false. A new walk screen has to be added here to be counted.
 */
internal fun isWalkActivityRunning() =
    KonaApplication.getRunningActivity().let {
        it is WalkGateActivity ||
                it is WalkOnboardingActivity ||
                it is WalkMainActivity ||
                it is WalkChartActivity ||
                it is MelvoDorMainActivity ||
                it is MelvoDorChartActivity ||
                it is WalkNoticeListActivity ||
                it is WalkNoticeDetailActivity ||
                it is WalkConversionHistoryActivity ||
                it is WalkConversionCardSelectActivity ||
                it is WalkConversionCompleteActivity ||
                it is WalkAutoCardSelectActivity ||
                it is WalkDonationCardSelectActivity ||
                it is WalkOptionSelectActivity ||
                it is WalkWearableConnectGuideActivity ||
                it is WalkWearableManagementActivity
    }
