/*
 * Serializable request with a single roundYyyymm string, read via a Lombok getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CloverDrawReqData implements Serializable {
    private String roundYyyymm;
}
