// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.tmap;

import kr.co.eldalor.enginelib.mzw.data.MzwSvrRoute;

/** Copies a TMAP route answer into the engine's server-route form. */
public final class TmapRpConvertMzw {
    private TmapRpConvertMzw() {
    }

    public static void ConvertToMzw(MzwSvrRoute svrRoute, TmapRpResponse response) {
        svrRoute.mHeaderInfo.mTotalDistance = response.mTotalDistance;
        svrRoute.mHeaderInfo.mTotalTime = response.mTotalTime;
    }
}
