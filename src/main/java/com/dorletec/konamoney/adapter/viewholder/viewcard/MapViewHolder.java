/*
 * Shows a view card's contents as pins on an embedded Google map and keeps one pin selected. The
 * constructor starts the map view and requests the map asynchronously. onMapReady draws one marker
 * per content item, so it relies on contents having been set by bindData. If the map is already
 * available, bindData clears it and reruns onMapReady for the new card. The first marker starts
 * selected and centred; tapping a marker moves the selection, and tapping elsewhere passes the
 * card's contents to the listener.
 */
package com.dorletec.konamoney.adapter.viewholder.viewcard;

import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.MapItemInfoWindowAdapter;
import com.dorletec.konamoney.adapter.viewholder.ContextViewHolder;
import com.dorletec.konamoney.data.jackson.item.Content;
import com.dorletec.konamoney.data.jackson.item.ViewCard;
import com.dorletec.konamoney.listener.MediaListener;
import com.dorletec.konamoney.util.CommonUtil;

import java.util.List;

public class MapViewHolder extends ContextViewHolder
        implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener
{

    public MapView mapView;
    public GoogleMap map;

    public List<Content> contents;
    public ViewCard viewCard;

    public MediaListener listener;
    public Marker selectedMarker;

    public int iconSize;

    public MapViewHolder(ViewGroup parent, int layoutId, MediaListener listener)
    {
        super(parent, layoutId);
        this.listener = listener;

        iconSize = CommonUtil.getDimensionOffset(getContext(), R.dimen.common_size_90);

        mapView = itemView.findViewById(R.id.mapView);
        // MapView needs its lifecycle calls forwarded, and they are made here once with no saved
        // state before the map is requested.
        mapView.onCreate(null);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    @Override
    public void bindData(Object object) {
        super.bindData(object);
        this.viewCard = (ViewCard) object;
        contents = viewCard.getContents();
        if(map != null)
        {
            // Clearing removes the previous card's markers so a reused holder does not show old
            // pins.
            map.clear();
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            onMapReady(map);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if(listener != null)
            listener.onMapSelect(viewCard.getContents());
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        if(googleMap == null) return;

        map = googleMap;
        // 지도 툴바 비활성화
        map.getUiSettings().setMapToolbarEnabled(false);

        MapItemInfoWindowAdapter adapter = new MapItemInfoWindowAdapter(getContext());
        map.setInfoWindowAdapter(adapter);
        // 마커 클릭 시
        map.setOnMarkerClickListener(this);
        map.setOnMapClickListener(this);
        // Reset so the first marker added below becomes the selection; with an empty list it stays
        // null and the method returns before moving the camera.
        selectedMarker = null;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(Content content : contents)
        {
            Marker marker;
            LatLng position = new LatLng(content.getLatitude(), content.getLongitude());
            builder.include(position);
            marker = map.addMarker(new MarkerOptions().position(position)
                    .title(content.getPin())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_nor)));
            marker.showInfoWindow();
            if(selectedMarker == null)
                selectedMarker = marker;
        }

        // 표시할 마커가 없으면 선택하지 않음
        if(selectedMarker == null) return;

        // 초기 스토어 선택
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedMarker.getPosition(), 16));
        // The camera is already centred at zoom 16 on this first marker; its icon now switches to
        // the selected drawable and its info window opens.
        selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel));
        selectedMarker.showInfoWindow();
    }

    /**
     * Moves the selected icon from the old marker to the tapped one. Returning true marks the tap
     * as consumed, so the map skips its default camera move and info window, which is why
     * showInfoWindow is called here.
     */
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_nor));
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_sel));
        marker.showInfoWindow();
        selectedMarker = marker;
        return true;
    }

}
