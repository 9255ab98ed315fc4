// Stand-in for the KONA payment library (com.konasl, not served by any registry): only the members this app calls.
package com.konasl.konapayment.remotepayment.sdk.mobile.payment.pkcs7;

import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.CryptoOperationFailedException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7EncodingException;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** PKCS#7 (CMS) EnvelopedData for the recipient certificate, with BouncyCastle. */
public class Pkcs7Encoder {

    public byte[] getPkcs7EncodedEnvelopedData(byte[] data, byte[] recipientCertificate)
            throws Pkcs7EncodingException, CryptoOperationFailedException {
        X509Certificate certificate;
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(recipientCertificate));
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new Pkcs7EncodingException("recipient certificate cannot be read", e);
        }
        try {
            CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
            generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(certificate)
                    .setProvider(new BouncyCastleProvider()));
            CMSEnvelopedData enveloped = generator.generate(new CMSProcessableByteArray(data),
                    new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC)
                            .setProvider(new BouncyCastleProvider()).build());
            return enveloped.getEncoded();
        } catch (CMSException | java.io.IOException | GeneralSecurityException e) {
            throw new CryptoOperationFailedException("enveloping failed", e);
        }
    }
}
