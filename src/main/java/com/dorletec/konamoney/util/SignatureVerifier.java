/*
 * Checks a package's signing certificate against a fixed set of SHA-256 digests. checkSignature
 * gets the certificates from getSignatureList, which reads them through the API that fits the
 * platform version and turns them into Base64 digests via digestSignatures and signatureDigest2.
 * Only the first digest in that list is compared with the allowed set. Failures are sent to the
 * crash reporter and end as false or null rather than as an exception.
 */
package com.dorletec.konamoney.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class SignatureVerifier {

    public static boolean checkSignature(@NonNull PackageManager packageManager,
                                         @NonNull String packageName) {
        // Base64 SHA-256 digests that are accepted; a match with any one of them passes.
        String[] validSignatures = {
                "eIvM4vz+rRlnQFuF0oDNmHO6R/YJOpDt9Wzq+gzJWEY=",
                "Xuqu/th0hCg6MBKDi5gkFLslCPpFcrTBZ9W+Y0yeSEU=",
                "daMPoa4tiYQb8cYq45TeTBS2slq1/3lvai9nnIiTv6U=",
                "I8PIpFZLbvy7lF3yz+64VbuwIWzpa02CUqkJJpQ7LGQ=",
                "DZRKtdEy8pXna9sG6VyV5Ch4LLUG+l+s9T2REvXomHc=",
                "5zWPSNTWW2nqvgf0WiDkZacO5x/rFj8ExmmAZS4cc3U=",
        };
        boolean result = false;
        List<String> signatureList = getSignatureList(packageManager, packageName);
        // A null or empty list fails without any comparison.
        if (signatureList != null && signatureList.size() > 0) {
            // Only the first digest is tested, so later entries in the list never affect the
            // result.
            String signature = signatureList.get(0);
            for (String validSignature : validSignatures) {
                // Calling equals on the constant means a null digest, which signatureDigest2 can
                // return, just fails to match instead of throwing.
                if (validSignature.equals(signature)) {
                    result = true;
                    break;
                }
            }
            if (!result) {
                KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "checkSignature", "Signature is not valid : " + signature);
            }
        } else {
            KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "checkSignature", "Signature is not valid : signature is null or empty");
        }

        return result;
    }


    public static List<String> getSignatureList(@NonNull PackageManager packageManager,
                                                @NonNull String packageName) {
        try {
            // API 28 and above read signingInfo; older releases use the deprecated signatures
            // field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES >= P : packageInfo is null");
                    return null;
                }
                if (packageInfo.signingInfo == null) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES >= P : packageInfo.signingInfo is null");
                    return null;
                }
                // With several signers, the current APK signers are used; with one signer, the
                // certificate history is read instead.
                if (packageInfo.signingInfo.hasMultipleSigners()) {
                    Signature[] signatures = packageInfo.signingInfo.getApkContentsSigners();
                    return digestSignatures(signatures);
                } else {
                    Signature[] signatures = packageInfo.signingInfo.getSigningCertificateHistory();
                    return digestSignatures(signatures);
                }
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (packageInfo == null) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES < P : packageInfo is null");
                    return null;
                }
                Signature[] signatures = packageInfo.signatures;
                if (signatures == null) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES < P : packageInfo.signatures is null");
                    return null;
                }
                // Each pre-P check reports its own reason before returning null, so the report
                // names the exact missing piece.
                if (signatures.length == 0) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES < P : packageInfo.signatures length is zero");
                    return null;
                }
                if (signatures[0] == null) {
                    KonaCrashlyticsUtil.reportAppError(SignatureVerifier.class.getName(), "getSignatureList", "VERSION_CODES < P : packageInfo.signatures[0] is null");
                    return null;
                }
                return digestSignatures(signatures);
            }
        } catch (PackageManager.NameNotFoundException e) {
            KonaCrashlyticsUtil.reportAppError(e, SignatureVerifier.class.getName(), "getSignatureList");
            return null;
        }
    }

    /**
     * Hashes the raw certificate bytes with SHA-256 and Base64-encodes the 32-byte result without
     * line breaks, giving a 44-character string in the same form as the allowed list.
     */
    public static String signatureDigest2(@NonNull Signature signature) {
        byte[] signatureBytes = signature.toByteArray();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] token = messageDigest.digest(signatureBytes);
            return Base64.encodeToString(token, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            KonaCrashlyticsUtil.reportAppError(e, SignatureVerifier.class.getName(), "signatureDigest(Signature)");
            return null;
        }
    }

    /**
     * Null entries in the input are skipped, so the list can be shorter than the array, but a null
     * digest is still added as an entry.
     */
    @NonNull
    public static List<String> digestSignatures(@NonNull Signature[] signatures) {
        List<String> returnList = new ArrayList<>();
        for (Signature signature : signatures) {
            if (signature != null) {
                returnList.add(signatureDigest2(signature));
            }
        }
        return returnList;
    }
}
