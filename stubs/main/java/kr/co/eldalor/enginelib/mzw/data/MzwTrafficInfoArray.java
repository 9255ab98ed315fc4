// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.data;

import java.util.ArrayList;

/** The list of a route's traffic stretches in order. */
public class MzwTrafficInfoArray extends ArrayList<MzwTrafficInfo> {
}
