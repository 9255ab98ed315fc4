// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the server's side of the SDK's secure filter. A call whose URL holds /secure-filter/
// carries SecureComponentRequest {mpaId, data}: data is the hex of a PKCS#7 envelope made for the
// certificate res/raw/sign_cert.der (CredentialServiceImpl.loadSignCertificate). The stand-in opens
// it with that certificate's private key (below: a key made on this machine for the stand-in, with
// the certificate in res/raw; not a key of any real server) and seals its reply as
// SecureFilterResponse {data}: the hex of a PKCS#7 envelope for the wallet's public key, which the
// SDK opens with the wallet's private key (WalletPropertiesDaoImpl.getPrivateKeyBytes).
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.map.MapUtil;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.pkcs7.Pkcs7Decoder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.jcajce.JceCMSContentEncryptorBuilder;
import org.bouncycastle.cms.jcajce.JceKeyTransRecipientInfoGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.Base64;

final class SecureFilter {

    static final String MARK = "/secure-filter";

    /** The private key of res/raw/sign_cert.der (PKCS#8, PEM). */
    private static final String SERVER_KEY_PEM =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDRHrPHowvlDDWm" +
            "5yN90hzJxbSQu3wdrDF1eUQEY5MPqOZLSaHTrisHfThO1QzJKLQnfvpfDyYMM/HS" +
            "ny4Z91H04hwSYfF1WUCjHO6wdBzCvZ+sIV9O+rcN6PEcQkYUxE4eg5nb/JNw7TnF" +
            "R8ORihptfgLS+Bha7sByGFmDNetFA9XWCAPSdA6xcM1ukL5R+rQZ4KInZnQXm1rk" +
            "qu9ot9d0kR4FKor2lUwdsYNPLi/Dz41jteWIbMkUaPQNU+eelQIsd6eN6KLJYT3j" +
            "EhEYLJrj7z+xTuOKz6WHyT6N9lr/3L/dxdL+V0bGMd0LaT0Xv4Tonlt/CtPI1NW2" +
            "pR3Qklu9AgMBAAECggEAMYa5Ms6Dbml0GnVy8yVMMqA7eayhgkCKDSWdbYGsrmCE" +
            "vC9x31mIMNOf/pGYH9sfQZxhzRogG3NA8i5HY5hupVXYqqTeI/nxpD/hqtIxDpEM" +
            "zB4yPZkEugthcR0kDl6IltL5oT9iJvRUAoxSvbkMtcJKhm8CC6UwWEU6i+f88qC+" +
            "ciT9Q5j+emyC+4kDsL/Fi9iQtF0UeYDgyt2+d/WZ/rxiqra2BLMh5zvh2xceGmpW" +
            "lH+SRUYOLjist8qGAcocqOrs7uOgaaibEy+g29ahgRyshuhFOyqIVZxdIR7SbRjA" +
            "d1uiF0enHMMdb4kE9tvrAdJhvRuMBFNOAstA+9P5uQKBgQDyKtEEpvluofvPKJI1" +
            "+9R6bCfmQyl7OcU7RKa3Qpb2g7MiN3u9qn2GFIIN/U01eWbyVCsTnr3Cz0Ik5Pq4" +
            "jE3X07Y9DxY/eb1fJ3MoTQAvnoLhrsvDiCnBksI6/dY085N45aEUQbFAbS5MK4lW" +
            "NTYZsCI8HVTf8gkbmC4nCSq6BQKBgQDdEKN/KpWHbss4AhlIBRN4r57jRWBMv0Bq" +
            "Tb355ig8TAqHsyeu58CHiCKpdd48kLA+0K7XbJmHssx7xFcPPfNroKdK8Cfye4RF" +
            "2pJUA7FeHAaYhwhftqZYEbK3ORcQZcCcZDx9Av1G+6tTkumYkURVdSZcAxQf0jSO" +
            "8yCz0nfwWQKBgH77nqCe4bp2a/EDqC9wfsk2/3EJlK3N7DMY24bK/xgClSMDDvq0" +
            "dJ+jD1NAmITKxQWaxv/BxGVrgpaQDzxILeVXWX8I8zSTpI5JxGPEhK1zo9OtcaF1" +
            "O9gKGZkPU4xukMzbNCzICabr2VQNnDU9L8Imjr0Q8FmBs+7pTIIhl2r1AoGATMhZ" +
            "sXKuCyNdbG+2LkCtGa8OJexT3XRUQFgOUz0w3nie87EzaFnQkoKjX260KR8sSDUd" +
            "dW+gB/T/d0Gj54RiBxD+6lVt2pgyQjz/tDSwJ3reg53rN6tuLYrAI0muDCD7fJaI" +
            "N/eQ11XUlSui/T3/mRsenrjnBYJyhPBHfI3u4MkCgYEAoSlMxOd9Eoh4fi87VLxM" +
            "dm3tcoaXRJZr6Msmb3syzAfJPl1i+E0ykrsngRE2p7ivMburMGK4/rchXjRXuLhm" +
            "JrFtzkudYGbDDclJQ+/m0XNESTyMRFtT4R4cjWmnbfbIt06ucIkHSiK7wUbIxWh0" +
            "1cELMl6BBJF+bFAKsimJYFg=" +
            "";

    /** What an opened call carried. */
    static final class Opened {
        final String mpaId;
        final String plainBody;

        Opened(String mpaId, String plainBody) {
            this.mpaId = mpaId;
            this.plainBody = plainBody;
        }
    }

    private final byte[] serverKey = Base64.getDecoder().decode(SERVER_KEY_PEM);

    /** Opens SecureComponentRequest {mpaId, data}; throws when it was not sealed for this server. */
    Opened open(String body) throws Exception {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String mpaId = request.has("mpaId") && !request.get("mpaId").isJsonNull()
                ? request.get("mpaId").getAsString() : null;
        byte[] sealed = MapUtil.convertHexStringToBytes(request.get("data").getAsString());
        byte[] plain = new Pkcs7Decoder(sealed).getPkcs7DecryptEnvelopedData(serverKey);
        return new Opened(mpaId, new String(plain, StandardCharsets.UTF_8));
    }

    /** Seals a reply for the wallet's public key as SecureFilterResponse {data}. */
    String seal(String replyText, PublicKey walletKey) throws Exception {
        byte[] keyId = MessageDigest.getInstance("SHA-1").digest(walletKey.getEncoded());
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addRecipientInfoGenerator(new JceKeyTransRecipientInfoGenerator(keyId, walletKey)
                .setProvider(new BouncyCastleProvider()));
        byte[] sealed = generator.generate(new CMSProcessableByteArray(replyText.getBytes(StandardCharsets.UTF_8)),
                new JceCMSContentEncryptorBuilder(CMSAlgorithm.AES128_CBC)
                        .setProvider(new BouncyCastleProvider()).build()).getEncoded();
        JsonObject reply = new JsonObject();
        reply.addProperty("data", MapUtil.byteArrayToHex(sealed));
        return reply.toString();
    }
}
