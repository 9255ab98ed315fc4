package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The emergency notice response: the header and, under "data", the notice (title, text, the
 * page to open and how the app closes afterwards).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EmergencyPushRoot extends BaseRoot implements Serializable {
    EmergencyPushData data;

    public EmergencyPushData getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EmergencyPushData implements Serializable {
        String title;
        String content;
        String noticeUrl;
        String noticeType;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getNoticeType() {
            return noticeType;
        }
    }
}
