/*
 * Holds a point type with the user's total points and the minimum and maximum amounts allowed,
 * filled only by Gson deserialization.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.KonaPointType;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AvailablePointData implements Serializable {

    private KonaPointType pointType;
    /**
     * These Java names differ from the JSON keys: totalPoint reads myPoint, maxAvailablePoint
     * reads maxAmount and minAvailablePoint reads minAmount. Changing an annotation string breaks
     * parsing, while renaming a field does not.
     */
    @SerializedName("myPoint")
    private long totalPoint;
    @SerializedName("maxAmount")
    private long maxAvailablePoint;
    @SerializedName("minAmount")
    private long minAvailablePoint;

    public long getMaxAvailablePoint() {
        return maxAvailablePoint;
    }

    public long getMinAvailablePoint() {
        return minAvailablePoint;
    }

    public KonaPointType getPointType() {
        return pointType;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    /**
     * This prints the Java field names, not the JSON keys, so a logged totalPoint corresponds to
     * myPoint in the response.
     */
    @Override
    public String toString() {
        return "AvailablePointData{" +
                "pointType=" + pointType +
                ", totalPoint=" + totalPoint +
                ", maxAvailablePoint=" + maxAvailablePoint +
                ", minAvailablePoint=" + minAvailablePoint +
                '}';
    }
}
