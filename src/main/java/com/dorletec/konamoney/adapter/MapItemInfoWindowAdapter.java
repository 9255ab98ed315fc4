/*
 * Builds a Google Maps info window from item_map_info that shows the marker's title. getInfoWindow
 * always returns a view, so getInfoContents is not used for the window contents.
 */
package com.dorletec.konamoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public class MapItemInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public LayoutInflater layoutInflater;

    public MapItemInfoWindowAdapter(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // 위젯에 대한 뷰 생성
        View view = layoutInflater.inflate(R.layout.item_map_info, null, false);

        // 타이틀세팅
        CustomTextView title = view.findViewById(R.id.title_textView);
        // The marker must be non-null. A marker without a title gives null text.
        title.setText(marker.getTitle());

        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the window contents to getInfoWindow.
        return null;
    }



}
