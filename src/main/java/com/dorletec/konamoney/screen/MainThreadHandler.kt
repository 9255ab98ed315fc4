package com.dorletec.konamoney.screen

import android.os.Handler
import android.os.Looper

/**
 * A Handler that binds to the main looper when no looper is given; otherwise it passes the given
 * looper through.
 */
open class MainThreadHandler: Handler {
    constructor(): super(Looper.getMainLooper())
    constructor(callback: Callback): super(Looper.getMainLooper(), callback)
    constructor(looper: Looper): super(looper)
    constructor(looper: Looper, callback: Callback): super(looper, callback)
}
