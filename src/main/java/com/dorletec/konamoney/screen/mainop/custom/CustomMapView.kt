/*
 * MapView that runs the normal touch dispatch but always returns true, so every touch event counts
 * as consumed.
 */
package com.dorletec.konamoney.screen.mainop.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.gms.maps.MapView

class CustomMapView constructor(context: Context, attrs: AttributeSet?) :
    MapView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }
}
