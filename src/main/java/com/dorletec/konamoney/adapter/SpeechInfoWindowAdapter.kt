/*
 * Supplies the marker info window for a Google Map from a single inflated view that every marker
 * shares. For each marker, the snippet is split on "_", and the title shows the middle part only
 * when there are exactly three parts and the middle one is not empty; otherwise the title is
 * hidden.
 */
package com.dorletec.konamoney.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.gone

class SpeechInfoWindowAdapter(ctx: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Inflated once with no parent and then reused for every marker.
     */
    private val speechView = LayoutInflater.from(ctx).inflate(R.layout.item_map_speech, null)


    private fun bindMarker(marker : Marker) {
        val amountUnit = speechView.findViewById<TextView>(R.id.tvTitle)!!
        amountUnit.apply {
            // For example, "a_b_c" shows "b", while "a__c" and "a_b" both hide the title.
            var arr = marker.snippet?.split(Regex("_"))?.toTypedArray()
            if(arr != null && arr.size==3 && arr[1].isNotEmpty()) {
                text = arr[1]
                // the view is reused between markers, so show it again after an earlier marker hid it
                visibility = View.VISIBLE
            } else {
                gone()
            }
        }
    }

    override fun getInfoContents(marker: Marker): View {
        bindMarker(marker)
        return speechView
    }

    /**
     * A non-null view returned here becomes the whole info window, so getInfoContents is not used
     * for it.
     */
    override fun getInfoWindow(marker: Marker): View {
        bindMarker(marker)
        return speechView
    }
}
