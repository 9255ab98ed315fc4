/*
 * Receives the outcome of a fingerprint scan from FingerprintAuthenticator.
 */
package fingerprint;

public interface FingerprintCallback {
    void onAuthenticated();
    void onFail();
    void onError(int errorCode, CharSequence message);
}
