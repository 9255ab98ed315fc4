/*
 * PushObject subtype that adds a read-only url and an EntryResultPushType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EntryResultPushType;

import lombok.Getter;

@Getter
public class EntryResultPushData extends PushObject {
    private String url;
    private EntryResultPushType type;
}
