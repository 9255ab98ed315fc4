/*
 * Wraps request and response bodies for the secure channel in PKCS#7 envelopes, carried as hex
 * inside JSON. Outbound, raw request bytes are enveloped with the signing certificate from the
 * credential service, hex-encoded and placed beside the current mpaId in a JSON object. Inbound, a
 * JSON body's data field is hex-decoded and its enveloped data is decrypted with the wallet
 * property bytes. The process-wide instance captures mpaId when it is first created, and
 * updateMpaId replaces it for later requests.
 */
package com.dorletec.konaprepaysdk.communicator.map;

import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.communicator.json.JsonProcessor;
import com.dorletec.konaprepaysdk.communicator.json.JsonProcessorImpl;
import com.dorletec.konaprepaysdk.communicator.map.request.SecureComponentRequest;
import com.dorletec.konaprepaysdk.communicator.map.response.SecureFilterResponse;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.service.factory.CredentialServiceImpl;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.CryptoOperationFailedException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7DecodingException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.exception.Pkcs7EncodingException;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.pkcs7.Pkcs7Decoder;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.pkcs7.Pkcs7Encoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import timber.log.Timber;

public class SecureCommunicationManager {
  /**
   * Used as the Timber tag for every debug line this class writes.
   */
  public static final String TAG = "OkHttp";
  private String mpaId = "";
  private CredentialServiceImpl credentialService;
  private JsonProcessor jsonProcessor;

  public SecureCommunicationManager() {
      mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
      credentialService = CredentialServiceImpl.getInstance();
      jsonProcessor = JsonProcessorImpl.getInstance();
  }

  /**
   * Holder idiom: INSTANCE is built when this class is first loaded, normally on the first
   * getInstance call, and JVM class initialization makes that one-time construction thread-safe.
   * The public constructor still allows other, separate instances.
   */
  public static class InnerSecureCommunicationManager {
    private static final SecureCommunicationManager INSTANCE = new SecureCommunicationManager();

    private InnerSecureCommunicationManager() {}

    public static SecureCommunicationManager getInstance() {
        return INSTANCE;
    }
  }

  public static SecureCommunicationManager getInstance() {
    return InnerSecureCommunicationManager.getInstance();
  }

  /**
   * Logs the message when debug logging is enabled.
   *
   * @param msg Message to be logged.
   */
  public static void logd(String tag, String msg, Object... args) {
    if (KonaPrePay.DEBUG) {
      // Timber.tag applies only to the next log call, so it is set right before Timber.d each
      // time.
      Timber.tag(tag);
      Timber.d(msg, args);
    }
  }

  /**
   * Decrypts response data for the secure filter.
   *
   * @param response the encrypted response
   * @throws Pkcs7DecodingException
   * @throws NoSuchPaddingException
   * @throws ShortBufferException
   * @throws CertificateParsingException
   * @throws NoSuchAlgorithmException
   * @throws IllegalBlockSizeException
   * @throws BadPaddingException
   * @throws NoSuchProviderException
   * @throws InvalidKeyException
   * @throws CryptoOperationFailedException
   * @throws InvalidKeySpecException
   */
  public byte[] getDecryptedResponseForSecureFilter(byte[] response)
      throws Pkcs7DecodingException, NoSuchPaddingException, ShortBufferException, CertificateParsingException,
  NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchProviderException, InvalidKeyException,
  CryptoOperationFailedException, InvalidKeySpecException {

    // new String uses the platform default charset, as does getBytes in the request path.
    String str = new String(response);
    logd(TAG, "01. response data");
    logd(TAG, "02. " + str);

    SecureFilterResponse secureFilterResponse = jsonProcessor.fromJson(str, SecureFilterResponse.class);
    // Two hex characters form one byte, e.g. "3B01" gives {0x3B, 0x01}. An odd trailing character
    // is ignored, and a null data field yields null.
    byte[] secureFilterResponseBytes = MapUtil.convertHexStringToBytes(secureFilterResponse.getData());

    Pkcs7Decoder responsePkcs7Decoder = new Pkcs7Decoder(secureFilterResponseBytes);
    byte[] decryptedSecureFilterResponseBytes = responsePkcs7Decoder
        .getPkcs7DecryptEnvelopedData(credentialService.getWalletPropertiesBytes());

    if (secureFilterResponseBytes != null) {
      logd(TAG, "03.  response data Decrypt");
      logd(TAG, "05. " + new String(decryptedSecureFilterResponseBytes));
    } else {
      logd(TAG, "03.  response data Decrypt filed!!");
    }

    return decryptedSecureFilterResponseBytes;
  }

  /**
   * Returns, as bytes in the platform default charset, the JSON text of a SecureComponentRequest
   * whose data field holds the uppercase hex of the PKCS#7 enveloped request. The mpaId used is
   * the one held at call time.
   */
  public byte[] getEncryptedRequestBytesForSecureComponent(byte[] secureComponentRequest)
      throws Pkcs7EncodingException, CryptoOperationFailedException, IOException {
    SecureComponentRequest secureComponentRequestObject = new SecureComponentRequest();
    secureComponentRequestObject.setMpaId(mpaId);
    
    Pkcs7Encoder pkcs7Encoder = new Pkcs7Encoder();
    byte[] pkcs7EncodedEnvelopedData = pkcs7Encoder.getPkcs7EncodedEnvelopedData(secureComponentRequest,
        credentialService.loadSignCertificate());
    secureComponentRequestObject.setData(MapUtil.byteArrayToHex(pkcs7EncodedEnvelopedData));
    
    String secureComponentRequestString = jsonProcessor.toJson(secureComponentRequestObject);
    return secureComponentRequestString.getBytes();
  }

  /**
   * Update new mpa-id
   *
   * @param mpaId
   */
  public void updateMpaId(String mpaId) {
    // Affects only requests built afterwards; decryption does not use mpaId.
    this.mpaId = mpaId;
  }
}
