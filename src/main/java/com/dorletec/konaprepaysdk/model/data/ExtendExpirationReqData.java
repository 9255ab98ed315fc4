/*
 * Mutable request carrying a list of par strings, null until a caller sets it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExtendExpirationReqData implements Serializable {
    private List<String> parList;
}
