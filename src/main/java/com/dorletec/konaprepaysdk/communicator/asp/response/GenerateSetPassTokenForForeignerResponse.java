/*
 * Wraps one TokenPair from the map.data package under the name authTokenInfo, unlike the nested
 * type used in GenerateAuthCodeResponse.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import java.io.Serializable;

public class GenerateSetPassTokenForForeignerResponse implements Serializable {
    private TokenPair authTokenInfo;

    public TokenPair getAuthTokenInfo() {
        return authTokenInfo;
    }
}
