package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopKaRecommendPolicyData implements Serializable {
    private boolean isResult;

    public boolean isResult() {
        return isResult;
    }




}
