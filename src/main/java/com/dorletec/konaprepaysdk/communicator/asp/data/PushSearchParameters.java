/*
 * Serializable set of filters for a push notification search: notification type, an update-time
 * range, paging and an ASP id, filled through setters only.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.io.Serializable;

public class PushSearchParameters implements Serializable {
    private String notificationType;
    private long updatedFrom;
    private long updatedTo;
    /**
     * Unset long fields stay 0, so page, pageSize, updatedFrom and updatedTo cannot tell "not set"
     * apart from an explicit zero.
     */
    private long page;
    private long pageSize;
    private String aspId;

    public PushSearchParameters() {
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setUpdatedFrom(long updatedFrom) {
        this.updatedFrom = updatedFrom;
    }

    public void setUpdatedTo(long updatedTo) {
        this.updatedTo = updatedTo;
    }

    public void setPage(long page) {
        this.page = page;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }
}
