/*
 * Downloads a policy document, checks it against a signature fetched from a second URL, decrypts
 * it, writes it to app-private storage and hands it to the subclass parser. Subclasses supply the
 * server address, path, parsing, logging and error reporting. load() must run before
 * updatePolicy(), because load() builds the two URLs held in static fields. In updatePolicy,
 * downloadPolicy reads the body; verifySignature then fetches and decrypts the signature and
 * checks it with the key from loadPublicKey. Only after that is the body decrypted, stored and
 * parsed. Failures become numeric reportCode calls, and updatePolicy simply returns false.
 */
package net.melvivio.droidx3.common;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import net.melvivio.d3o.scan.StringDecryptor;

import org.xmlpull.v1.XmlPullParserException;

public abstract class Policy {

    /**
     * Holds the application context, not the one passed in; openFileOutput, openFileInput and
     * getAssets below all go through it.
     */
    public Context context;
    public abstract void onPolicyLoaded();
    /**
     * Codes used here: 2 for encoding, URL or XML parse errors, 3 for an empty or undecryptable
     * body, 4 for a missing file, 5 for I/O errors without a message and for index errors, 6 for
     * signature failures, and 8 for socket timeouts or matching I/O messages.
     */
    public abstract void reportCode(int value, String... items);
    /**
     * Receives a buffered stream over the stored file; updatePolicy closes it after this returns.
     */
    public abstract void parsePolicy(InputStream is) throws XmlPullParserException, IOException;
    public abstract void log(Constants.PolicyLog tag, String message);
    public abstract String getServerUrl();
    public abstract String getUrlPath();
    public abstract void initialize();

    private final String caseLabel = net.melvivio.droidx3.provide.Const.decodeString("");
    private final String charLabel = net.melvivio.droidx3.engine.ScanResult.decodeXorString("");
    /**
     * Key for decryptPolicy, taken with the platform default charset.
     */
    private final byte[] keyBytes = net.melvivio.droidx3.provide.Const.decodeString("").getBytes();

    private static final String finalLabel = net.melvivio.droidx3.engine.ScanResult.decodeXorString("");

    private static final String constLabel = net.melvivio.droidx3.provide.Const.decodeString("");

    private static final String elseLabel = net.melvivio.droidx3.engine.ScanResult.decodeXorString("");

    private static final String floatLabel = net.melvivio.droidx3.provide.Const.decodeString("");

    /**
     * Static, so every instance shares it and the most recent load() on any subclass decides where
     * all of them download from. It stays null until buildUrls runs.
     */
    private static String policyUrl = null;

    private static String backupPolicyUrl = null;

    public Policy(Context c) {

        context = c.getApplicationContext();
    }

    /**
     * initialize runs first, so anything it sets up is ready when getServerUrl and getUrlPath are
     * called; onPolicyLoaded fires only once both URLs exist. Nothing is downloaded here.
     */
    public void load() {
        initialize();
        buildUrls();
        onPolicyLoaded();
    }

