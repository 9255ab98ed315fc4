package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class EmNoticeTitleData implements Serializable {
    private String announcementId;
    private String created;
    private String title;
}
