package com.dorletec.konaprepaysdk.enums;

public enum EmConvertStatus {
    ALL,
    SUCCESS;
}
