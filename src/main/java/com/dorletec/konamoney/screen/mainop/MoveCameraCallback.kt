/*
 * Camera animation callback whose finish and cancel handlers both do nothing.
 */
package com.dorletec.konamoney.screen.mainop

import com.google.android.gms.maps.GoogleMap

class MoveCameraCallback : GoogleMap.CancelableCallback {
    override fun onFinish() {
    }

    override fun onCancel() {
    }
}
