/*
 * Implements the secure-element channel over an NFC IsoDep tag. The constructor looks up the NFC
 * adapter and builds a pending intent that reopens the same activity class. A tag then arrives
 * through onTagDiscovered in reader mode or onNewIntent under foreground dispatch, and that sets
 * isoDep. After that, assignChannel connects, selectApplet builds a SELECT command and sends it
 * through transmit, and closeChannel closes the tag. Each channel method returns a code from the
 * secureElement fields, except that a successful transmit returns the response length.
 */
package com.zalbenix.chipmanager3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;

import java.io.IOException;

public class NFCSE implements SEInterface {
    /**
     * Both flags are set to true in the constructor and gate the foreground-dispatch and
     * reader-mode methods.
     */
    private boolean foregroundSupported = false;
    private boolean readerModeSupported = false;
    private NfcManager nfcManager = null;
    private NfcAdapter nfcAdapter = null;
    private PendingIntent pendingIntent = null;
    private IntentFilter intentFilters[] = null;
    private String[][] techLists = null;
    /**
     * Set only by onTagDiscovered or onNewIntent; every channel method reports errorNotConnected
     * while it is null.
     */
    private IsoDep isoDep = null;
    /**
     * Private copy of the constructor's bytes, so later changes to the caller's array do not
     * affect it.
     */
    private byte[] cachedBytes = null;

    private SecureElementInterface secureElement = null;
    private boolean released = false;

    public NFCSE(Context activity, SecureElementInterface secureElement, byte[] bytes) throws Exception {
        // A null context or null bytes fails before any NFC lookup.
        if (activity == null || bytes == null)
            throw new Exception("Error: -2");

        this.secureElement = secureElement;

        nfcManager = (NfcManager) activity.getSystemService(Context.NFC_SERVICE);
        if (nfcManager == null)
            throw new Exception("Error: -5");

        foregroundSupported = true;

        readerModeSupported = true;


        // getDefaultAdapter returns null on devices without NFC; the dispatch and reader-mode
        // methods check nfcAdapter before using it.
        nfcAdapter = nfcManager.getDefaultAdapter();
        // SINGLE_TOP sends the tag intent to the running instance of the same activity class
        // through onNewIntent instead of starting a new one, and FLAG_MUTABLE lets the system fill
        // in the tag extra.
        pendingIntent = PendingIntent.getActivity(
                activity,
                0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE);

        cachedBytes = new byte[bytes.length];
        System.arraycopy(bytes, 0, cachedBytes, 0, bytes.length);
    }

    public boolean isReady() {
        boolean result = false;

        try {
            // Tries a reconnect method by reflection; any failure, including a null isoDep, is
            // swallowed, and readiness is then decided only by isConnected.
            isoDep.getClass().getDeclaredMethod("reconnect").invoke(isoDep);
        } catch (Exception e) {
        }

        if (isoDep != null && isoDep.isConnected())
            result = true;

        return result;
    }

    @Override
    public long selectApplet(byte[] aid, String appletInfo, byte[] appletVersion) {
        CLog.d("NFCSE", "selectApplet");

        // Each nested check narrows the error: no tag gives errorNotConnected, a null appletInfo
        // gives errorNullArgs, and a null appletVersion gives errorNoChannel.
        long result = secureElement.errorNotConnected;

        if (isoDep != null) {
            result = secureElement.errorNullArgs;

            if (appletInfo != null) {
                result = secureElement.errorNoChannel;

                if (appletVersion != null) {
                    // ISO 7816 SELECT-by-name header with CLA 00, INS A4, P1 04 and P2 00,
                    // followed by Lc set to the AID length.
                    byte[] selectSAM = {0x00, (byte) 0xa4, 0x04, 0x00, (byte) (aid.length & 0xff)};

                    // Example: an 8-byte AID gives 5 header bytes plus 8 AID bytes plus 1 trailing
                    // byte, which is 14 bytes.
                    byte[] apdu = new byte[selectSAM.length + aid.length + 1];

                    System.arraycopy(selectSAM, 0, apdu, 0, selectSAM.length);
                    System.arraycopy(aid, 0, apdu, selectSAM.length, aid.length);

                    // Le
                    System.arraycopy(new byte[]{0x00}, 0, apdu, apdu.length - 1, 1);

                    // appletVersion receives the raw response, status word included, and the
                    // result is the response length.
                    result = transmit(apdu, appletVersion);
                }
            }
        }

        return result;
    }

    @Override
    public long assignChannel() {
        long result = secureElement.errorNotConnected;

        if (isoDep != null) {
            try {
                isoDep.connect();

                result = secureElement.resultOk;
            } catch (IOException e) {
                CLog.d("JEH", "assignChannel error : " + e.getMessage());
                result = secureElement.errorUnknown;
            } catch (Exception e) {
                e.printStackTrace();
                result = secureElement.errorUnknown;
            }
        }

        CLog.d("NFCSE", "assignChannel() result : " + result);

        return result;
    }

