/*
 * Extension helpers on strings, covering text transforms (capitalizing, "Y" checks, Base64) and
 * system actions. For the dial and email actions the receiver is parsed as the intent's URI. The
 * dial helpers show a CommonUtil dialog built from the alert1_790 strings when no app can handle
 * the intent. Copying to the clipboard shows a toast only on older Android versions.
 */
@file:JvmName("StringActionsKt")

package com.dorletec.konamoney.ext

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

fun String.capitalize(): String {
	// The receiver must not be empty, because substring(0, 1) throws there. Only the first
	// character is uppercased, using Locale.ROOT.
	return this.substring(0, 1).uppercase(java.util.Locale.ROOT) + this.substring(1)
}

fun isYes(value: String?): Boolean {
	// Null gives false, and surrounding spaces and case are ignored, so " y" gives true.
	return value?.trim()?.uppercase() == "Y"
}

fun String.encodeBase64(): String {
	// NO_WRAP keeps the encoded text on a single line.
	return Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

fun String.dial(context: Context, isPayment: Boolean = true) {
	val intent = Intent(Intent.ACTION_DIAL, Uri.parse(this))
	// The receiver should be a dial URI such as "tel:...". FLAG_ACTIVITY_NEW_TASK lets a
	// non-Activity context start the dialer.
	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	// Checking resolveActivity avoids ActivityNotFoundException. When nothing resolves, the dialog
	// is shown and isPayment is passed through to it.
	if (intent.resolveActivity(context.packageManager) != null) {
		context.startActivity(intent)
	} else {
		CommonUtil.showSingleChoiceDialogFull(
			context,
			context.getString(R.string.alert1_790_title),
			context.getString(R.string.alert1_790_message),
			null,
			true,
			isPayment,
			null
		)
	}
}

fun String.dialForResult(activity: Activity, requestCode: Int, isPayment: Boolean = true) {
	val intent = Intent(Intent.ACTION_DIAL, Uri.parse(this))
	if (intent.resolveActivity(activity.packageManager) != null) {
		// The result comes back to the activity under requestCode. No NEW_TASK flag is added on
		// this path.
		activity.startActivityForResult(intent, requestCode)
	} else {
		CommonUtil.showSingleChoiceDialogFull(
			activity,
			activity.getString(R.string.alert1_790_title),
			activity.getString(R.string.alert1_790_message),
			null,
			true,
			isPayment,
			null
		)
	}
}

fun String.copyToClipboard(context: Context, customToastMessage: String) {
	val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	val clip = ClipData.newPlainText("text", this)
	clipboard.setPrimaryClip(clip)

	// On API 33 and later no toast is shown, and an empty message never shows one.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
		if (customToastMessage.isNotEmpty())
			CommonUtil.showToast(context, customToastMessage)
	}
}

fun String.sendEmail(context: Context) {
	val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(this))
	// Nothing happens when no app handles the URI, for example "mailto:...".
	if (intent.resolveActivity(context.packageManager) != null) {
		context.startActivity(intent)
	}
}

/** Opens the dialer with number (a "tel:" URI) from context. */
fun dialPhone(number: String, context: Context) = number.dial(context)

/** Opens the dialer with this number from context. */
fun String.callNumber(context: Context) = dial(context)

/** The analytics form of a flag or label: "Y" for "true", "N" for "false", else the text. */
fun String.toAnalyticsValue(): String = when (this.lowercase()) {
    "true" -> "Y"
    "false" -> "N"
    else -> this
}
