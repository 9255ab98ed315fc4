/*
 * Waits for the first draw of a registered activity's window and then unblocks hardware bitmaps a
 * single time. Each new activity gets an on-draw listener on its decor view. The first callback
 * hands a runnable to Util.v, and that runnable unblocks, sets the done flag, removes its listener
 * and clears the set. The set has weak keys, so tracked activities can still be collected.
 */
package com.bumptech.glide.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class FirstFrameWaiter implements g_2 {

  public final Set a =
          Collections.newSetFromMap(new WeakHashMap());
  /**
   * Volatile done flag, written in the runnable and read in a; once it is true, later activities
   * are ignored.
   */
  public volatile boolean b;

  @Override
  public void a(final Activity activity) {
    if (b) {
      return;
    }

    // add returns false for an activity that is already tracked, so repeated calls register no
    // second listener.
    if (!a.add(activity)) {
      return;
    }

    final View view = activity.getWindow().getDecorView();
    final ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
      @Override
      public void onDraw() {
        // Keeps a reference to this listener so the runnable can remove it afterwards.
        final ViewTreeObserver.OnDrawListener drawListener = this;
        Util.v(new Runnable() {
          @Override
          public void run() {
            HardwareConfigState.getInstance().unblockHardwareBitmaps();
            b = true;
            b(view, drawListener);
            a.clear();
          }
        });
      }
    };
    view.getViewTreeObserver().addOnDrawListener(listener);
  }

  public static void b(View view, ViewTreeObserver.OnDrawListener listener) {
    view.getViewTreeObserver().removeOnDrawListener(listener);
  }
}
