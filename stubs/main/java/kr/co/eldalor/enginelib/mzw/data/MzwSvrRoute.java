// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A route as the route server sent it: its totals and its points in order. */
public class MzwSvrRoute {
    public final HeaderInfo mHeaderInfo = new HeaderInfo();
    public final MzwVertexDblVct mVertexArray = new MzwVertexDblVct();

    /** The route's totals: metres and seconds. */
    public static class HeaderInfo {
        public int mTotalDistance;
        public int mTotalTime;
    }
}
