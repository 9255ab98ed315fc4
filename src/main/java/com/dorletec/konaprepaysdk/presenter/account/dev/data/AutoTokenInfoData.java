/*
 * Read-only holder for one token string, exposed through its getter.
 */
package com.dorletec.konaprepaysdk.presenter.account.dev.data;

public class AutoTokenInfoData{

        private String token;

        public String getToken() {
            return token;
        }
}
