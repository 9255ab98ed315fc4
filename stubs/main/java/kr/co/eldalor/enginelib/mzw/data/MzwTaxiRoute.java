// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

import java.util.ArrayList;

/** A route's detail: points, segments, tolls, traffic and totals. */
public class MzwTaxiRoute {
    public MzwSummary oSummary = new MzwSummary();
    public MzwVertexDblVct oVertexArray = new MzwVertexDblVct();
    public MzwDistanceInfoArray oDistanceInfoArray = new MzwDistanceInfoArray();
    public MzwTollFareInfoArray oTollFareInfoArray = new MzwTollFareInfoArray();
    private final ArrayList<MzwTrafficInfo> trafficInfoArray = new ArrayList<>();

    public MzwSummary GetSummary() {
        return oSummary;
    }

    public ArrayList<MzwVertexDbl> GetVertexArray() {
        return oVertexArray;
    }

    public ArrayList<MzwDistanceInfo> GetDistanceInfoArray() {
        return oDistanceInfoArray;
    }

    public ArrayList<MzwTollFareInfo> GetTollFareInfoArray() {
        return oTollFareInfoArray;
    }

    public ArrayList<MzwTrafficInfo> GetTrafficInfoArray() {
        return trafficInfoArray;
    }
}
