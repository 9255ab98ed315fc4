// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.Jaldavia;

/** A position in a route request (x longitude, y latitude). */
public class JaldaviaPosInfo {
    public double x;
    public double y;

    public void SetPos(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
