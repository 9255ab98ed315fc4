/*
 * Holds title, body and message text, an untyped payload and a message type, all with Lombok
 * getters and setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaPayMessageType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaPayNotificationMessage implements Serializable {
    private String title;
    private String body;
    private String message;
    /**
     * Must hold a Serializable value at runtime for the whole message to serialize.
     */
    private Object data;
    private KonaPayMessageType notificationType;
}
