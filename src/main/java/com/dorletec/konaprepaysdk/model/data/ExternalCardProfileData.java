/*
 * CardDownloadData subtype that adds a read-only par and an isNew flag; Lombok names the flag's
 * getter isNew().
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class ExternalCardProfileData extends CardDownloadData implements Serializable {
    private String par;
    private boolean isNew;
}
