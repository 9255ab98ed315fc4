/*
 * Extends the base notification with a title and message string. It inherits the type and payload
 * fields and their accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaNotificationData extends KonaNotificationBaseData implements Serializable {
    private String title;
    private String message;

    /**
     * Static, so it is not written when an instance is serialized.
     */
    public static final String EXTRA_KONA_NOTIFICATION_DATA = "EXTRA_KONA_NOTIFICATION_DATA";
}
