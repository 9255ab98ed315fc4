/*
 * Action applied to a card's status: suspend or resume.
 */
package com.dorletec.konaprepaysdk.enums;

public enum CardStatusType {
    RESUME,
    SUSPEND;
}
