/*
 * Review counts for one review type: positive, negative and a total. The three ints are held
 * separately, so count is not derived from the other two here.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceReviewCountData implements Serializable {

    private String type;
    private int positiveCount;
    private int negativeCount;
    private int count;

    public String getType() {
        return type;
    }

    public int getPositiveCount() {
        return positiveCount;
    }

    public int getNegativeCount() {
        return negativeCount;
    }

    public int getCount() {
        return count;
    }
}
