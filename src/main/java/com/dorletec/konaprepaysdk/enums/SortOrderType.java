package com.dorletec.konaprepaysdk.enums;

public enum SortOrderType {
    ASC,
    DESC;
}
