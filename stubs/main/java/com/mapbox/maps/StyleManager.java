// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.graphics.Bitmap;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.ExpectedFactory;
import com.mapbox.bindgen.None;
import com.mapbox.bindgen.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What a map's style holds: its URI, the layers in draw order with their properties, the sources
 * with their properties, the images, terrain, projection and transition. Nothing is drawn.
 */
public class StyleManager {
    private String styleURI = "";
    private boolean styleLoaded;
    private final ArrayList<String> layerOrder = new ArrayList<>();
    private final HashMap<String, HashMap<String, Value>> layers = new HashMap<>();
    private final LinkedHashMap<String, HashMap<String, Value>> sources = new LinkedHashMap<>();
    private final HashMap<String, Bitmap> images = new HashMap<>();
    private Value terrain;
    private HashMap<String, Value> projection;
    private TransitionOptions transition = new TransitionOptions.Builder().duration(300L).delay(0L).enablePlacementTransitions(true).build();

    /** Replaces the style with an empty one at this URI and marks it loaded. */
    synchronized void setStyleURI(String uri) {
        styleURI = uri == null ? "" : uri;
        layerOrder.clear();
        layers.clear();
        sources.clear();
        images.clear();
        terrain = null;
        projection = null;
        // Mapbox loads the style at the URI asynchronously and fills in its layers, sources and
        // images once it has been fetched and parsed. This stub clears everything and marks the
        // empty style loaded at once, so no layer or source of the named style ever exists here.
        styleLoaded = true;
    }

    public synchronized String getStyleURI() { return styleURI; }

    public synchronized boolean isStyleLoaded() { return styleLoaded; }

    // ---- layers ----

    @SuppressWarnings("unchecked")
    public synchronized Expected<String, None> addStyleLayer(Value properties, LayerPosition position) {
        if (!(properties.getContents() instanceof Map)) return ExpectedFactory.createError("Layer properties must be an object");
        HashMap<String, Value> props = new HashMap<>((Map<String, Value>) properties.getContents());
        Value idValue = props.get("id");
        if (idValue == null || !(idValue.getContents() instanceof String)) return ExpectedFactory.createError("Layer must have an id");
        String id = (String) idValue.getContents();
        if (layers.containsKey(id)) return ExpectedFactory.createError("Layer " + id + " already exists");
        int index = indexFor(position);
        if (index < 0) return ExpectedFactory.createError("Layer position does not name an existing layer");
        layers.put(id, props);
        layerOrder.add(index, id);
        return ExpectedFactory.createNone();
    }

    private int indexFor(LayerPosition position) {
        if (position == null) return layerOrder.size();
        if (position.getAbove() != null) {
            int i = layerOrder.indexOf(position.getAbove());
            return i < 0 ? -1 : i + 1;
        }
        if (position.getBelow() != null) return layerOrder.indexOf(position.getBelow());
        if (position.getAt() != null) {
            int at = position.getAt();
            return at < 0 || at > layerOrder.size() ? -1 : at;
        }
        return layerOrder.size();
    }

    public synchronized Expected<String, None> removeStyleLayer(String layerId) {
        if (layers.remove(layerId) == null) return ExpectedFactory.createError("Layer " + layerId + " is not in style");
        layerOrder.remove(layerId);
        return ExpectedFactory.createNone();
    }

    public synchronized boolean styleLayerExists(String layerId) { return layers.containsKey(layerId); }

    public synchronized Expected<String, None> moveStyleLayer(String layerId, LayerPosition position) {
        if (!layers.containsKey(layerId)) return ExpectedFactory.createError("Layer " + layerId + " is not in style");
        layerOrder.remove(layerId);
        int index = indexFor(position);
        layerOrder.add(index < 0 ? layerOrder.size() : index, layerId);
        return index < 0 ? ExpectedFactory.<String, None>createError("Layer position does not name an existing layer") : ExpectedFactory.createNone();
    }

    /** The layers in draw order (the last one is drawn on top). */
    public synchronized List<StyleObjectInfo> getStyleLayers() {
        ArrayList<StyleObjectInfo> list = new ArrayList<>();
        for (String id : layerOrder) {
            Value type = layers.get(id).get("type");
            list.add(new StyleObjectInfo(id, type == null ? "" : String.valueOf(type.getContents())));
        }
        return list;
    }

    public synchronized Expected<String, Value> getStyleLayerProperties(String layerId) {
        HashMap<String, Value> props = layers.get(layerId);
        if (props == null) return ExpectedFactory.createError("Layer " + layerId + " is not in style");
        return ExpectedFactory.createValue(new Value(new HashMap<>(props)));
    }

