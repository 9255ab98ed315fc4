/*
 * Approximates a circle as a closed GeoJSON polygon by placing equally spaced vertices around the
 * center with GeoMath.destination and joining them into one ring.
 */
package geo;

import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;

import java.util.ArrayList;
import java.util.List;

public abstract class GeoCircle {

    public static Polygon regularPolygon(Point center, double radius, int steps, String units) {

        List<Point> coordinates = new ArrayList<>();

        // Bearings are spread evenly in floating point: steps = 4 gives 0, 90, 180 and 270
        // degrees.
        for (int i = 0; i < steps; i++) {
            coordinates.add(
                    GeoMath.destination(center, radius, i * 360.0 / steps, units)
            );
        }

        // Close the ring by repeating the first point
        if (coordinates.size() > 0) {
            coordinates.add(coordinates.get(0));
        }

        List<List<Point>> polygon = new ArrayList<>();
        polygon.add(coordinates);

        Polygon circle = Polygon.fromLngLats(polygon);

        return circle;
    }
    public static Polygon circle(Point center, double radius, String units) {
        // 64 vertices, so the ring holds 65 positions.
        return regularPolygon(center, radius, 64, units);
    }



}
