// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

import java.util.ArrayList;

/** A route's detail: points, segments, tolls, traffic and totals. */
public class MzwTaxiRoute {
    private final MzwSummary summary = new MzwSummary();
    private final ArrayList<MzwVertexDbl> vertexArray = new ArrayList<>();
    private final ArrayList<MzwDistanceInfo> distanceInfoArray = new ArrayList<>();
    private final ArrayList<MzwTollFareInfo> tollFareInfoArray = new ArrayList<>();
    private final ArrayList<MzwTrafficInfo> trafficInfoArray = new ArrayList<>();

    public MzwSummary GetSummary() {
        return summary;
    }

    public ArrayList<MzwVertexDbl> GetVertexArray() {
        return vertexArray;
    }

    public ArrayList<MzwDistanceInfo> GetDistanceInfoArray() {
        return distanceInfoArray;
    }

    public ArrayList<MzwTollFareInfo> GetTollFareInfoArray() {
        return tollFareInfoArray;
    }

    public ArrayList<MzwTrafficInfo> GetTrafficInfoArray() {
        return trafficInfoArray;
    }
}
