/*
 * Fixed string keys for the parking-marker source, layer and image; each getter returns the
 * matching constant, so either access path gives the same value.
 */
package app.parking;

public abstract class ParkingMarkerIds {

    public static final String SOURCE_ID = "_parking_marker_source_id";
    public static final String LAYER_ID = "_parking_marker_layer_id";
    public static final String IMAGE = "_parking_marker_image";


    public static final String getSourceId() {
        return SOURCE_ID;
    }
    public static final String getLayerId() {
        return LAYER_ID;
    }
    public static final String getImage() {
        return IMAGE;
    }
}
