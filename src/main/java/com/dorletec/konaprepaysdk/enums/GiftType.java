/*
 * Direction of a gift: received or sent.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftType {
    RECEIVED,
    SENT;
}
