/*
 * Reports NFC availability through a shared instance that tests can swap with setMock and reset
 * with clearMock. Every check first asks the application context's package manager for the NFC
 * system feature, then looks up the default NfcAdapter, which may be null.
 */
package com.dorletec.konamoney.util

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.dorletec.konamoney.KonaApplication

class NFCUtil {

    companion object {
        private var sharedInstance: NFCUtil? = null

        @JvmStatic
        fun getInstance(): NFCUtil {
            if (sharedInstance == null) {
                sharedInstance = NFCUtil()
            }
            return sharedInstance!!
        }

        fun setMock(isMock: NFCUtil): NFCUtil {
            sharedInstance = isMock
            return sharedInstance!!
        }

        fun clearMock() {
            sharedInstance = null
        }
    }

    /**
     * Short-circuits, so no adapter is fetched without the feature; a null adapter yields false.
     */
    fun isNfcEnabled() =
        hasNfcFeature() && getAdapter()?.isEnabled ?: false

    /**
     * Example: feature present and adapter disabled gives 1; feature present but no adapter gives
     * 0.
     */
    fun getNfcStatus() =
        if (!hasNfcFeature()) 0 // Unavailable
        else getAdapter()?.let { if (it.isEnabled) 2 else 1 } ?: 0 // 2: Enabled, 1: Disabled, 0: Unavailable

    fun hasNfcFeature() =
        KonaApplication.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    fun getAdapter() = NfcAdapter.getDefaultAdapter(KonaApplication.getContext())
}
