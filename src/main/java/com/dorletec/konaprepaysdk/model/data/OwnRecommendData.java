/*
 * Carries a single recommend code string, which its only getter returns.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OwnRecommendData implements Serializable {

    private String recommendCode;

    public String getRecommendCode() {
        return recommendCode;
    }
}
