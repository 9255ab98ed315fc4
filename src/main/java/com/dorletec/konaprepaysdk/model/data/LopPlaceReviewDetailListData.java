/*
 * An overall review count plus per-type counts. The top-level count is stored on its own, not
 * summed from the list.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopPlaceReviewDetailListData implements Serializable {

    private int count;
    private List<LopPlaceReviewCountData> reviewDetails;

    public int getCount() {
        return count;
    }

    public List<LopPlaceReviewCountData> getReviewDetails() {
        return reviewDetails;
    }
}
