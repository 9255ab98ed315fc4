/*
 * Fixed string keys for the traffic-route source plus its main and stroke layers; each getter
 * returns the matching constant, giving the same value as the field.
 */
package app.parking;

public abstract class TrafficRouteIds {
    public static final String SOURCE_ID = "_traffic_route_source_id";
    public static final String LAYER_ID = "_traffic_route_layer_id";
    public static final String STROKE_LAYER_ID = "_traffic_route_stroke_layer_id";

    public static final String getSourceId() {
        return SOURCE_ID;
    }
    public static final String getLayerId() {
        return LAYER_ID;
    }
    public static final String getStrokeLayerId() {
        return STROKE_LAYER_ID;
    }
}
