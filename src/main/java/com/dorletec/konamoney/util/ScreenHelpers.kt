package com.dorletec.konamoney.util

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.ServerUrls
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data

/*
 * Kotlin forms of the screen helpers in CommonUtil, MoneyDateFormatter and ActivityUtil, plus the
 * build-edition and ID-card code checks.
 */

// ----------------------------------------------------------------------------- sizes and text

/** dp in pixels for context's display. */
fun Context.dpToPx(dp: Float): Int = CommonUtil.dpToPx(this, dp)

@JvmName("dpToPxOf")
fun dpToPx(context: Context?, dp: Float): Int = CommonUtil.dpToPx(context ?: KonaApplication.getContext(), dp)

/** dp in pixels for the app's display. */
fun dpToPx(dp: Float): Int = CommonUtil.dpToPx(KonaApplication.getContext(), dp)

/** A dimension resource as an integer pixel offset. */
fun Context.getDimensionOffset(resId: Int): Int = resources.getDimensionPixelOffset(resId)

@JvmName("getDimensionOffsetOf")
fun getDimensionOffset(context: Context, resId: Int): Int = context.getDimensionOffset(resId)

/** Formats text with args, then shows it with its HTML markup rendered. */
fun TextView.setHtmlText(text: String, vararg args: Any?) = MoneyDateFormatter.setHtmlText(this, text, *args)

@JvmName("setHtmlTextOf")
fun setHtmlText(view: TextView, text: String, vararg args: Any?) = MoneyDateFormatter.setHtmlText(view, text, *args)

// ----------------------------------------------------------------------------- dialogs and sharing

fun Context.showSingleChoiceDialog(
    title: String,
    message: String,
    isSingleButton: Boolean,
    isSingleButton2: Boolean,
    callback: DefaultDialog.OnDialogSingleCallback?
) = CommonUtil.showSingleChoiceDialog(this, title, message, isSingleButton, isSingleButton2, callback)

fun Context.showDialogWithSubtitles(
    title: String,
    subTitle1: String,
    message: String,
    subTitle2: String,
    singleButton: Boolean,
    callback: DefaultDialog.OnDialogCallback?
) = CommonUtil.showDialogWithSubtitles(this, title, subTitle1, message, subTitle2, singleButton, callback)

fun Context.showConfirmDialog(title: String, message: String, singleButton: Boolean) =
    CommonUtil.showConfirmDialog(this, title, message, singleButton)

/** Opens the share sheet with text. */
fun Context.shareText(text: String) = ShareUtil.shareText(this, text)

// ----------------------------------------------------------------------------- navigation

fun Activity.openWebView(url: String) = ActivityUtil.openWebView(this, url)

fun Activity.openPayBarcodeCancel(par: String, track2Data: String, amount: String) =
    ActivityUtil.openPayBarcodeCancel(this, par, track2Data, amount)

fun Activity.openMainTab(data: MainTabReqData) = ActivityUtil.openMainTab(this, data)

/** Opens the app-link gate (appLink 0 is the gate's default page). */
fun Activity.openAppLinkGate(appLink: Int = 0, extraData: String? = null) =
    ActivityUtil.openAppLinkGate(this, appLink, extraData)

/**
 * Opens the usage detail of txLogData with the other options at their defaults. The detail
 * screen decides by itself whether it shows a receipt, so shouldShowReceipt changes nothing.
 */
fun Activity.openUsageDetailWithDefaults(
    cardData: PrepaidCardDetailInfoData?,
    txLogData: TransactionLogV3Data,
    par: String = "",
    shouldShowReceipt: Boolean = false
) = ActivityUtil.openUsageDetail(this, cardData, txLogData, par = par)

/** The wearable-authority page; the caller appends the connection status. */
fun getAuthorityUrl(): String = ServerUrls.urls[0] + "/walk/wearable/authority?status="

// ----------------------------------------------------------------------------- build edition

/** The YS edition. This build is the generic edition. */
fun isYsFlavor(): Boolean = false

/** The editions with the special-merchant benefit list. */
fun isSpecialMerchantFlavor(): Boolean = false

/** The editions whose benefit search needs a city / county (SGG) first. */
fun isSggRequiredFlavor(): Boolean = false

// ----------------------------------------------------------------------------- ID-card OCR codes

/** Resident registration card (10) or its mobile form (12). */
fun Int.isCode10Or12(): Boolean = this == 10 || this == 12

@JvmName("isCode10Or12Of")
fun isCode10Or12(code: Int): Boolean = code.isCode10Or12()

/** Driver's licence (11). */
fun Int.isCode11(): Boolean = this == 11

@JvmName("isCode11Of")
fun isCode11(code: Int): Boolean = code.isCode11()

/** The other ID cards (13 to 16: alien registration and residence cards). */
fun Int.isCodeGroup(): Boolean = this in 13..16

@JvmName("isCodeGroupOf")
fun isCodeGroup(code: Int): Boolean = code.isCodeGroup()

/** Whether a recognised code fits the requested scan type (3: Korean ID / licence, 16: other IDs). */
fun Int.isCodeMatch(recognized: Int): Boolean = when (this) {
    3 -> recognized.isCode10Or12() || recognized.isCode11()
    16 -> recognized.isCodeGroup()
    else -> this == recognized
}

@JvmName("isCodeMatchOf")
fun isCodeMatch(requested: Int, recognized: Int): Boolean = requested.isCodeMatch(recognized)
