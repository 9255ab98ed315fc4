// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A route as the route server sent it. This stand-in reads no server files, so it stays empty. */
public class MzwSvrRoute {
    public final HeaderInfo mHeaderInfo = new HeaderInfo();

    /** The route's totals: metres and seconds. */
    public static class HeaderInfo {
        public int mTotalDistance;
        public int mTotalTime;
    }
}
