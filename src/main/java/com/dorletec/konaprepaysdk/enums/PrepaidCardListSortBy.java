/*
 * Four camel-case sort keys for the prepaid card list, with no code field.
 */
package com.dorletec.konaprepaysdk.enums;

public enum PrepaidCardListSortBy {
    basicCardAny,
    basicCardBottom,
    basicCardNone,
    basicCardTop;
}
