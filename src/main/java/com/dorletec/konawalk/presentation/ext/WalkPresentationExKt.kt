/*
 * Presentation helpers used across screens. They route API errors from an activity to the right
 * alert, keep onboarding and policy flags in preferences, read the clock for time checks, and turn
 * challenge flags into an AutoOptionType.
 */
package com.dorletec.konawalk.presentation.ext

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel

import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.isYes
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konawalk.core.util.preferences.getPreference
import com.dorletec.konawalk.core.util.preferences.setPreference
import com.dorletec.konawalk.presentation.base.WalkBaseActivity

import service.error.ServiceException

import com.dorletec.konawalk.presentation.model.AutoOptionType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun WalkBaseActivity<*, *>.handleApiError(
    throwable: Throwable,
    title: String,
    func: () -> Unit
) {
    // Throwables that are not ServiceException show no alert at all.
    if (throwable is ServiceException) {
        // If the maintenance handler reports that it handled the code, no other alert is shown.
        if (KonaNetworkUtil.handleMaintenanceError(
                this, throwable.errorCode, throwable.errorMessage
            )
        ) return
        // Only this code gets the network alert; its positive button calls func again, and its
        // negative button does nothing.
        if (throwable.errorCode == "30_1002") {
            showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    func.invoke()
                }

                override fun onNegative() {
                }
            })
        } else {
            showTitledErrorAlert(
                alertTitle = title,
                errorCode = throwable.errorCode,
                errorMsg = throwable.errorMessage,
                callback = null
            )
        }
    }
}

/**
 * Each accessor returns its default when the key is unset; the cast assumes the stored value has
 * that type.
 */
var WalkLastKaId: String
    get() = getPreference("WALK_INIT_LAST_KA_ID", "000000000000000") as String
    set(value) {
        setPreference("WALK_INIT_LAST_KA_ID", value)
    }

var WalkOnboardingDone: Boolean
    get() = getPreference("WALK_ONBOARDING_DONE", false) as Boolean
    set(value) {
        setPreference("WALK_ONBOARDING_DONE", value)
    }

var WalkPolicyGranted: Boolean
    get() = getPreference("WALK_POLICY_GRANTED", false) as Boolean
    set(value) {
        setPreference("WALK_POLICY_GRANTED", value)
    }

fun ViewModel.getCurrentHour(): Int {
    return try {
        // Locale.KOREA only sets the formatting; the hour comes from the device's default time
        // zone, 0 to 23.
        SimpleDateFormat("HH", Locale.KOREA).format(Date(System.currentTimeMillis())).toInt()
    } catch (e: Throwable) {
        12 //never come here
    }
}

fun ViewModel.getCurrentMinuteSecond(): Int {
    return try {
        // Minutes and seconds are joined, so 07:05 gives "0705" and then 705; the result is 0 only
        // on the exact hour.
        SimpleDateFormat("mmss", Locale.KOREA).format(Date(System.currentTimeMillis())).toInt()
    } catch (e: Throwable) {
        0 //never come here
    }
}

/**
 * Returns true when the hour falls outside 6 to 18 and false inside it. For example, 14:00 gives
 * null, so false, while 20:00 or 05:59 gives the hour, so true. Any exception also gives false.
 */
fun ViewModel.isWalkAvailableTime(): Boolean {
    return try {
        val hour = getCurrentHour()
        val currentHour = getCurrentHour()
        if (6 <= currentHour && currentHour < 19 &&
            (getCurrentHour() != 19 || getCurrentMinuteSecond() <= 0)
        ) {
            null
        } else {
            hour
        }
    } catch (e: Throwable) {
        null
    } != null
}

/**
 * A null item gives NONE. Both flags set gives AUTO_ALL, and conversion alone gives AUTO_CARD.
 * Donation alone still falls through to NONE.
 */
fun EmChallengeDetailData?.toAutoType(): AutoOptionType = when {
    this == null -> AutoOptionType.NONE
    isYes(autoConversionEnabled) && isYes(autoDonationEnabled) -> AutoOptionType.AUTO_ALL
    isYes(autoConversionEnabled) -> AutoOptionType.AUTO_CARD
    else -> AutoOptionType.NONE
}

fun EmChallengeInfoData?.toAutoType(): AutoOptionType = when {
    this == null -> AutoOptionType.NONE
    isYes(autoConversionEnabled) && isYes(autoDonationEnabled) -> AutoOptionType.AUTO_ALL
    isYes(autoConversionEnabled) -> AutoOptionType.AUTO_CARD
    else -> AutoOptionType.NONE
}

/**
 * Returns the application context, not an activity context, so it can be held beyond a screen's
 * lifetime.
 */
fun AndroidViewModel.getAppContext(): Context = getApplication<Application>().applicationContext
