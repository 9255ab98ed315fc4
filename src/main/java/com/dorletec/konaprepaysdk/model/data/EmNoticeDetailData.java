/*
 * Read-only notice with title, content and an imageList that stays null unless something fills it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

@Getter
public class EmNoticeDetailData implements Serializable {
    private String title;
    private String content;
    private List<String> imageList;
}
