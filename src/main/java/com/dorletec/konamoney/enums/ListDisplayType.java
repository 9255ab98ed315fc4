/*
 * Three display modes with no fields, told apart only by name and ordinal.
 */
package com.dorletec.konamoney.enums;

public enum ListDisplayType {
    NONE,
    LIST,
    SEOGU
}
