/*
 * Read-only notice list entry: id, creation time and title as strings, plus fixYn and appExposeYn
 * as YnStatus values.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import lombok.Getter;

@Getter
public class EmNoticeTitleData implements Serializable {
    private String announcementId;
    private String created;
    private String title;
    private YnStatus fixYn;
    private YnStatus appExposeYn;
}
