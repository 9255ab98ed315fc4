/*
 * Holds a list of EmNoticeTitleData named announcementList beside a PageInfo in pageResponse; the
 * two are independent references, and either may be null.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData;
import com.dorletec.konaprepaysdk.model.data.PageInfo;
import java.io.Serializable;
import java.util.List;

public class GetEmNoticeListResponse implements Serializable {
    private PageInfo pageResponse;
    private List<EmNoticeTitleData> announcementList;

    public List<EmNoticeTitleData> getAnnouncementList() {
        return announcementList;
    }

    public PageInfo getPageResponse() {
        return pageResponse;
    }
}
