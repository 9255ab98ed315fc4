/*
 * Gift delivery states, from standby and transmitting to final outcomes.
 */
package com.dorletec.konaprepaysdk.enums;

public enum GiftStatus {
    ACCEPTED,
    FAILED,
    RECOVERED,
    SENT_CANCELED,
    STANDBY,
    TRANSMITTING;
}
