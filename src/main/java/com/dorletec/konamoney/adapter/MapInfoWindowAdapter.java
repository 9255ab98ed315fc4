/*
 * Builds a custom Google Maps info window that shows the marker's title in one text view. Since
 * getInfoWindow returns a view, the map uses it for the whole window, and the null from
 * getInfoContents is not needed.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

///////////////////////////////////////////////////////////////////////////////////////////
// 지도 마커 정보창 Adapter
///////////////////////////////////////////////////////////////////////////////////////////
public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public LayoutInflater layoutInflater = null;
    public CustomTextView titleTextView;

    /* InfoWindowAdapter */
    public MapInfoWindowAdapter(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /* TextView에 String 정보 처리 */
    @Override
    public View getInfoWindow(Marker marker) {

        // Inflated with no parent, because the map draws the returned view itself.
        View view = layoutInflater.inflate(R.layout.layout_map_infowindow, null);
        // For a null marker the layout's default title text is kept.
        if (marker != null) {
            titleTextView = view.findViewById(R.id.tvTitle);
            titleTextView.setText(marker.getTitle());
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the window contents to getInfoWindow.
        return null;
    }
}
