package com.dorletec.konaprepaysdk.communicator.asp.request;

public class MultiHomeMappingRequest {
    private String list;

    public void setList(String list) {
        this.list = list;
    }
}
