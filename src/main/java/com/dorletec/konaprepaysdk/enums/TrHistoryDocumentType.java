/*
 * Output formats for a transaction history document, PDF or EXCEL.
 */
package com.dorletec.konaprepaysdk.enums;

public enum TrHistoryDocumentType {
    PDF, EXCEL
}
