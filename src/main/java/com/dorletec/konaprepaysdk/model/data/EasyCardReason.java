/*
 * Serializable holder that exposes one ezpar string through a hand-written getter.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class EasyCardReason implements Serializable {
    private String ezpar;

    public String getEzpar() {
        return ezpar;
    }
}
