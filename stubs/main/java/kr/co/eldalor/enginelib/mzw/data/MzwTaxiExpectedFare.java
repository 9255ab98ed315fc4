// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** The expected fare (won) of one taxi type. */
public class MzwTaxiExpectedFare {
    public int nTaxiType;
    public int nExpectedFare;
}
