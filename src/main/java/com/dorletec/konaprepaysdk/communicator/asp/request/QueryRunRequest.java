/*
 * Wraps a list of string-keyed parameter maps; the setter keeps the caller's list itself, not a
 * copy.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.HashMap;
import java.util.List;

public class QueryRunRequest {
    private List<HashMap<String,Object>> parameters;

    public void setParameters(List<HashMap<String,Object>> parameters) {
        this.parameters = parameters;
    }
}
