/*
 * Response wrapper that reads the "data" object into an UrgentNoticeData holding the title,
 * content, URL, display window and type of one notice.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dorletec.konamoney.enums.AppCloseType;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UrgentNoticeDataRoot extends BaseRoot {
    @JsonProperty("data")
    UrgentNoticeData data;

    public UrgentNoticeData getUrgentNoticeData() {
        return data;
    }

    public class UrgentNoticeData {
        String content;
        /**
         * startDt and endDt are longs stored as sent. Nothing here checks that start comes before
         * end or compares either with the current time.
         */
        long endDt;
        String noticeType;
        String noticeUrl;
        long startDt;
        String title;

        public String getContent() {
            return content;
        }

        public long getEndDt() {
            return endDt;
        }

        public String getNoticeType() {
            return noticeType;
        }

        /**
         * Maps noticeType through AppCloseType.getType on every call, while getNoticeType still
         * returns the raw string. AppCloseType decides the result for null or unmatched input.
         */
        public AppCloseType getNoticeTypeEnum() {
            return AppCloseType.getType(noticeType);
        }


        public String getNoticeUrl() {
            return noticeUrl;
        }

        public long getStartDt() {
            return startDt;
        }

        public String getTitle() {
            return title;
        }
    }
}
