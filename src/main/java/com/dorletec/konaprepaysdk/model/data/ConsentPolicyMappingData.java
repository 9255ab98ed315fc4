/*
 * Read-only serializable link between a consent policy and the user's answer: a nested ConsentInfo
 * holding raw string codes, and a boxed agreement flag. ConsentInfo turns its tcType and viewPoint
 * strings into enums by exact name match, each with its own fallback.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ConsentPolicyType;
import com.dorletec.konaprepaysdk.enums.ConsentPolicyViewPoint;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ConsentPolicyMappingData implements Serializable {
    private ConsentPolicyMappingData.ConsentInfo consentInfo;
    /** The user's recorded decision; null while the policy has not been answered yet. */
    private Boolean agreeStatus;

    /**
     * Returns the boxed value as is, so null passes through; using it directly in an if throws
     * NullPointerException.
     */
    public Boolean isAgreeStatus() {
        return agreeStatus;
    }

    @Getter
    public static class ConsentInfo implements Serializable {
        private String tcDefinitionId;
        private String name;
        private String tcUrl;
        private String tcType;
        private String viewPoint;
        private String approvalStatus;

        /**
         * Scans every ConsentPolicyType name with equals, so matching is exact and case-sensitive;
         * null, unknown or differently cased codes all fall back to OPTIONAL.
         */
        public ConsentPolicyType getTcTypeEnum() {
            for (ConsentPolicyType type : ConsentPolicyType.values()) {
                if (type.name().equals(tcType)) {
                    return type;
                }
            }
            return ConsentPolicyType.OPTIONAL;
        }

        /**
         * Same exact-name scan as getTcTypeEnum, but a miss returns null instead of a default, so
         * callers must check for null.
         */
        public ConsentPolicyViewPoint getViewPointEnum() {
            for (ConsentPolicyViewPoint point : ConsentPolicyViewPoint.values()) {
                if (point.name().equals(viewPoint)) {
                    return point;
                }
            }
            return null;
        }
    }
}
