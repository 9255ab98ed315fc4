/*
 * Scope of a transaction history report: all, payments only or recharges only.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TrHistoryReportType {
    ALL, PAYMENT, RECHARGE
}
