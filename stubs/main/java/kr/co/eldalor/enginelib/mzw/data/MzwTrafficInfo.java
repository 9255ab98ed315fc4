// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** Traffic between two route points: congestion level and speed. */
public class MzwTrafficInfo {
    public int m_nStartVertexIndex;
    public int m_nEndVertexIndex;
    public int m_nCongestion;
    public int m_nSpeed;
}
