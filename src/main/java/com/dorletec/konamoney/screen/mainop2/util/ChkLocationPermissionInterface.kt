/*
 * Callback contracts for location readiness: OnLocation adds a not-ready signal and an
 * isInit/enablePermission pair, while OnLocationReady carries readiness alone.
 */
package com.dorletec.konamoney.screen.mainop2.util

interface ChkLocationPermissionInterface {

    interface OnLocation {
        fun onLocationReady()
        fun onLocationNotReady()
        fun onInitData(
            isInit: Boolean,
            enablePermission: Boolean
        )
    }

    interface OnLocationReady {
        fun onLocationReady()
    }

}
