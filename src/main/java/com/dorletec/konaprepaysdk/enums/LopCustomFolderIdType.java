/*
 * Single CUSTOM constant, with no code field or methods.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopCustomFolderIdType {
    CUSTOM;
}
