/*
 * Wraps a list of per-card point entries and their summed available points, as parsed from a
 * response.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailablePointListByMerchantData implements Serializable {

    private List<AvailablePointByMerchantData> cardPointList;
    private long availableCardPointSum;

    public long getAvailableCardPointSum() {
        return availableCardPointSum;
    }

    public List<AvailablePointByMerchantData> getCardPointList() {
        // A null list gives a new empty ArrayList on each call without storing it, so anything
        // added to the returned list is lost.
        return cardPointList == null ? new ArrayList<>() : cardPointList;
    }
}
