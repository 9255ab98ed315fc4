/*
 * The AML status both as raw text and as an AmlStatus value; each is its own field, and neither is
 * derived from the other here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.AmlStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class AmlStatusData implements Serializable {
    private String amlStatus;
    private AmlStatus amlStatusEnum;
}
