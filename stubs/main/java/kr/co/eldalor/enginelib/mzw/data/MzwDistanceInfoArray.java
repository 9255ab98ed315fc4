// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

import java.util.ArrayList;

/** The list of a route's segments in order. */
public class MzwDistanceInfoArray extends ArrayList<MzwDistanceInfo> {
}
