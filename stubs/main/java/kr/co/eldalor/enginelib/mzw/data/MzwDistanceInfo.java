// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** One route segment's distance and time, and what is left to the goal. */
public class MzwDistanceInfo {
    public int m_nSegmentIdx;
    public int m_nDistance;
    public int m_nTime;
    public int m_nDistanceToGoal;
    public int m_nTimeToGoal;
}
