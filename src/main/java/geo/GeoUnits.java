package geo;

/**
 * Angle and distance conversions for the great-circle formulas of GeoMath, on a spherical earth of
 * radius 6,373 km.
 */
public abstract class GeoUnits {

    private static final double EARTH_RADIUS_METERS = 6373000.0;

    public static double degreesToRadians(double degrees) {
        return degrees % 360 * Math.PI / 180;
    }

    public static double radiansToDegrees(double radians) {
        return radians % (2 * Math.PI) * 180 / Math.PI;
    }

    /**
     * A distance along the earth's surface as the central angle it spans, in radians. units names
     * the unit of distance: "meters", "kilometers", "miles", "degrees" or "radians".
     */
    public static double distanceToRadians(double distance, String units) {
        return distance / earthRadius(units);
    }

    private static double earthRadius(String units) {
        switch (units) {
            case "meters":
            case "metres":
                return EARTH_RADIUS_METERS;
            case "kilometers":
            case "kilometres":
                return EARTH_RADIUS_METERS / 1000;
            case "miles":
                return EARTH_RADIUS_METERS / 1609.344;
            case "degrees":
                return 180 / Math.PI;
            case "radians":
                return 1;
            default:
                throw new IllegalArgumentException("unknown distance unit: " + units);
        }
    }
}
