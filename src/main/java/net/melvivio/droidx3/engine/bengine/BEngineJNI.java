/*
 * Declares the native engine entry points for scanning, updates, monitoring and rooting checks,
 * and guards loading of the backing library with a signature check. Native methods only work once
 * LoadLibrary has loaded the library. LoadLibrary verifies the library file once, loads it only if
 * that check passes, and caches the outcome in two static flags. A LogSink set through setListener
 * receives the entries passed to callbackScanResult.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import net.melvivio.d3o.scan.LogSink;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;

public class BEngineJNI {

	public static native String ScanObjects(int flag, int type);

	public static native String ScanObjectsThread(int flag, int type);

	public static native String CountObjects(int type);

	public static native String UpdateEngine(Object object, String defPath,
			String updatePath, int timeout, String updateMode, int count,
			String iv);

	public static native String GetCurrentDetectedMalwares();

	public static native String Pmon(int state, int option);

	public static native String PmonEx(int type);

	public static native void RootingCheckEx(int rooting_type);

	public static native String TaskMgr(int state, int option);

	public static native String PackageBuild(int method, String packageName);

	public static native String GetStatus(int type);

	public static native String GetVersion(String path, int type);

	public static native void SetLogServerDomain(String domain);

	public static native String GetEngineStatus(int type);

	public static native String SetFolderList(String filterPath);

	public static native void SetDataDirPreFix(String dirPath);

	public static native String RootingCheck(Context context, int whereToCheck);

	public static native String ScanPackage(String packageName, int option);

	public static native int MeasurePatternSize(int fileHandle);

	public static native String fHook(int method);

	public static native String TestEcdsaSign();

	/**
	 * After the first call the cached outcome is returned, so a failed check is never retried; an
	 * UnsatisfiedLinkError during loading turns the result to false.
	 */
	public static boolean LoadLibrary(Context context) {
		if (loadAttempted == true) {
			return libraryValid;
		}

		libraryValid = verifyLibrarySignature(context);
		if (libraryValid) {

			try {
				System.loadLibrary(DroidXState.decodeString(""));
			} catch (UnsatisfiedLinkError e) {
				libraryValid = false;
			}
		}
		// Set even on failure so later calls skip both verification and loading.
		loadAttempted = true;

		return libraryValid;
	}

	public static void setListener(LogSink listener) {
		BEngineJNI.listener = listener;
	}

	/**
	 * Treats the file as a payload followed by a trailing signature of SIGN_BYTES_LENGTH bytes and
	 * checks it against the embedded public key; every caught failure except the missing-file case
	 * gives false.
	 */
	private static boolean verifyLibrarySignature(Context context) {

		// Each exception's message gets its own variable so the finally block can log it by kind.
		FileInputStream inpt = null;
		String fnf = null;
		String nsa = null;
		String ike = null;
		String ie = null;
		String sign = null;
		String ikspe = null;
		String aioobe = null;
		boolean valid = false;
		try {
			// A null context returns false at once; the finally block then logs nothing and has no
			// stream to close.
			if (context == null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString(""));
				return false;
			}
			ApplicationInfo ai = context.getApplicationInfo();
			String libPath = ai.nativeLibraryDir;
			libPath += DroidXState.decodeString("");
			libPath += DroidXState.decodeString("");
			libPath += DroidXState.decodeString("");

			File libFile = new File(libPath);

			inpt = new FileInputStream(libFile);
			// the last SIGN_BYTES_LENGTH bytes of the library hold its signature
			int datalen = (int) (libFile.length() - SIGN_BYTES_LENGTH);

			// For a 1000-byte file, data gets 744 bytes and sa the last 256; a file under 256
			// bytes makes datalen negative, so this allocation throws NegativeArraySizeException
			// and the method returns false.
			byte[] data = new byte[datalen];
			byte[] sa = new byte[SIGN_BYTES_LENGTH];

			inpt.read(data, 0, datalen);
			inpt.read(sa, 0, SIGN_BYTES_LENGTH);

			String pubKey = DroidXState.decodeString("");

			byte[] encodedPublicKeyDer = Base64.decode(pubKey,
					Base64.DEFAULT);

			X509EncodedKeySpec pkSpec = new X509EncodedKeySpec(
					encodedPublicKeyDer);
			KeyFactory kf = KeyFactory.getInstance(DroidXState.decodeString(""));
			PublicKey publicKey = kf.generatePublic(pkSpec);

			Signature sig = Signature
					.getInstance(DroidXState.decodeString(""));

			sig.initVerify(publicKey);
			sig.update(data, 0, data.length);

			valid = sig.verify(sa);

		} catch (NoSuchAlgorithmException exc) {
			nsa = exc.getMessage();

		} catch (InvalidKeySpecException exc) {
			ikspe = exc.getMessage();

		} catch (InvalidKeyException exc) {
			ike = exc.getMessage();

		} catch (SignatureException exc) {
			sign = exc.getMessage();

		} catch (FileNotFoundException exc) {
			// library file is missing: decide from the install location and flags
			String path = context.getApplicationInfo().sourceDir;
			// Because && binds tighter than ||, the file counts as valid when the source directory
			// starts with the decoded prefix, or when bit 0x10000000 of the app flags is clear.
			if (path != null && path.startsWith(DroidXState.decodeString(""))
					|| (context.getApplicationInfo().flags & 0x10000000) == 0) {
				valid = true;
			} else {
				fnf = exc.getMessage();
				valid = false;
			}

		} catch (IOException exc) {
			ie = exc.getMessage();

		} catch (NegativeArraySizeException exc) {
			aioobe = exc.getMessage();

		} finally {

			if (nsa != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + nsa);
			}

			if (ike != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + ike);
			}

			if (ie != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + ie);
			}

			if (sign != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + sign);
			}

			if (fnf != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + fnf);
			}

			if (ikspe != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + ikspe);
			}

			if (aioobe != null) {
				DXLog.LOGE(
						DroidXState.decodeString(""),
						DroidXState.decodeString("") + aioobe);
			}

			// The stream is closed on every path that opened it, whatever the verification result.
			if (inpt != null) {
				try {
					inpt.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return valid;
	}

	/**
	 * Hands one scan entry to the registered LogSink; with no listener set, the entry is dropped.
	 */
	public static void callbackScanResult(String path, byte[] pkgName,
			long contentsize) {

		if (listener != null) {
			listener.onEntry(path, pkgName, contentsize);
		}
	}

	/**
	 * Sizes both the signature buffer and, by subtraction, the payload.
	 */
	public static final int SIGN_BYTES_LENGTH = 256;
	private static final String storedString = DroidXState.decodeString("");
	
	public static final String PUBLICKEY_FOR_JNI_VERIFY = DroidXState.decodeString("");

	/**
	 * Both start false and only LoadLibrary changes them.
	 */
	private static boolean loadAttempted;
	private static boolean libraryValid;

	public static final String UPDATE_MODE_ALL = DroidXState.decodeString("");
	public static final String UPDATE_MODE_PATTERN = DroidXState.decodeString("");

	private static LogSink listener = null;

}
