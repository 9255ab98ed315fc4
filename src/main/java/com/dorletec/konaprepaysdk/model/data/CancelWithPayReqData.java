/*
 * Read-only request naming the par and the collection id.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CancelWithPayReqData implements Serializable {
    private String par;
    private String collectionId;
}
