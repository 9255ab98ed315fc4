// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.graphics.Bitmap;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import java.util.List;

/** The style calls of a map or a loaded style; each goes to the StyleManager that holds the style. */
public class MapboxStyleManager {
    protected final StyleManager styleManager;

    public MapboxStyleManager(StyleManager styleManager) { this.styleManager = styleManager; }

    public String getStyleURI() { return styleManager.getStyleURI(); }
    public boolean isStyleLoaded() { return styleManager.isStyleLoaded(); }
    public Expected<String, None> addStyleLayer(Value properties, LayerPosition position) { return styleManager.addStyleLayer(properties, position); }
    public Expected<String, None> removeStyleLayer(String layerId) { return styleManager.removeStyleLayer(layerId); }
    public boolean styleLayerExists(String layerId) { return styleManager.styleLayerExists(layerId); }
    public Expected<String, None> moveStyleLayer(String layerId, LayerPosition position) { return styleManager.moveStyleLayer(layerId, position); }
    public List<StyleObjectInfo> getStyleLayers() { return styleManager.getStyleLayers(); }
    public Expected<String, Value> getStyleLayerProperties(String layerId) { return styleManager.getStyleLayerProperties(layerId); }
    public Value getStyleLayerProperty(String layerId, String property) { return styleManager.getStyleLayerProperty(layerId, property); }
    public Expected<String, None> setStyleLayerProperty(String layerId, String property, Value value) { return styleManager.setStyleLayerProperty(layerId, property, value); }
    public Expected<String, None> addStyleSource(String sourceId, Value properties) { return styleManager.addStyleSource(sourceId, properties); }
    public Expected<String, None> removeStyleSource(String sourceId) { return styleManager.removeStyleSource(sourceId); }
    public boolean styleSourceExists(String sourceId) { return styleManager.styleSourceExists(sourceId); }
    public Expected<String, Value> getStyleSourceProperties(String sourceId) { return styleManager.getStyleSourceProperties(sourceId); }
    public Value getStyleSourceProperty(String sourceId, String property) { return styleManager.getStyleSourceProperty(sourceId, property); }
    public Expected<String, None> setStyleSourceProperty(String sourceId, String property, Value value) { return styleManager.setStyleSourceProperty(sourceId, property, value); }
    public Expected<String, None> addImage(String imageId, Bitmap bitmap) { return styleManager.addImage(imageId, bitmap); }
    public Expected<String, None> removeStyleImage(String imageId) { return styleManager.removeStyleImage(imageId); }
    public Bitmap getStyleImage(String imageId) { return styleManager.getStyleImage(imageId); }
    public Expected<String, None> setStyleTerrain(Value properties) { return styleManager.setStyleTerrain(properties); }
    public Value getStyleTerrain() { return styleManager.getStyleTerrain(); }
    public Expected<String, None> setStyleProjection(Value properties) { return styleManager.setStyleProjection(properties); }
    public Expected<String, None> setStyleProjectionProperty(String property, Value value) { return styleManager.setStyleProjectionProperty(property, value); }
    public Value getStyleProjectionProperty(String property) { return styleManager.getStyleProjectionProperty(property); }
    public TransitionOptions getStyleTransition() { return styleManager.getStyleTransition(); }
    public void setStyleTransition(TransitionOptions transition) { styleManager.setStyleTransition(transition); }
}
