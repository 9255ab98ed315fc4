// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.remotepayment.sdk.mobile.payment.pkcs7;

import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.CryptoOperationFailedException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7DecodingException;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.jcajce.JceKeyTransEnvelopedRecipient;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/** Opens a PKCS#7 (CMS) EnvelopedData with the holder's PKCS#8 private key, with BouncyCastle. */
public class Pkcs7Decoder {
    private final byte[] envelopedData;

    public Pkcs7Decoder(byte[] envelopedData) {
        this.envelopedData = envelopedData;
    }

    public byte[] getPkcs7DecryptEnvelopedData(byte[] privateKeyBytes)
            throws Pkcs7DecodingException, CryptoOperationFailedException {
        CMSEnvelopedData enveloped;
        try {
            enveloped = new CMSEnvelopedData(envelopedData);
        } catch (CMSException | RuntimeException e) {
            throw new Pkcs7DecodingException("not a PKCS#7 enveloped data", e);
        }
        PrivateKey key;
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKeyBytes);
            try {
                key = KeyFactory.getInstance("RSA").generatePrivate(spec);
            } catch (GeneralSecurityException rsa) {
                key = KeyFactory.getInstance("EC").generatePrivate(spec);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CryptoOperationFailedException("private key cannot be read", e);
        }
        for (RecipientInformation recipient : enveloped.getRecipientInfos().getRecipients()) {
            try {
                return recipient.getContent(new JceKeyTransEnvelopedRecipient(key)
                        .setProvider(new BouncyCastleProvider()));
            } catch (CMSException e) {
                // try the next recipient
            }
        }
        throw new CryptoOperationFailedException("no recipient matches the private key", null);
    }
}