    private void buildUrls() {

        StringBuilder sb = new StringBuilder();
        // getServerUrl and getUrlPath are called again for each URL, so they must return the same
        // values across calls.
        sb.append(getServerUrl()).append(net.melvivio.droidx3.provide.Const.decodeString("")).append(getUrlPath()).append(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
        policyUrl = sb.toString();

        sb = new StringBuilder();
        sb.append(getServerUrl()).append(net.melvivio.droidx3.provide.Const.decodeString("")).append(getUrlPath()).append(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
        backupPolicyUrl = sb.toString();
    }

    // The second URL serves the encrypted hex signature of the policy body.
    private boolean verifySignature(String json) throws IOException, IllegalArgumentException {

        // Starts false, so a missing key, a crypto exception or null content all return false
        // instead of throwing; only network and decoding failures propagate.
        boolean isOK = false;
        String content = "";

        {
            StringBuilder builder = new StringBuilder();
            URL url = new URL(backupPolicyUrl);

            URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            // Connect timeout is 1200 ms; the read timeout is half the update limit by integer
            // division, e.g. 9999 gives 4999 ms.
            con.setConnectTimeout(1200);
            con.setReadTimeout(GlobalValues.getUpdateMaxTime()/2);

            InputStream is = null;
            Reader reader = null;
            int i = -1;
            try {
                is = con.getInputStream();
                reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                char [] buffer = new char[1024];
                // Appends only the i characters actually read, e.g. a final read of 300 chars adds
                // buffer[0..300) and ignores the stale tail.
                while((i = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, i);
                }
            } catch (IOException e) {
                reportCode(6, new String[0]);
                log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString(""));
                // Rethrown after reporting, so updatePolicy's IOException handler runs too and may
                // report code 5 or 8 as well.
                throw e;
            } finally {
                if(is != null) is.close();
            }

            // A blank response is turned into an IOException, which lands in updatePolicy's
            // IOException branch.
            if(builder.toString().trim().length() == 0) {

                log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));

                reportCode(6, new String[0]);
                throw new IOException(net.melvivio.droidx3.provide.Const.decodeString(""));
            }

            try {
                // The signature arrives Base64-encoded and encrypted just like the policy; the
                // decrypted text is hex, which hexToBytes turns into the raw signature.
                content = decryptPolicy(builder.toString());
            } catch (IOException e) {

                reportCode(6, new String[]{e.toString()});
                throw e;
            } catch (IllegalArgumentException e) {

                reportCode(6, new String[]{e.toString()});
                throw e;
            }

            // With null content, verification is skipped, isOK stays false and no code is reported
            // here.
            if(content != null) {

                PublicKey publicKey = loadPublicKey();
                if(publicKey != null) {

                    try {
                        java.security.Signature signature = java.security.Signature.getInstance(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
                        signature.initVerify(publicKey);
                        // Signs over the body text exactly as downloaded, before decryption,
                        // encoded with the default charset.
                        signature.update(json.getBytes());
                        byte[] data = hexToBytes(content);

                        // A mismatch returns false; a malformed signature may throw
                        // SignatureException, which is logged and leaves isOK false.
                        isOK = signature.verify(data);
                    } catch (NoSuchAlgorithmException e) {
                        log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
                    } catch (InvalidKeyException e) {
                        log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
                    } catch (SignatureException e) {
                        log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
                    } catch (IllegalArgumentException e) {
                        log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
                    }
                }

                // updatePolicy also reports code 6 when this returns false, so a failed check
                // produces two reports.
                if(!isOK) { reportCode(6, new String[0]); }
            }
        }

        log(Constants.PolicyLog.DEBUG, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + isOK);
        return isOK;
    }

