/*
 * Pairs a notification type with an untyped payload. Lombok generates getters and setters for
 * both.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.KonaNotificationType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KonaNotificationBaseData implements Serializable {
    private KonaNotificationType konaNotificationType;
    /**
     * Declared as Object, so serializing this object succeeds only if the runtime payload is
     * itself Serializable.
     */
    private Object konaNotificationData;
}
