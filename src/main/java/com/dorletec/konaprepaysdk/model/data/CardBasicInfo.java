/*
 * Mutable serializable holder of a card's id, par and service id, with Lombok getters and setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardBasicInfo implements Serializable {
    private String cardId;
    private String par;
    private String serviceId;
}