    @Override
    public long transmit(byte[] apdu, byte[] rpdu) {
        CLog.d("NFCSE", "transmit");

        long result = secureElement.errorNotConnected;

        int rpduLen = 0;

        // rpdu must be large enough for the whole response; otherwise arraycopy throws, and the
        // generic catch reports errorUnknown.
        if (isoDep != null) {
            result = secureElement.errorNullArgs;

            if (apdu != null && rpdu != null) {
                try {
                    // Hex dumps of the command and the response are logged only when Common.IS_LOG
                    // is set.
                    if (Common.IS_LOG) {
                        CLog.d("apdu : " + SEUtil.ByteArrayToHexString(apdu));
                    }

                    byte[] rpduBuf = isoDep.transceive(apdu);

                    if (Common.IS_LOG) {
                        CLog.d("rpdu : " + SEUtil.ByteArrayToHexString(rpduBuf));
                    }

                    // An empty response counts as errorSendFailed; on success the result is the
                    // byte count, for example 2 for a bare status word.
                    if (rpduBuf.length > 0) {
                        System.arraycopy(rpduBuf, 0, rpdu, 0, rpduBuf.length);

                        rpduLen = rpduBuf.length;
                        result = rpduLen;
                    } else {
                        result = secureElement.errorSendFailed;
                    }
                } catch (IOException e) {
                    result = secureElement.errorUnknown;
                } catch (IllegalStateException e) {
                    // A tag that is still connected is closed before errorUnknown is reported, so
                    // the next exchange needs assignChannel again.
                    if (isoDep.isConnected()) {
                        try {
                            isoDep.close();
                        } catch (IOException e1) {
                        }
                    }

                    result = secureElement.errorUnknown;
                } catch (Exception e) {
                    result = secureElement.errorUnknown;
                }
            }
        }

        CLog.d("transmit result : " + result);
        return result;
    }

    @Override
    public void finalize() {
        // Only clears references to the NFC objects and the cached bytes.
        this.intentFilters = null;
        this.techLists = null;
        this.pendingIntent = null;
        this.nfcAdapter = null;
        this.nfcManager = null;
        this.isoDep = null;
        this.cachedBytes = null;
    }

    public void enableForegroundDispatch(final Activity activity) {
        CLog.d("JEH", "enableForegroundDispatch");

        // intentFilters and techLists are only ever set to null in this class, and null for both
        // makes foreground dispatch deliver every tag.
        if (foregroundSupported == true && activity != null && this.nfcAdapter != null) {
            this.nfcAdapter.isEnabled();
            this.nfcAdapter.enableForegroundDispatch(activity,
                    this.pendingIntent,
                    this.intentFilters,
                    this.techLists);
        }
    }

    public void disableForegroundDispatch(final Activity activity) {
        CLog.d("JEH", "disableForegroundDispatch");

        if (foregroundSupported == true && activity != null && this.nfcAdapter != null) {
            this.nfcAdapter.disableForegroundDispatch(activity);
        }
    }

    public void onTagDiscovered(Tag tag) {
        if (tag != null) {
            // A tag without IsoDep support sets isoDep to null, which replaces any earlier tag.
            isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                // Reader-mode tags get a 5000 ms transceive timeout, while tags from onNewIntent
                // get 3000 ms.
                isoDep.setTimeout(5000);
            }
        }
        CLog.d("onTagDiscovered => " + isoDep);
    }

    public void onNewIntent(Intent intent) {
        CLog.d("NFCSE", "onNewIntent");

        // Reads the tag that the system placed in the intent delivered through the pending intent.
        Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                isoDep.setTimeout(3000);
            }
        }
    }

    @Override
    public long closeChannel() {
        long result = secureElement.errorNotConnected;

        if (isoDep != null) {
            try {
                isoDep.close();

                result = secureElement.resultOk;
            } catch (Exception e) {
                e.printStackTrace();
                result = secureElement.errorUnknown;
            }
        }

        CLog.d("NFCSE", "closeChannel() result : " + result);

        return result;
    }

    public void cloCLogicalChannels() {

    }

    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback readerCallback, int readerModeExtraFlags) {
        if (readerModeSupported == true && activity != null && this.nfcAdapter != null) {
            this.nfcAdapter.isEnabled();
            // NFC-A and NFC-B reading with the NDEF check skipped is always on;
            // readerModeExtraFlags are ORed in, so they can add flags but never remove these
            // three.
            int readerModeFlags =
                (NfcAdapter.FLAG_READER_NFC_A |
                NfcAdapter.FLAG_READER_NFC_B |
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK);

            readerModeFlags |= readerModeExtraFlags;

            // An empty bundle passes no reader-mode extras.
            Bundle bundle = Bundle.EMPTY;

            this.nfcAdapter.enableReaderMode(activity,
                    readerCallback,
                    readerModeFlags,
                    bundle);
        }
    }

    /**
     * Same as the overload above, without extra flags.
     */
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback readerCallback) {
        if (readerModeSupported == true && activity != null && this.nfcAdapter != null) {
            this.nfcAdapter.isEnabled();
            int readerModeFlags =
                (NfcAdapter.FLAG_READER_NFC_A |
                NfcAdapter.FLAG_READER_NFC_B |
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK);

            Bundle bundle = Bundle.EMPTY;

            this.nfcAdapter.enableReaderMode(activity,
                    readerCallback,
                    readerModeFlags,
                    bundle);
        }
    }

    public void disableReaderMode(Activity activity) {
        if (readerModeSupported == true && activity != null && this.nfcAdapter != null) {
            this.nfcAdapter.disableReaderMode(activity);
        }
    }
}
