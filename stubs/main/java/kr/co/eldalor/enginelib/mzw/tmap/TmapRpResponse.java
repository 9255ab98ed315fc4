// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.tmap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * A TMAP route answer (a GeoJSON feature collection). parse keeps the route's totals, which the
 * first feature that carries them holds in its properties: metres and seconds.
 */
public class TmapRpResponse {
    public int mTotalDistance;
    public int mTotalTime;
    /** The request that produced this answer. */
    public TmapRpRequest mTmapRpRequest;

    public void parse(JSONObject response) {
        Object features = response.get("features");
        if (!(features instanceof JSONArray)) {
            return;
        }
        for (Object feature : (JSONArray) features) {
            if (!(feature instanceof JSONObject)) {
                continue;
            }
            Object properties = ((JSONObject) feature).get("properties");
            if (properties instanceof JSONObject && ((JSONObject) properties).get("totalDistance") != null) {
                JSONObject totals = (JSONObject) properties;
                mTotalDistance = intOf(totals.get("totalDistance"));
                mTotalTime = intOf(totals.get("totalTime"));
                return;
            }
        }
    }

    private static int intOf(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a number: counts as 0
            }
        }
        return 0;
    }
}
