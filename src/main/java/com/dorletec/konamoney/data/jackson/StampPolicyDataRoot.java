/*
 * Response wrapper that reads the "data" object into stampPolicyData, which holds the rules and
 * display text of a stamp policy plus a list of StampImageFile entries. Both classes are
 * Serializable. The inner class is non-static, so serializing it also writes its enclosing
 * StampPolicyDataRoot.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StampPolicyDataRoot extends BaseRoot implements Serializable {

    @JsonProperty("data")
    StampPolicyData stampPolicyData;

    public StampPolicyData getStampPolicyData() {
        return stampPolicyData;
    }

    public class StampPolicyData implements Serializable {
        private String accumStoreUrl;
        private String displayName;
        private String earnType;
        /**
         * The end time stays a raw string; no parsing or time-zone handling happens here.
         */
        private String endDatetime;
        private String guide;
        /**
         * getImageFile returns this list itself, so a caller's changes alter the stored data; the
         * field is null when the key is absent.
         */
        private List<StampImageFile> imageFile;
        /**
         * minAmt and unit are strings here, so callers must parse them before doing arithmetic
         * with them.
         */
        private String minAmt;
        private String name;
        private String notice;
        private String rewardNm;
        private String rewardStoreUrl;
        private String unit;

        public String getAccumStoreUrl() {
            return accumStoreUrl;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEarnType() {
            return earnType;
        }

        public String getEndDatetime() {
            return endDatetime;
        }

        public String getGuide() {
            return guide;
        }

        public List<StampImageFile> getImageFile() {
            return imageFile;
        }

        public String getMinAmt() {
            return minAmt;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getRewardNm() {
            return rewardNm;
        }

        public String getRewardStoreUrl() {
            return rewardStoreUrl;
        }

        public String getUnit() {
            return unit;
        }
    }
}
