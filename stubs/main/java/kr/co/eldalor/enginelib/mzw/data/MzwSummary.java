// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A route's totals (metres, seconds, won) and its end names. */
public class MzwSummary {
    public int m_nTotalDistance;
    public int m_nTotalTime;
    public int m_nTollFare;
    public String m_szStartName = "";
    public String m_szEndName = "";
}
