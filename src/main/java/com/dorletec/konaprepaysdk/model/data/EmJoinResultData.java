/*
 * Read-only result holding one long, participationLimitCountOver, with no setter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmJoinResultData implements Serializable {
    private long participationLimitCountOver;
}
