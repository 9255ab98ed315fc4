/*
 * Mutable per-card log entry: par, service name, long balance and nickname.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GlobalTransactionLogsData implements Serializable {
    private String par;
    private String serviceName;
    private long balance;
    private String nickname;
}
