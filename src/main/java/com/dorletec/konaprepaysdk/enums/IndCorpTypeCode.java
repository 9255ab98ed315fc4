/*
 * Four constants with no fields, so name() is the only text each one gives.
 */
package com.dorletec.konaprepaysdk.enums;

public enum IndCorpTypeCode {
    CORPORATION,
    CORP_INDIVIDUAL,
    CORP_PUBLIC,
    INDIVIDUAL;
}