    /**
     * Returns true only when parsePolicy completes. Every Exception, including runtime ones from
     * the subclass parser, is caught and reported or logged, never thrown.
     */
    public final boolean updatePolicy() {

        String json = null;
        InputStream is = null;
        boolean isUpdated = false;

        try {

            StringBuilder builder = downloadPolicy();

            // An empty body is reported as code 3 and then thrown as a plain Exception, which only
            // the last catch handles, by logging.
            if(builder.toString().trim().length() == 0) {

                reportCode(3, new String[]{net.melvivio.droidx3.provide.Const.decodeString("")});
                throw new Exception(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
            }

            // The signature check comes before decryption, so a body that fails it is never
            // decrypted, written or parsed.
            if(!verifySignature(builder.toString())) {

                reportCode(6, new String[0]);
                throw new Exception(net.melvivio.droidx3.provide.Const.decodeString(""));
            }

            try {
                // Decrypt errors are rewrapped as plain Exception after reporting code 3, so the
                // outer code-2 handlers for UnsupportedEncodingException never see them.
                json = decryptPolicy(builder.toString());
            } catch (UnsupportedEncodingException e) {

                reportCode(3, new String[]{net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage()});
                throw new Exception(net.melvivio.droidx3.provide.Const.decodeString(""));
            } catch (IllegalArgumentException e) {

                reportCode(3, new String[]{net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage()});
                throw new Exception(net.melvivio.droidx3.provide.Const.decodeString(""));
            }

            if(json == null || json.trim().length() == 0) {

                reportCode(3, new String[0]);
                throw new Exception(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
            }

            // MODE_PRIVATE replaces any earlier contents. The text is written with the default
            // charset, and the parser reads from the stored file rather than from memory.
            FileOutputStream fos = context.openFileOutput(net.melvivio.droidx3.provide.Const.decodeString(""), Context.MODE_PRIVATE);
            fos.write(json.getBytes());
            fos.close();
            is = new BufferedInputStream(context.openFileInput(net.melvivio.droidx3.engine.ScanResult.decodeXorString("")));

            parsePolicy(is);
            // Set only after parsePolicy returns without throwing.
            isUpdated = true;

        } catch (UnsupportedEncodingException e) {
            reportCode(2, new String[]{net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage()});
        } catch (MalformedURLException e) {
            reportCode(2, new String[]{net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage()});

        } catch (XmlPullParserException e) {
            reportCode(2, new String[]{net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage()});

        } catch (FileNotFoundException e) {
            reportCode(4, new String[]{net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage()});

        } catch (SocketTimeoutException e) {
            reportCode(8, new String[]{net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage()});
        } catch (UnknownHostException e) {
            // Java requires these IOException subclasses to be caught before IOException itself.
            // An unknown host is only logged, with no code reported.
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage());
        } catch (IOException e) {

            String errorMsg = e.getMessage();
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + errorMsg);

            // A null message reports code 5 and is swapped for a decoded default, which the
            // contains check below then tests.
            if(errorMsg == null) {
                errorMsg = net.melvivio.droidx3.engine.ScanResult.decodeXorString("");
                reportCode(5, new String[0]);
            }

            if(errorMsg != null && errorMsg.contains(net.melvivio.droidx3.provide.Const.decodeString(""))) {

                reportCode(8, new String[0]);
            }

        } catch (IndexOutOfBoundsException e) {

            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage());
            reportCode(5, new String[0]);
        } catch (Exception e) {
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
        } finally {

            // Closes only the stream over the stored file; each download method closes its own
            // network stream.
            if(is != null) {

                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return isUpdated;
    }

    /**
     * Two hex digits per byte: "7f" gives 127, while "ff" parses to 255 and casts to -1. Null
     * returns null, an odd length throws, and non-hex digits raise NumberFormatException, which
     * verifySignature catches as IllegalArgumentException.
     */
    private byte[] hexToBytes(String str) throws IllegalArgumentException {

        byte[] bytes = null;
        if(str == null) return null;

        if(str.length()%2 == 1) throw new IllegalArgumentException(net.melvivio.droidx3.provide.Const.decodeString("")+str+net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
        bytes = new byte[str.length()/2];

        for(int i=0;i<bytes.length;i++){
            bytes[i] = (byte) Short.parseShort(str.substring(i * 2, i * 2 + 2), 16);
        }

        return bytes;
    }

    /**
     * Each catch logs and rethrows the same exception, so updatePolicy's matching handler picks
     * the report code. The response charset comes from a decoded string.
     */
    private StringBuilder downloadPolicy() throws RuntimeException, IOException {

        StringBuilder builder = new StringBuilder();

        InputStream is = null;
        Reader reader = null;
        int i = -1;
        try {
            URL url = new URL(policyUrl);

            URLConnection con = (URLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            con.setConnectTimeout(1200);
            con.setReadTimeout(GlobalValues.getUpdateMaxTime()/2);

            is = con.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is, net.melvivio.droidx3.provide.Const.decodeString("")));
            char [] buffer = new char[1024];
            while((i = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, i);
            }
        } catch (FileNotFoundException e) {
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage());
            throw e;
        } catch (MalformedURLException e) {
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
            throw e;
        } catch (UnknownHostException e) {
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + e.getMessage());
            throw e;
        } catch (SocketTimeoutException e) {
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
            throw e;
        } catch (IOException e) {

            String errorMsg = e.getMessage();
            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + errorMsg);
            throw e;
        } finally {

            if(is != null) {

                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return builder;
    }

    /**
     * Reads an X.509 certificate from the app assets on every call and returns its public key. Any
     * failure is logged and yields null, which verifySignature treats as unverified.
     */
    private PublicKey loadPublicKey() {

        X509Certificate certificate = null;
        CertificateFactory factory;
        if(context == null) return null;
        InputStream is = null;
        PublicKey publicKey = null;

        try {
            is = context.getAssets().open(net.melvivio.droidx3.provide.Const.decodeString(""));

            factory = CertificateFactory.getInstance(net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));
            certificate = (X509Certificate) factory.generateCertificate(is);
            publicKey = certificate.getPublicKey();

        } catch (Exception ex) {

            log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.engine.ScanResult.decodeXorString("") + ex.getMessage());
        } finally {

            if(is != null) {

                try {

                    is.close();
                } catch (IOException e) {
                    log(Constants.PolicyLog.ERROR, net.melvivio.droidx3.provide.Const.decodeString("") + e.getMessage());
                }
            }
        }

        return publicKey;
    }

    private String decryptPolicy(String policy) throws UnsupportedEncodingException, IllegalArgumentException {

        // Base64.DEFAULT accepts line breaks in the input, and malformed Base64 throws
        // IllegalArgumentException. The decrypted string is returned as is; callers check it for
        // null.
        byte[] data = Base64.decode(policy, Base64.DEFAULT);
        StringDecryptor decryptor = new StringDecryptor();
        String decrypted = decryptor.decrypt(data, keyBytes, net.melvivio.droidx3.engine.ScanResult.decodeXorString(""));

        return decrypted;
    }

}
