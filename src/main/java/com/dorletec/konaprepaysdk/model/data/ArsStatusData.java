/*
 * Keeps the status as raw text and maps it to ArsStatus each time it is asked.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ArsStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ArsStatusData implements Serializable {
    private String status;

    /**
     * The status as ArsStatus; a missing or unknown status gives UNKNOWN.
     */
    public ArsStatus getStatusEnum() {
        if (status != null) {
            for (ArsStatus value : ArsStatus.values()) {
                // Exact, case-sensitive match on the constant name, so "UNKNOWN" matches but
                // "unknown" falls through.
                if (value.name().equals(status)) {
                    return value;
                }
            }
        }
        // Reached for a null status or for text naming no constant; no exception is thrown.
        return ArsStatus.UNKNOWN;
    }
}
