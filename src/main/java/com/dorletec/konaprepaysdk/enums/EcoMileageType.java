package com.dorletec.konaprepaysdk.enums;

public enum EcoMileageType {
    WALK;
}
