/*
 * Relative API paths for the auth and verification token endpoints.
 */
package com.dorletec.konaprepaysdk.utility;

public class FlavorsConfig {

    public static final String URL_AUTH_TOKEN = "/api/token/auth";
    public static final String URL_VERIFICATION_TOKEN = "/api/token/verification";

}
