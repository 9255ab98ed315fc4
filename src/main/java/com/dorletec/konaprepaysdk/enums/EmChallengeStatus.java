package com.dorletec.konaprepaysdk.enums;

public enum EmChallengeStatus {
    END,
    EXPECT,
    PROGRESS;
}
