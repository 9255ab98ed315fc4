// Stand-in (device) of the Cashbee chip manager (com.zalbenix.chipmanager), a card library no
// registry serves; there is no NFC radio here. Reader mode keeps the screen's callback; a
// TransitCard held to the phone is handed to it as a tag, and the tag handed back
// (onTagDiscovered) names the card the card library then reads and writes.
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.zalbenix.chipmanager.entity.PurseInfoData;

public class ChipManager {

    /** The chip manager whose reader mode is on (one screen at a time), or null. */
    private static ChipManager reading;

    private NfcAdapter.ReaderCallback callback;
    private volatile TransitCard card;

    public void onTagDiscovered(Tag t) {
        card = TransitCard.of(t);
    }

    public void onNewIntent(Intent intent) {
        Tag tag = intent == null ? null : intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag.class);
        if (tag != null) onTagDiscovered(tag);
    }

    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        synchronized (ChipManager.class) {
            this.callback = callback;
            reading = this;
        }
    }

    public void disableReaderMode(Object o) {
        synchronized (ChipManager.class) {
            callback = null;
            if (reading == this) reading = null;
        }
    }

    public void release() {
        disableReaderMode(null);
        card = null;
    }

    /** The purse of the tagged card is not read by this stand-in: info stays as it is. */
    public void getPurseInfo(PurseInfoData info) {}

    /** The card whose tag was handed over last, or null. */
    public TransitCard card() {
        return card;
    }

    /** A tag comes near the phone: the reader mode that is on hears it. */
    static boolean tagged(Tag tag) {
        NfcAdapter.ReaderCallback heard;
        synchronized (ChipManager.class) {
            heard = reading == null ? null : reading.callback;
        }
        if (heard == null) return false;
        heard.onTagDiscovered(tag);
        return true;
    }
}
