/*
 * PushObject subtype adding read-only action and code strings.
 */
package com.dorletec.konaprepaysdk.model.data;

import lombok.Getter;

@Getter
public class GiftActionPushData extends PushObject {
    private String action;
    private String code;
}
