/*
 * Read-only pairing of a par string with its PrepaidCardData.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class FavoriteCardInfo implements Serializable {
    private String par;
    private PrepaidCardData prepaidCardData;
}
