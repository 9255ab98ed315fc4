package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AmlTargetData implements Serializable {
    /** Whether the user is subject to the AML (customer due diligence) check. */
    private boolean amlTarget;
}
