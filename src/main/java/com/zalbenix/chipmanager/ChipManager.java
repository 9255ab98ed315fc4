/*
 * Entry point for tag, intent, reader-mode, release and purse-info calls; every method has an
 * empty body, so each call returns without effect.
 */
package com.zalbenix.chipmanager;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.zalbenix.chipmanager.entity.PurseInfoData;

public class ChipManager {
  public void onTagDiscovered(Tag t) {}
  public void onNewIntent(Intent intent) {}

  public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {}
  public void disableReaderMode(Object o) {}

  public void release() {}

  public void getPurseInfo(PurseInfoData info) {}
}
