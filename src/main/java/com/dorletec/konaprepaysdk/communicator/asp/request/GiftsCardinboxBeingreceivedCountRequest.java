/*
 * Holds only a receiverId string for counting gift cards being received.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class GiftsCardinboxBeingreceivedCountRequest {
    private String receiverId;

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }
}
