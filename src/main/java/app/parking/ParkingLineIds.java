/*
 * Fixed string keys for the parking-line source and its main, stroke and pattern layers. Each
 * getter returns its constant, so code may use the field or the getter interchangeably.
 */
package app.parking;

public abstract class ParkingLineIds {
    public static final String SOURCE_ID = "_parking_line_source_id";
    public static final String LAYER_ID = "_parking_line_layer_id";
    public static final String STROKE_LAYER_ID = "_parking_line_stroke_layer_id";
    public static final String PATTERN_LAYER_ID = "_parking_line_pattern_layer_id";


    public static final String getSourceId() {
        return SOURCE_ID;
    }
    public static final String getLayerId() {
        return LAYER_ID;
    }
    public static final String getStrokeLayerId() {
        return STROKE_LAYER_ID;
    }
    public static final String getPatternLayerId() {
        return PATTERN_LAYER_ID;
    }
}
