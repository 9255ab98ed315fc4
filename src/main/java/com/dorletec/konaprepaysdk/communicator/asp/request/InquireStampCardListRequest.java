/*
 * Holds paging, a direction string and a latitude/longitude pair for one stamp card list query.
 * The location can be filled by its own setters or in one step from a StampCardReqData.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.StampCardReqData;

public class InquireStampCardListRequest {
    private String direction;
    private int page;
    private int pageSize;
    private double latitude;
    private double longitude;

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Copies the location of the request data; the caller sets direction, page and size after. */
    public void set(StampCardReqData data) {
        // Overwrites any latitude or longitude set earlier, and throws NullPointerException when
        // data is null.
        this.latitude = data.getLatitude();
        this.longitude = data.getLongitude();
    }
}
