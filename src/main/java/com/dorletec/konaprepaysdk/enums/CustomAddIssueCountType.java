/*
 * Six two-letter constants with no attached code or methods.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CustomAddIssueCountType {
    AC,
    AK,
    AU,
    YC,
    YK,
    YU;
}
