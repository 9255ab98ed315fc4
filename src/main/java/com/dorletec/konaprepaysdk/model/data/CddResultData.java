package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AmlStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CddResultData implements Serializable {
    private AmlStatus amlStatusEnum;
    private boolean rejectReasonOther;
    private boolean amlRetryPending;
    /** Until when (yyyyMMdd) the result holds; empty when not set. */
    private String expiryDate;
}
