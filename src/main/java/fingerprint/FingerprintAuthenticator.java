/*
 * Wraps Android's FingerprintManager in one shared authenticator. Building an instance creates the
 * keystore, key generator and AES/CBC/PKCS7 cipher, then generates a keystore key that needs user
 * authentication. authenticate() initializes the cipher with that key and starts a scan wrapped in
 * a CryptoObject. The framework callbacks then forward the outcome to a FingerprintCallback.
 * initialize or createInstance must run before requireInstance, and crypto setup failures clear
 * the available flag instead of throwing.
 */
package fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.dorletec.konamoney.KonaApplication;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    public static FingerprintAuthenticator instance;

    public final FingerprintManager fingerprintManager;
    public final KeyguardManager keyguardManager;
    public KeyStore keyStore;
    public KeyGenerator keyGenerator;
    public Cipher cipher;
    public CancellationSignal cancelSignal;
    /**
     * Starts true and is only ever set to false in this class, so only a new instance brings it
     * back.
     */
    public boolean available = true;
    /**
     * Set by cancel() and cleared at the start of each authenticate(), so the error callback that
     * cancelling a scan produces is not passed on.
     */
    public boolean cancelled;
    public FingerprintCallback listener;

    public FingerprintAuthenticator(FingerprintManager fingerprintManager, KeyguardManager keyguardManager) {
        this.fingerprintManager = fingerprintManager;
        this.keyguardManager = keyguardManager;

        initCrypto();
    }

    public static FingerprintAuthenticator requireInstance() {
        if (instance == null) {
            throw new IllegalStateException("initialize not call!");
        }

        return instance;
    }

    public static void initialize(Context context) {
        createInstance(context, false);
    }

    /**
     * With force false an existing instance is kept, so repeated initialize calls leave the first
     * one in place. With force true it is replaced by a new instance, which starts with no
     * listener.
     */
    public static void createInstance(Context context, boolean force) {
        if(instance == null || force) {
            instance = new FingerprintAuthenticator(context.getSystemService(FingerprintManager.class),
                    context.getSystemService(KeyguardManager.class));
        }
    }

    public boolean isHardwareAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * Unlike hasFingerprintSetup, this also requires a secure lock screen but does not check
     * isHardwareDetected.
     */
    public boolean isFingerprintReady() {
        return fingerprintManager != null
            && keyguardManager.isKeyguardSecure()
            && fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean isAvailable() {
        return available;
    }

    public final boolean hasFingerprintSetup() {
        return (fingerprintManager != null) && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public final void createKey() {
        try {
            // AndroidKeyStore must be loaded before use, and null passes no stream or password. If
            // getInstance failed, keyStore is null here, and the catch below turns that
            // NullPointerException into available = false.
            keyStore.load(null);

            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                "KC_DF_KEY_NAME",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("CBC")
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings("PKCS7Padding");

            // Generating under an alias that already exists replaces that entry, so every new
            // instance leaves a fresh key under this alias.
            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            available = false;
        }
    }

    /**
     * onFail and onError call the listener without a null check, so it should be set before
     * authenticate starts a scan.
     */
    public void setListener(FingerprintCallback listener) {
        this.listener = listener;
    }

    public final void initCrypto() {
        // Create an instance of KeyStore to interface with the KeyStore
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            available = false;
        }

        // Obtain an AES key generator
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            available = false;
        }

        // Create an instance of Cipher
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            available = false;
        }

        // The key is generated on the calling thread, so it exists when the constructor returns.
        createKey();
    }

    public void authenticate() {
        // Returns without any listener callback when there is no hardware or no enrolled
        // fingerprint, so callers get no result in that case.
        if(!hasFingerprintSetup()) {
            return;
        }

        // The CryptoObject wraps the cipher object itself, so the cipher.init calls below still
        // take effect before the scan starts.
        FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

        try {
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey("KC_DF_KEY_NAME", null);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        } catch(Exception ex) {
            // The new instance's constructor regenerates the key under the same alias. This object
            // then reloads it from the shared AndroidKeyStore for the retry, while later
            // requireInstance calls return the new instance.
            createInstance(KonaApplication.getContext(), true);

            try {
                keyStore.load(null);
                SecretKey secretKey = (SecretKey) keyStore.getKey("KC_DF_KEY_NAME", null);
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            } catch (Exception e) {
                available = false;
            }
        }

        cancelSignal = new CancellationSignal();
        cancelled = false;

        fingerprintManager.authenticate(cryptoObject, cancelSignal, 0, this, null);
    }

    /**
     * The null check makes repeated calls harmless. cancelled is set before the signal fires, so
     * the resulting error callback already sees it.
     */
    public void cancel() {
        if (cancelSignal != null) {
            cancelled = true;
            cancelSignal.cancel();
            cancelSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!cancelled) {
            listener.onError(errMsgId, errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onFail();
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help hints go through onError as well, so the listener can tell them from errors only by
        // the code.
        listener.onError(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if(listener != null) {
            listener.onAuthenticated();
        }
    }
}
