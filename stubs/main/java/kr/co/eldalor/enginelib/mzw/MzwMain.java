// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import kr.co.eldalor.enginelib.mzw.Jaldavia.JaldaviaPosInfo;
import kr.co.eldalor.enginelib.mzw.Jaldavia.JaldaviaRpRequest;
import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfo;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiCostInfoArray;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiExpectedFare;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwVertexDbl;

/**
 * The engine's entry points. This stand-in holds the tariffs and the route detail it is given; it
 * has no map data. Its route-server files are named as the engine names them, under the app's data
 * directory ("/tmp/x.bin" is dataDir/tmp/x.bin, the file HttpConnectionTask posts and fills), in
 * a text form of its own: the request's points, and the server's answer (totals and points).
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

    /**
     * Writes the request to the route server into the file: "option=", "car=", a "start=x,y" for
     * each start point and "end=x,y" (x longitude, y latitude), one a line.
     */
    public static void SetJaldaviaRequestBody(JaldaviaRpRequest body, String path) {
        requestBody = body;
        requestBodyPath = path;
        File file = appFile(path);
        if (file == null || body == null) return;
        JaldaviaRpRequest.BodyInfo info = body.mJaldaviaBodyInfo;
        StringBuilder text = new StringBuilder();
        text.append("option=").append(info.mRPType).append('\n');
        text.append("car=").append(info.mCarKind).append('\n');
        for (JaldaviaPosInfo start : info.mStartPosInfo) {
            if (start != null) text.append("start=").append(start.x).append(',').append(start.y).append('\n');
        }
        text.append("end=").append(info.mEndPosInfo.x).append(',').append(info.mEndPosInfo.y).append('\n');
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write(text.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The route the server answered in the file: "distance=" (metres), "time=" (seconds) and a
     * "point=x,y" for each route point in order; an empty route when the file is missing.
     */
    public static MzwSvrRoute GetSvrRouteFromFile(String path) {
        MzwSvrRoute route = new MzwSvrRoute();
        File file = appFile(path);
        if (file == null || !file.isFile()) return route;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) continue;
                String value = line.substring(eq + 1).trim();
                switch (line.substring(0, eq).trim()) {
                    case "distance":
                        route.mHeaderInfo.mTotalDistance = Integer.parseInt(value);
                        break;
                    case "time":
                        route.mHeaderInfo.mTotalTime = Integer.parseInt(value);
                        break;
                    case "point":
                        String[] xy = value.split(",");
                        MzwVertexDbl point = new MzwVertexDbl();
                        point.x = Double.parseDouble(xy[0]);
                        point.y = Double.parseDouble(xy[1]);
                        route.mVertexArray.add(point);
                        break;
                    default:
                        break;
                }
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return new MzwSvrRoute();
        }
        return route;
    }

    /**
     * The engine's file for an app-relative path: under the running app's data directory (that of
     * the context Initialize was given when no application is running).
     */
    private static File appFile(String path) {
        Context app = null;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        if (app == null) app = context;
        if (app == null || path == null) return null;
        return new File(app.getApplicationInfo().dataDir, path);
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
