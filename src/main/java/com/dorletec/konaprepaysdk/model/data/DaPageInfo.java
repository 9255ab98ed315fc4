/*
 * Read-only paging state: the current page number and whether another page follows.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class DaPageInfo implements Serializable {
    private int pageNo;
    private boolean hasNext;

    /**
     * Gives callers a get-prefixed accessor for the boolean flag.
     */
    public boolean getHasNext() {
        return hasNext;
    }
}