    public synchronized Value getStyleLayerProperty(String layerId, String property) {
        HashMap<String, Value> props = layers.get(layerId);
        // A property that was never set gives null in this stub, unlike Mapbox, which gives the
        // property's default value.
        return props == null ? null : props.get(property);
    }

    public synchronized Expected<String, None> setStyleLayerProperty(String layerId, String property, Value value) {
        HashMap<String, Value> props = layers.get(layerId);
        if (props == null) return ExpectedFactory.createError("Layer " + layerId + " is not in style");
        // Any property name and value are stored unchecked here, unlike Mapbox, which returns an
        // error for a property the layer type does not have or a value that does not fit it.
        props.put(property, value);
        return ExpectedFactory.createNone();
    }

    // ---- sources ----

    @SuppressWarnings("unchecked")
    public synchronized Expected<String, None> addStyleSource(String sourceId, Value properties) {
        if (sources.containsKey(sourceId)) return ExpectedFactory.createError("Source " + sourceId + " already exists");
        if (!(properties.getContents() instanceof Map)) return ExpectedFactory.createError("Source properties must be an object");
        sources.put(sourceId, new HashMap<>((Map<String, Value>) properties.getContents()));
        return ExpectedFactory.createNone();
    }

    /** Refused while a layer still uses the source. */
    public synchronized Expected<String, None> removeStyleSource(String sourceId) {
        if (!sources.containsKey(sourceId)) return ExpectedFactory.createError("Source " + sourceId + " is not in style");
        for (String id : layerOrder) {
            Value src = layers.get(id).get("source");
            if (src != null && sourceId.equals(src.getContents())) {
                return ExpectedFactory.createError("Source " + sourceId + " is in use by layer " + id);
            }
        }
        sources.remove(sourceId);
        return ExpectedFactory.createNone();
    }

    public synchronized boolean styleSourceExists(String sourceId) { return sources.containsKey(sourceId); }

    public synchronized Expected<String, Value> getStyleSourceProperties(String sourceId) {
        HashMap<String, Value> props = sources.get(sourceId);
        if (props == null) return ExpectedFactory.createError("Source " + sourceId + " is not in style");
        return ExpectedFactory.createValue(new Value(new HashMap<>(props)));
    }

    public synchronized Value getStyleSourceProperty(String sourceId, String property) {
        HashMap<String, Value> props = sources.get(sourceId);
        // As with layers, a source property that was never set gives null here rather than
        // Mapbox's default value.
        return props == null ? null : props.get(property);
    }

    public synchronized Expected<String, None> setStyleSourceProperty(String sourceId, String property, Value value) {
        HashMap<String, Value> props = sources.get(sourceId);
        if (props == null) return ExpectedFactory.createError("Source " + sourceId + " is not in style");
        props.put(property, value);
        return ExpectedFactory.createNone();
    }

    // ---- images ----

    public synchronized Expected<String, None> addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
        return ExpectedFactory.createNone();
    }

    public synchronized Expected<String, None> removeStyleImage(String imageId) {
        if (images.remove(imageId) == null) return ExpectedFactory.createError("Image " + imageId + " is not in style");
        return ExpectedFactory.createNone();
    }

    public synchronized Bitmap getStyleImage(String imageId) { return images.get(imageId); }

    // ---- terrain, projection, transition ----

    public synchronized Expected<String, None> setStyleTerrain(Value properties) {
        terrain = properties;
        return ExpectedFactory.createNone();
    }

    public synchronized Value getStyleTerrain() { return terrain; }

    @SuppressWarnings("unchecked")
    public synchronized Expected<String, None> setStyleProjection(Value properties) {
        if (!(properties.getContents() instanceof Map)) return ExpectedFactory.createError("Projection must be an object");
        projection = new HashMap<>((Map<String, Value>) properties.getContents());
        return ExpectedFactory.createNone();
    }

    public synchronized Expected<String, None> setStyleProjectionProperty(String property, Value value) {
        if (projection == null) projection = new HashMap<>();
        projection.put(property, value);
        return ExpectedFactory.createNone();
    }

    public synchronized Value getStyleProjectionProperty(String property) {
        return projection == null ? null : projection.get(property);
    }

    public synchronized TransitionOptions getStyleTransition() { return transition; }

    public synchronized void setStyleTransition(TransitionOptions transition) { this.transition = transition; }
}
