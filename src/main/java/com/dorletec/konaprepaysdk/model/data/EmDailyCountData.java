/*
 * Read-only pair of an hh value held as a long and an int move count.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmDailyCountData implements Serializable {
    private long hh;
    private int moveCount;
}
