// Stand-in for the Meverage SDK (com.meverage.sdk, not served by any registry): only the members this app calls.
package com.meverage.sdk.verification;

/** One ad verification resource (open measurement vendor, its parameters and script). */
public class VerificationData {
    public String vendor;
    public String verificationParameters;
    public String apiFramework;
    public String url;
}
