/*
 * Provides one lazily built PrintOut with this module's tag for internal logging.
 */
package com.zenrovel.adcash.platform.library

import com.zenrovel.adcash.platform.library.printout.PrintOut

internal object Settings {
    val printout: PrintOut by lazy {
        PrintOut(moduleTag = "ADCASH:Platform:Library:Basement")
    }
}
