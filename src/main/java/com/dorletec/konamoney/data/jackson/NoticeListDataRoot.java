/*
 * Response wrapper whose "data" object holds two notice lists, notices and topNotices, plus a
 * total count. Both the root and the inner Notice have setters, so a caller can build or replace
 * them after reading.
 */
package com.dorletec.konamoney.data.jackson;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeListDataRoot extends BaseRoot {
    Notice data;

    public Notice getData() {
        return data;
    }

    public void setData(Notice data) {
        this.data = data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public class Notice {
        /**
         * Both lists are declared as ArrayList, so Jackson creates ArrayList instances for them;
         * each stays null when its key is absent.
         */
        private ArrayList<NoticeListData> notices;
        private ArrayList<NoticeListData> topNotices;
        /**
         * The total is read from the JSON, not computed from the list sizes, so it may differ from
         * them.
         */
        private int totalCnt;

        public ArrayList<NoticeListData> getNotices() {
            return this.notices;
        }

        public ArrayList<NoticeListData> getTopNotices() {
            return this.topNotices;
        }

        public int getTotalCnt() {
            return this.totalCnt;
        }

        public void setNotices(ArrayList<NoticeListData> notices) {
            this.notices = notices;
        }

        public void setTopNotices(ArrayList<NoticeListData> topNotices) {
            this.topNotices = topNotices;
        }

        public void setTotalCnt(int totalCnt) {
            this.totalCnt = totalCnt;
        }
    }
}
