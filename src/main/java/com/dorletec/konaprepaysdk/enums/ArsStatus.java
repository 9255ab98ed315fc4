/*
 * States of ARS authentication and bank account registration, plus UNKNOWN.
 */
package com.dorletec.konaprepaysdk.enums;

public enum ArsStatus {
    ARS_AUTH_DONE,
    ARS_AUTH_FAILED,
    ARS_AUTH_IN_PROGRESS,
    BANK_ACC_REGISTERED,
    BANK_ACC_REG_FAILED,
    UNKNOWN;
}
