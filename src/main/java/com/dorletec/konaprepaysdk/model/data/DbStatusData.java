package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DbStatus;
import com.dorletec.konaprepaysdk.enums.ServerDbPath;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DbStatusData implements Serializable {
    private ServerDbPath dbId;
    private String status;

    /** The server's status text as a DbStatus; no status reads as null. */
    public DbStatus getStatusEnum() {
        return status == null ? null : DbStatus.conv(status);
    }
}
