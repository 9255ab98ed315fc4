// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.konaitaxi;

import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwVertexDbl;

/** Turns a server route into the engine's route detail (totals and points); an empty server route adds nothing. */
public final class MzwSvrRouteConvertDorletecRoute {
    private MzwSvrRouteConvertDorletecRoute() {
    }

    public static void ConvertToTaxiRoute(MzwTaxiRoute taxiRoute, MzwSvrRoute svrRoute) {
        taxiRoute.oSummary.m_nTotalDistance = svrRoute.mHeaderInfo.mTotalDistance;
        taxiRoute.oSummary.m_nTotalTime = svrRoute.mHeaderInfo.mTotalTime;
        for (MzwVertexDbl point : svrRoute.mVertexArray) {
            MzwVertexDbl copy = new MzwVertexDbl();
            copy.x = point.x;
            copy.y = point.y;
            taxiRoute.oVertexArray.add(copy);
        }
    }
}
