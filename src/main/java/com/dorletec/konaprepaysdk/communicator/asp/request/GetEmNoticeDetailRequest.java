/*
 * Holds a single announcement id string, stored exactly as passed and null when never set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GetEmNoticeDetailRequest {
    private String announcementId;

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }
}
