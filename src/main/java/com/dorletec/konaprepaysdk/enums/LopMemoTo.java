/*
 * Only UNKNOWN is declared; there is no code field or method.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopMemoTo {
    UNKNOWN;
}
