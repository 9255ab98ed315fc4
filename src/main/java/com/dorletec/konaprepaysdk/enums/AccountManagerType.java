/*
 * Names the two kinds of account manager: external or normal.
 */
package com.dorletec.konaprepaysdk.enums;

public enum AccountManagerType {
    EXTERNAL,
    NORMAL;
}
