/*
 * Holds userPointInfo as a plain Object, so callers must check its runtime type before use.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import java.io.Serializable;

public class CnvgUserPointInfoResponse implements Serializable {

    private Object userPointInfo;

    public Object getUserPointInfo() {
        return userPointInfo;
    }
}
