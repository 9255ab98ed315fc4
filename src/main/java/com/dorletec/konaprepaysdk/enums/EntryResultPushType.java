/*
 * Single value, WEB_VIEW, with no code field or methods.
 */
package com.dorletec.konaprepaysdk.enums;

public enum EntryResultPushType {
    WEB_VIEW;
}
