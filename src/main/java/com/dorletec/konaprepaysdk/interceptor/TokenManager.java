/*
 * Keeps the current auth token in memory and in shared preferences, stored encrypted with AES/CBC
 * under a key and IV that initKey builds from a string field at construction. getUpdatedToken is
 * the entry point after a refused call: it compares the caller's old token with the stored one and
 * either returns the stored one or fetches a new one through refreshXAuthToken, which saves it via
 * setToken. The token methods are synchronized on the single instance, so a caller that waited
 * behind a successful refresh gets the new token without another request.
 */
package com.dorletec.konaprepaysdk.interceptor;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.communicator.AspInterfaceFactory;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit.client.Header;

public class TokenManager {

	public final String logTag = TokenManager.class.getSimpleName();
    /**
     * In-memory copy of the token; while it is null or empty, getXAuthToken reloads it from
     * preferences.
     */
    public String xAuthToken = null;
    public String key = "KonaToken@AES256.com";

    public String  charsetName = "UTF-8";
    public String algorithm = "AES";
    public String transformation = "AES/CBC/PKCS5Padding";

    /**
     * Both are set once by initKey in the constructor, and encrypt and decrypt use them on every
     * call.
     */
    public byte[] iv;
    public Key secretKey;

    public TokenManager() {
        initKey();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE on first access to this class, giving one lazily
     * created instance without explicit locking.
     */
    public static class InnerTokenManager {
        private static final TokenManager INSTANCE = new TokenManager();

        private InnerTokenManager() {}

        public static TokenManager getInstance() {
            return INSTANCE;
        }
    }
    public static TokenManager getInstance() {
        return InnerTokenManager.getInstance();
    }

    /**
     * Returns null when no refresh token is stored or the reply has no token header, leaving the
     * stored token untouched in both cases.
     */
    public synchronized String refreshXAuthToken() {
        String refreshToken = WalletPropertiesDaoImpl.getInstance().getRefreshToken();
        String xAuthToken = null;

        if (refreshToken == null) {
            KonaLog.d(logTag, "refreshToken is null...");
            return null;
        }
        // The new token arrives in a response header, not the body; the first header named
        // X-KM-AUTH-TOKEN, in any letter case, wins.
        List<Header> headers = AspInterfaceFactory.getInstance().getAspInterface().getNewXAuthTokenSynchronously(refreshToken).getHeaders();
        if (headers != null) {
            for (Header header : headers) {
                if (header.getName().equalsIgnoreCase("X-KM-AUTH-TOKEN")) {
                    xAuthToken = header.getValue();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(xAuthToken)) {
            KonaLog.d(logTag, "xAuthToken is null...");
        }
        else {
            setToken(xAuthToken);
            // The "-1" running flag is cleared only after a non-empty token has been stored.
            KonaPrePayManager sdk = KonaPrePayManager.getInstance();
            if(sdk != null){
                sdk.setRunningXAuthToken("-1", false);
            }

        }
        return xAuthToken;
    }

    public synchronized String getXAuthToken() {
        // A null or empty cache triggers a read from preferences, so the first call after start-up
        // restores the saved token.
        if (TextUtils.isEmpty(xAuthToken)) {
            xAuthToken = loadToken(KonaPrePayManager.getInstance().getApplication());
        }
        return xAuthToken;
    }

    public synchronized void setToken(String xAuthToken) {
        this.xAuthToken = xAuthToken;
        saveToken(KonaPrePayManager.getInstance().getApplication(), xAuthToken);
    }

    public String loadToken(Context ctx) {
        // The entry under "XKMAT" holds the Base64 text of the encrypted token; an empty entry is
        // returned unchanged without decrypting.
        String token = KonaPrepaySharedPreference.getInstance(ctx).getString("XKMAT");
        if (!TextUtils.isEmpty(token)) {
            try {
                token =  decrypt(token);
            } catch (Exception e) {
            }
        } 
        return token;
	}

    // IV and AES key are both taken from the first 16 bytes of the key string
    public final void initKey() {
        // The IV is taken straight from the first 16 characters, so the key string must have at
        // least 16 characters or substring throws.
        iv = key.substring(0, 16).getBytes();
        byte[] data = null;
        byte[] keyBytes = new byte[16];
        try {
            data = key.getBytes(charsetName);
        } catch (UnsupportedEncodingException ignored) {
            return;
        }

        int len = data.length;
        // Capping at 16 bytes yields a 128-bit AES key; a 20-byte string, for example, keeps only
        // its first 16 bytes.
        if(len > keyBytes.length) {
            len = keyBytes.length;
        }

        System.arraycopy(data, 0, keyBytes, 0, len);
        secretKey = new SecretKeySpec(keyBytes, algorithm);
    }

    /**
     * Example: a call refused with token T1 while the stored token is already T2 gets T2 back at
     * once. If the stored token still equals T1, ignoring case, or the call carried no token, a
     * network refresh runs instead.
     */
    public synchronized String getUpdatedToken(String prevToken){
    	 String currentToken = getXAuthToken();
         if (prevToken != null && !prevToken.equalsIgnoreCase(currentToken)) {
             return currentToken;
         } else {
             return refreshXAuthToken();
         }
    }

    public void saveToken(Context ctx, String token) {
        // Only non-empty tokens are encrypted; a null or empty token is written unchanged and
        // overwrites the saved entry.
        if (!TextUtils.isEmpty(token)) {
            try {
                token = encrypt(token);
            } catch (Exception e) {
            }
        }
        KonaPrepaySharedPreference.getInstance(ctx).setString("XKMAT", token);
    }

    public final String decrypt(String cryptogram) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Reverses encrypt: Base64-decode with the same flags, then AES/CBC with the key and IV
        // from initKey; malformed input surfaces as one of the declared exceptions.
        byte[] buffer = Base64.decode(cryptogram, Base64.DEFAULT);
        IvParameterSpec _iv = new IvParameterSpec(iv);

        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.DECRYPT_MODE, secretKey, _iv);
        return new String(c.doFinal(buffer), charsetName);
    }

    public final String encrypt(String token) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] data = token.getBytes(charsetName);
        IvParameterSpec _iv = new IvParameterSpec(iv);

        Cipher c = Cipher.getInstance(transformation);
        c.init(Cipher.ENCRYPT_MODE, secretKey, _iv);
        // Base64.DEFAULT inserts line breaks into longer output, and decrypt reads them back
        // because it decodes with the same flag.
        return Base64.encodeToString(c.doFinal(data), Base64.DEFAULT);
    }


}
