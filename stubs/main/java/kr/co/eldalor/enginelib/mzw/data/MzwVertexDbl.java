// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

/** A route point (x longitude, y latitude). */
public class MzwVertexDbl {
    public double x;
    public double y;
}
