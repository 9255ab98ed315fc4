/*
 * Response wrapper that reads the "data" object into stampMerchantRoot, a flat set of merchant
 * stamp fields made up mostly of strings plus two ints, minAmt and unit. The inner class offers
 * getters only, so callers can read its values but nothing in this code changes them after
 * reading.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StampMerchantDataRoot extends BaseRoot {
    @JsonProperty("data")
    StampMerchantRoot stampMerchantRoot;

    public StampMerchantRoot getStampMerchantRoot() {
        return stampMerchantRoot;
    }

    public class StampMerchantRoot {
        String address;
        String aspNo;
        String channel;
        String dcAspNo;
        String displayCategory;
        String earnType;
        String guide;
        String mctPlayerId;
        /**
         * minAmt and unit are ints here, while StampPolicyData keeps its minAmt and unit as
         * strings. A missing key leaves 0.
         */
        int minAmt;
        String notice;
        String placeNo;
        String rewardNm;
        String stampId;
        /**
         * The flag is kept as the raw string; no parsing into a boolean happens here.
         */
        String suspendYn;
        int unit;
        String viewingPlayerNm;

        public String getAddress() {
            return address;
        }

        public String getAspNo() {
            return aspNo;
        }

        public String getChannel() {
            return channel;
        }

        public String getDcAspNo() {
            return dcAspNo;
        }

        public String getDisplayCategory() {
            return displayCategory;
        }

        public String getEarnType() {
            return earnType;
        }

        public String getGuide() {
            return guide;
        }

        public String getMctPlayerId() {
            return mctPlayerId;
        }

        public int getMinAmt() {
            return minAmt;
        }

        public String getNotice() {
            return notice;
        }

        public String getPlaceNo() {
            return placeNo;
        }

        public String getRewardNm() {
            return rewardNm;
        }

        public String getStampId() {
            return stampId;
        }

        public String getSuspendYn() {
            return suspendYn;
        }

        public int getUnit() {
            return unit;
        }

        public String getViewingPlayerNm() {
            return viewingPlayerNm;
        }
    }
}
