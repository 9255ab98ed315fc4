package error

import android.content.Context
import com.dorletec.konamoney.R

/**
 * Error codes that carry a message of their own (the same codes ApiErrorMapper shows from string
 * resources). Other codes have none and are handed back to the caller.
 */
object ErrorCodes {
    private val messages = mapOf(
        "30_1002" to R.string.alert_network_message,
        "30_1010" to R.string.alert1_498_message
    )

    fun hasErrMsg(code: String): Boolean = messages.containsKey(code)

    fun getErrMsg(context: Context, code: String): String =
        messages[code]?.let { context.getString(it) } ?: ""
}
