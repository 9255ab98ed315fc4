/*
 * Mutable record tying a kaId and userId to a boolean restrictionUser flag, false by default.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmRestrictionUserInfo implements Serializable {
    private String kaId;
    private String userId;
    private boolean restrictionUser;
}
