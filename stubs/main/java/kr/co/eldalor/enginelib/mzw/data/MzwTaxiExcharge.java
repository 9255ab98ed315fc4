// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A surcharge from a time of day on: complex and time rates. */
public class MzwTaxiExcharge {
    public int m_uTime;
    public float m_fComplexRate;
    public float m_fTimeRate;
}
