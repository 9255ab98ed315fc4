/*
 * Record for an SE entry with a Long id, an SE type, a card name and an initialized flag; the name
 * and the flag can be written here but not read.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class SeData implements Serializable {

    private Long id;
    private String seType;
    private String cardName;
    private boolean isInitialized;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeType() {
        return seType;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setIsInitialized(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }
}
