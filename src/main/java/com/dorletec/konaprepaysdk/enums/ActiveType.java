package com.dorletec.konaprepaysdk.enums;

public enum ActiveType {
    ACTIVE;
}
