// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A toll gate on the route: where, how much, its name. */
public class MzwTollFareInfo {
    public int m_nVertexIndex;
    public int m_nTollPriceInfo;
    public String m_szInfoName = "";
}
