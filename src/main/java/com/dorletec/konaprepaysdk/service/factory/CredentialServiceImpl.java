/*
 * Singleton that gives access to credential bytes: the signing certificate packaged as a raw
 * resource, and the private key bytes held by WalletPropertiesDaoImpl.
 */
package com.dorletec.konaprepaysdk.service.factory;

import android.content.Context;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.R;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;

import java.io.IOException;
import java.io.InputStream;

public class CredentialServiceImpl {
    public final String logTag = CredentialServiceImpl.class.getSimpleName();

    public static CredentialServiceImpl getInstance() {
        return CredentialServiceImpl.InnerCredentialServiceImpl.getInstance();
    }

    /**
     * Holder class: the JVM builds INSTANCE when this class is first initialized, that is on the
     * first getInstance call, and class initialization runs that creation once even across
     * threads.
     */
    public static class InnerCredentialServiceImpl {
        private static final CredentialServiceImpl INSTANCE = new CredentialServiceImpl();

        private InnerCredentialServiceImpl(){}

        public static CredentialServiceImpl getInstance() {
            return CredentialServiceImpl.InnerCredentialServiceImpl.INSTANCE;
        }
    }

    /**
     * Needs KonaPrePayManager to already hold a Context. Reads the whole sign_cert raw resource
     * into a byte array, and read errors surface as IOException.
     */
    public byte[] loadSignCertificate() throws IOException {
        Context context = KonaPrePayManager.getInstance().getContext();
        InputStream inputStream = context.getResources().openRawResource(R.raw.sign_cert);
        return KonaPaymentSDKUtility.convertInputStreamToByteArray(inputStream);
    }

    /**
     * Returns the DAO's private key bytes.
     */
    public byte[] getWalletPropertiesBytes() {
        WalletPropertiesDaoImpl dao = WalletPropertiesDaoImpl.getInstance();
        return dao.getPrivateKeyBytes();
    }
}
