/*
 * One review type's display policy: a name, an image, positive and negative keyword strings, a use
 * flag and an int priority. isUse defaults to false and priority to 0 when absent. Filtering by
 * isUse or sorting by priority is left to callers.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceReviewPolicyData implements Serializable {
    private String type;
    private String name;
    private String imageUrl;
    private String positiveKeyword;
    private String negativeKeyword;
    private boolean isUse;
    private int priority;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPositiveKeyword() {
        return positiveKeyword;
    }

    public String getNegativeKeyword() {
        return negativeKeyword;
    }

    public boolean isUse() {
        return isUse;
    }

    public int getPriority() {
        return priority;
    }




}
