package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ConsentPolicyType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ConsentPolicyMappingData implements Serializable {
    private ConsentPolicyMappingData.ConsentInfo consentInfo;

    @Getter
    public static class ConsentInfo implements Serializable {
        private ConsentPolicyType tcTypeEnum;
    }
}
