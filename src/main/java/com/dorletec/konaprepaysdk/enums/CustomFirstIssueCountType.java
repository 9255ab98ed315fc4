/*
 * Three two-letter constants with no attached code or methods.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CustomFirstIssueCountType {
    CD,
    KA,
    UA;
}
