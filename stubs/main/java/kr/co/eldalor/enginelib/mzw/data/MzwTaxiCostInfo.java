// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** One taxi type's tariff. */
public class MzwTaxiCostInfo {
    public int m_nTaxiType;
    public int m_nBasicRate;
    public int m_nBasicDist;
    public int m_nRatePerDist;
    public int m_nRatePerTime;
    public int m_nMaxSpeed;
    public int m_nCalcDistance;
    public int m_nTimeRate;
    public MzwTaxiExchargeArray m_aTaxiSurchargeArray = new MzwTaxiExchargeArray();
    public float m_fRangeSurcharge;
    public int m_nCalcType;
}
