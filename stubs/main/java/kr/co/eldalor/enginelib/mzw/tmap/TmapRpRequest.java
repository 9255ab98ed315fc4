// Stand-in for the Eldalor "mzw" route/taxi-fare engine (kr.co.eldalor.enginelib.mzw, a native library no registry serves): only the members this app calls.
package kr.co.eldalor.enginelib.mzw.tmap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A route request to the TMAP route server: the two points (x longitude, y latitude) and the route options. */
public class TmapRpRequest {
    public float mStartX;
    public float mStartY;
    public float mEndX;
    public float mEndY;
    public int mSearchOption;
    public int mCamOption;
    public String mReqCoordType = "";
    public String mResCoordType = "";
    public int mTollgateCarType;
    public int mCarOilType;
    public int mHipassOption;
    public int mLastTollgateId;

    /** The request as URL query parameters (name=value joined by '&', values URL-encoded). */
    public String getUrl() {
        StringBuilder query = new StringBuilder();
        append(query, "startX", String.valueOf(mStartX));
        append(query, "startY", String.valueOf(mStartY));
        append(query, "endX", String.valueOf(mEndX));
        append(query, "endY", String.valueOf(mEndY));
        append(query, "searchOption", String.valueOf(mSearchOption));
        append(query, "camOption", String.valueOf(mCamOption));
        append(query, "reqCoordType", mReqCoordType);
        append(query, "resCoordType", mResCoordType);
        append(query, "tollgateCarType", String.valueOf(mTollgateCarType));
        append(query, "carOilType", String.valueOf(mCarOilType));
        append(query, "hipassOption", String.valueOf(mHipassOption));
        append(query, "lastTollgateId", String.valueOf(mLastTollgateId));
        return query.toString();
    }

    private static void append(StringBuilder query, String name, String value) {
        if (query.length() > 0) {
            query.append('&');
        }
        try {
            query.append(name).append('=').append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
