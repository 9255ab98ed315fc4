/*
 * Pulls the refresh and auth tokens out of response headers into a TokenPair and hands the auth
 * token to TokenManager. It then saves the refresh token to wallet properties through the DAO, but
 * only when both tokens are present and the refresh token differs from the stored one. The
 * overloads without a DAO use the WalletPropertiesDaoImpl singleton, and the header overload ends
 * by calling the TokenPair overload.
 */
package com.dorletec.konaprepaysdk.utility;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.communicator.map.response.callbacks.Header;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;

import java.util.List;

public class ApiHeaderUtil {

    public static TokenPair getTokenPair(List<Header> headerList) {
        return getTokenPair(headerList, WalletPropertiesDaoImpl.getInstance());
    }

    public static TokenPair getTokenPair(List<Header> headerList, WalletPropertiesDao dao) {
        TokenPair tokenPair = new TokenPair();

        // A null or empty list returns an empty TokenPair, and neither TokenManager nor the DAO is
        // touched.
        if(headerList == null || headerList.size() == 0) {
            return tokenPair;
        } else {
            for(Header header : headerList) {
                // Header names are upper-cased so the match ignores case, e.g. "x-km-auth-token"
                // matches; if a header repeats, its last value wins.
                String headerName = header.getName().toUpperCase();

                if("X-KM-REFRESH-TOKEN".equals(headerName)) {
                    tokenPair.setRefreshToken(header.getValue());

                } else if ("X-KM-AUTH-TOKEN".equals(headerName)) {
                    tokenPair.setAuthToken(header.getValue());
                    // TokenManager gets the auth token as soon as it is seen, even when no refresh
                    // token comes with it.
                    TokenManager.getInstance().setToken(header.getValue());
                }
            }

            return getTokenPair(tokenPair, dao);
        }
    }

    public static TokenPair getTokenPair(TokenPair tokenPair) {
        return getTokenPair(tokenPair, WalletPropertiesDaoImpl.getInstance());
    }

    public static TokenPair getTokenPair(TokenPair tokenPair, WalletPropertiesDao dao) {

        final String refreshToken = tokenPair.getRefreshToken();

        // Both tokens must be non-empty, otherwise nothing is read or saved.
        if(!TextUtils.isEmpty(refreshToken) && !TextUtils.isEmpty(tokenPair.getAuthToken())) {
            boolean doSave = false;

            WalletPropertiesData walletProperties = dao.getWalletProperties();
            if(walletProperties == null) {
                // No stored properties yet, so a fresh record is created and always saved.
                walletProperties = new WalletPropertiesData();
                doSave = true;

            } else if(!refreshToken.equals(walletProperties.getRefreshToken())) {
                doSave = true;
            }

            if(doSave) {
                // clearData runs before the save on every save path: no stored record, or a
                // changed refresh token.
                dao.clearData();

                walletProperties.setRefreshToken(refreshToken);
                dao.saveWalletProperties(walletProperties);
            }
        }

        return tokenPair;
    }

}
