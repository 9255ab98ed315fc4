/*
 * Maps the deliverability response to BaseRoot fields plus a PlaceMerchantsDeliverableRoot from
 * "data", which carries one YnStatus flag.
 */
package com.dorletec.konamoney.data.jackson;

import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** Whether a merchant delivers to a place: under "data", Y when the place is within range. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaceMerchantsDeliverableDataRoot extends BaseRoot implements Serializable {
    /**
     * Null when "data" is absent; callers check it before calling getDistanceYn.
     */
    @JsonProperty("data")
    PlaceMerchantsDeliverableRoot placeMerchantsDeliverableRoot;

    public PlaceMerchantsDeliverableRoot getPlaceMerchantsDeliverableRoot() {
        return placeMerchantsDeliverableRoot;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PlaceMerchantsDeliverableRoot implements Serializable {
        /**
         * Read from the distanceYn JSON value into the YnStatus enum. It is null when the key is
         * absent, so neither Y nor N can be assumed then.
         */
        YnStatus distanceYn;

        public YnStatus getDistanceYn() {
            return distanceYn;
        }
    }
}
