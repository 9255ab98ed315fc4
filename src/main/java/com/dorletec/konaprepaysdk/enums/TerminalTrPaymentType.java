package com.dorletec.konaprepaysdk.enums;

public enum TerminalTrPaymentType {
    NONE;
}
