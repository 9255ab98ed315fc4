package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.EntryResultPushType;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EntryResultPushData implements Serializable {
    private String url;
    private EntryResultPushType type;
}
