package com.dorletec.konaprepaysdk.service.factory;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.data.CsrSubject;

import java.io.IOException;
import java.security.KeyPair;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * Builds a PKCS#10 certification request for a key pair. The request is signed with the pair's own
 * private key.
 */
public class SoftSeCsrGeneratorServiceImpl {

    public static SoftSeCsrGeneratorServiceImpl getInstance() {
        return InnerSoftSeCsrGeneratorServiceImpl.getInstance();
    }

    /**
     * method to generate CSR
     *
     * @param keyPair                  key pair whose public key is certified and whose private key signs the request
     * @param emailAddressInCsrSubject e-mail address for the CSR subject, skipped if empty
     * @return DER encoded CSR
     * @throws IOException
     * @throws OperatorCreationException
     */
    public byte[] generateCsr(KeyPair keyPair, String emailAddressInCsrSubject) throws IOException, OperatorCreationException {
        CsrSubject csrSubject = new CsrSubject();
        // A null or empty address skips the setter, so the subject holds only what CsrSubject sets
        // by itself.
        if (!TextUtils.isEmpty(emailAddressInCsrSubject)) {
            csrSubject.setEmailAddress(emailAddressInCsrSubject);
        }
        // X500Principal throws IllegalArgumentException if CsrSubject's string is not a valid
        // distinguished name.
        X500Principal principal = new X500Principal(csrSubject.toString());
        // The algorithm needs an RSA private key. Any other key type fails when the signer is
        // built, with an OperatorCreationException.
        ContentSigner signGen = new JcaContentSignerBuilder("SHA1withRSA").build(keyPair.getPrivate());
        PKCS10CertificationRequestBuilder builder = new JcaPKCS10CertificationRequestBuilder(principal, keyPair.getPublic());
        PKCS10CertificationRequest csr = builder.build(signGen);
        return csr.toASN1Structure().getEncoded("DER");
    }

    // Inner class for singleton implementation
    public static class InnerSoftSeCsrGeneratorServiceImpl {
        private static final SoftSeCsrGeneratorServiceImpl INSTANCE = new SoftSeCsrGeneratorServiceImpl();

        private InnerSoftSeCsrGeneratorServiceImpl(){}

        public static SoftSeCsrGeneratorServiceImpl getInstance(){
            return INSTANCE;
        }
    }
}
