package com.dorletec.konaprepaysdk.enums;

public enum InquiryCardType {
    ALL,
    BUSINESS;
}
