/*
 * Registers the map SDK's locale-change receiver for ACTION_LOCALE_CHANGED broadcasts. The
 * registered flag makes every call after the first one do nothing.
 */
package app.mapsupport

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.jaldavia.mapsdk.JaldaviaMap

object LocaleReceiverManager {
    private var localeReceiver: JaldaviaMap.LocaleChangeReceiver? = null
    private var registered = false

    fun registerLocaleReceiver(context: Context) {
        if (!registered) {
            localeReceiver = JaldaviaMap.LocaleChangeReceiver()
            val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)

            context.registerReceiver(localeReceiver, filter)

            registered = true
        }
    }
}
