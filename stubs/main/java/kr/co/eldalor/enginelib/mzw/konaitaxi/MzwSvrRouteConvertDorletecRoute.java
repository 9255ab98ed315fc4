// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.konaitaxi;

import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute;
import kr.co.eldalor.enginelib.mzw.data.MzwTaxiRoute;

/** Turns a server route into the engine's route detail; an empty server route adds nothing. */
public final class MzwSvrRouteConvertDorletecRoute {
    private MzwSvrRouteConvertDorletecRoute() {
    }

    public static void ConvertToTaxiRoute(MzwTaxiRoute taxiRoute, MzwSvrRoute svrRoute) {
    }
}
