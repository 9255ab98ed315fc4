// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw;

import android.content.Context;

import kr.co.eldalor.enginelib.mzw.Jaldavia.JaldaviaRpRequest;
import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfo;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfoArray;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiExpectedFare;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute;

/**
 * The engine's entry points. This stand-in holds the tariffs, the request and the route detail it
 * is given; it has no map data and reads no route-server files, so the routes it builds are empty.
 */
public final class MzwMain {
    private static Context context;
    private static String naviDir = "";
    private static int logLevel;
    private static MzwTaxiCostInfoArray taxiCostInfo = new MzwTaxiCostInfoArray();
    private static JaldaviaRpRequest requestHead;
    private static JaldaviaRpRequest requestBody;
    private static String requestBodyPath = "";
    private static MzwTaxiRoute routeDetail = new MzwTaxiRoute();
    private static int[] currentTime = new int[6];

    private MzwMain() {
    }

    public static void Initialize(Context ctx) {
        context = ctx;
    }

    public static void SetNaviDir(String dir) {
        naviDir = dir;
    }

    /** True once Initialize has been given a context. */
    public static boolean MzwInitializeNavi() {
        return context != null;
    }

    public static void SetLogLevel(int level) {
        logLevel = level;
    }

    /** Keeps the tariffs; 1 when there is at least one, else 0. */
    public static int SetTaxiCostInfo(MzwTaxiCostInfoArray costInfo) {
        taxiCostInfo = costInfo != null ? costInfo : new MzwTaxiCostInfoArray();
        return taxiCostInfo.isEmpty() ? 0 : 1;
    }

    public static void SetJaldaviaRequestHead(JaldaviaRpRequest head) {
        requestHead = head;
    }

    public static void SetJaldaviaRequestBody(JaldaviaRpRequest body, String path) {
        requestBody = body;
        requestBodyPath = path;
    }

    /** The server route in the given file; this stand-in reads none, so the route is empty. */
    public static MzwSvrRoute GetSvrRouteFromFile(String path) {
        return new MzwSvrRoute();
    }

    public static void SetCurrentTime(int year, int month, int day, int hour, int minute, int second) {
        currentTime = new int[]{year, month, day, hour, minute, second};
    }

    /** Takes the route detail; 1 when it has points, else 0. */
    public static int SetRouteDetailData(MzwTaxiRoute route) {
        routeDetail = route != null ? route : new MzwTaxiRoute();
        return routeDetail.GetVertexArray().isEmpty() ? 0 : 1;
    }

    public static MzwTaxiRoute GetRouteDetailData() {
        return routeDetail;
    }

    /**
     * Each tariff's fare over the route's distance: the basic rate, plus the distance rate for
     * every started calculation distance beyond the basic distance. Null without a route.
     */
    public static MzwTaxiExpectedFare[] GetTaxiExpectedFare(boolean withToll, int areaType) {
        int distance = routeDetail.GetSummary().m_nTotalDistance;
        if (distance <= 0) {
            return null;
        }
        MzwTaxiExpectedFare[] fares = new MzwTaxiExpectedFare[taxiCostInfo.size()];
        for (int i = 0; i < taxiCostInfo.size(); i++) {
            MzwTaxiCostInfo cost = taxiCostInfo.get(i);
            int fare = cost.m_nBasicRate;
            int over = distance - cost.m_nBasicDist;
            if (over > 0 && cost.m_nCalcDistance > 0) {
                fare += ((over + cost.m_nCalcDistance - 1) / cost.m_nCalcDistance) * cost.m_nRatePerDist;
            }
            if (withToll) {
                fare += routeDetail.GetSummary().m_nTollFare;
            }
            MzwTaxiExpectedFare expected = new MzwTaxiExpectedFare();
            expected.nTaxiType = cost.m_nTaxiType;
            expected.nExpectedFare = fare;
            fares[i] = expected;
        }
        return fares;
    }

    /** Which side of the taxi's heading (prev to next) the user is on: 0 left, 1 right. */
    public static int GetUserDirectionFromTaxi(double prevX, double prevY, double nextX, double nextY,
                                               double userX, double userY) {
        double cross = (nextX - prevX) * (userY - prevY) - (nextY - prevY) * (userX - prevX);
        return cross > 0 ? 0 : 1;
    }

    /** The taxi's heading (prev to next) in degrees clockwise from north, 0 to 360. */
    public static double GetTaxiAngleFromNorth(double prevX, double prevY, double nextX, double nextY,
                                               double userX, double userY, int oneWay) {
        double lat1 = Math.toRadians(prevY);
        double lat2 = Math.toRadians(nextY);
        double dLon = Math.toRadians(nextX - prevX);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }
}
