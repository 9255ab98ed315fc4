package com.dorletec.konaprepaysdk.enums;

public enum GiftMoneyRejectReason {
    CANCEL,
    RECOVERY,
    REJECT;
}
