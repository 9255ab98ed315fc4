package geo;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import com.mapbox.geojson.Point;

public abstract class GeoMath {

    /**
     * 시작점에서 끝점으로 이동할 때의 진행 방위각을 계산한다.
     *
     * @param start 출발 좌표
     * @param end   도착 좌표
     * @return 각도 (도 단위, 정북 기준)
     */
    public static double bearing(Point start, Point end){
        double lng1 = GeoUnits.degreesToRadians(start.longitude());
        double lng2 = GeoUnits.degreesToRadians(end.longitude());
        double lat1 = GeoUnits.degreesToRadians(start.latitude());
        double lat2 = GeoUnits.degreesToRadians(end.latitude());
        double dlng = lng2 - lng1;
        double y = sin(dlng) * cos(lat2);
        double x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dlng);
        // atan2 yields -180 to 180 degrees, not 0 to 360. For example, heading due west from (0,0)
        // to (-1,0) returns -90.
        return GeoUnits.radiansToDegrees(atan2(y, x));
    }
    /**
     * 시작점에서 지정한 거리(단위)와 방위각(도)만큼 이동한 목적지 좌표를 계산한다.
     *
     * @param origin    출발 좌표
     * @param distance  이동 거리 (units 단위 기준)
     * @param bearing   이동 방위각 (도 단위, 정북 기준)
     * @param units     거리 단위
     * @return 목적지 좌표
     */
    public static Point destination(Point origin, double distance, double bearing, String units) {
        // Convert from degrees to radians
        double longitude1 = GeoUnits.degreesToRadians(origin.longitude());
        double latitude1 = GeoUnits.degreesToRadians(origin.latitude());
        double bearingRad = GeoUnits.degreesToRadians(bearing);

        // Turns the distance into a central angle, so both latitude and longitude follow the
        // great-circle formulas.
        double radians = GeoUnits.distanceToRadians(distance, units);

        double latitude2 = asin(sin(latitude1) * cos(radians) + cos(latitude1) * sin(radians) * cos(bearingRad));
        // Longitude is not wrapped, so a path crossing the antimeridian can give values past 180
        // degrees.
        double longitude2 = (longitude1 + atan2(
                sin(bearingRad) * sin(radians) * cos(latitude1),
                cos(radians) - sin(latitude1) * sin(latitude2)));

        return Point.fromLngLat(GeoUnits.radiansToDegrees(longitude2), GeoUnits.radiansToDegrees(latitude2));
    }
}
