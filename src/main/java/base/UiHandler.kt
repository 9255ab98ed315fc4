package base

import android.os.Handler
import android.os.Looper

/**
 * A Handler bound to the main (UI) thread, for posting view work with a delay.
 */
class UiHandler : Handler(Looper.getMainLooper())
