/*
 * Measures how much of an AdManView is on screen and reports it to an ImpressionListener. start()
 * installs the view, clears earlier work through stop(), then either checks at once or posts a
 * CheckRunnable after storedDelay, and it registers a ScrollListener on the view's tree observer.
 * checkVisibility() turns the visible area into a percentage and calls visible() or hide() only
 * when the status changes. When a new percentage is 50 or more it schedules an ImpressionRunnable
 * on handler, and when a new one falls below 50 it removes the pending runnable. Both Handlers use
 * the no-argument constructor, so they run on the Looper of the thread that created them.
 */
package app.ad.impression;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mmc.man.view.AdManView;

import app.logging.AdLogger;

public final class ViewImpressionTracker {

    public final android.content.Context context;
    public AdManView adView;

    public ImpressionListener impressionListener;
    public final Handler handler;
    public ScrollListener scrollListener;
    public ImpressionRunnable impressionTask;
    /**
     * Both values are milliseconds for postDelayed. storedDelay postpones the first check in
     * start(). remainingDelay is the wait before the impression runs. The first scheduled
     * impression subtracts storedDelay from it and zeroes storedDelay.
     */
    public long remainingDelay = 1000;
    public long storedDelay = 1000;
    public ViewTreeObserver observer;
    public boolean impressionActive = false;
    /**
     * Together with lastPercent this forms the key, such as "visible_60" or "hide_-1", that
     * checkVisibility compares against to skip repeated callbacks.
     */
    public int lastPercent = -1;
    public String lastStatus = "none";
    public boolean isStart = false;

    public CheckRunnable visibleCheckTask = null;
    public Handler handlerSub = null;
    public boolean enabled = true;

    public final void checkVisibility() {
        if (!this.isStart) {
            AdLogger.trace("va ---> isStart is false");
            return;
        }

        // This path calls hide() on every call without looking at lastStatus, unlike the other
        // hide paths.
        if (BrowserUtils.isFlagSet(this.context, "1") || !this.enabled) {
            AdLogger.trace("va ---> HIDE");
            this.impressionListener.hide();
            this.lastStatus = "hide";
            this.lastPercent = -1;
            return;
        }

        if (this.adView == null) {
            AdLogger.trace("va ---> checkview is null");
            return;
        }

        if (this.adView.getParent() == null) {
            AdLogger.trace("va ---> checkviewParent is null");
            return;
        }

        // rectParent is filled with the parent's hit rect and then reused as the out-parameter of
        // getLocalVisibleRect. Only that call's boolean result picks the visible or hidden branch.
        android.graphics.Rect rectParent = new android.graphics.Rect();
        View viewParent = (View) this.adView.getParent();
        viewParent.getHitRect(rectParent);
        if (this.adView.getLocalVisibleRect(rectParent)) {
            if (adView.isShown()) {
                android.graphics.Rect checkrect = new android.graphics.Rect();
                adView.getGlobalVisibleRect(checkrect);
                // visible area as a percentage of the whole view area
                double vHeight = checkrect.width() * checkrect.height();
                double fHeight = adView.getWidth() * adView.getHeight();
                // Example: a 300x250 view with a 300x125 global visible rect gives 37500 / 75000,
                // so percent is 50. A zero-sized view gives 0.0 / 0.0, which is NaN, and the int
                // cast turns it into 0.
                int percent = (int) (100.0D * vHeight / fHeight);
                AdLogger.trace("va -> SHOW!!! [ VIEW : " + vHeight + " / TOTAL" + fHeight + " ] / ( PER : " + percent + "% )");
                String oldStatus = this.lastStatus + "_" + this.lastPercent;
                String status = "visible_" + percent;
                AdLogger.trace("va status---> " + status);
                AdLogger.trace("va oldstatus---> " + oldStatus);
                // Equal keys mean nothing changed, so no callback is made and the timer keeps
                // running. For example, if the last key was "visible_60", a new 60 does nothing,
                // while 70 calls visible(70) and restarts the timer.
                if (!status.equals(oldStatus)) {
                    this.impressionListener.visible(percent);
                    if (percent >= 50L) {
                        this.impressionActive = true;
                        // cancelImpression always nulls impressionTask, so each change of percent
                        // at or above 50 posts a fresh runnable and restarts the countdown.
                        this.cancelImpression();
                        if (this.impressionTask == null) {
                            this.impressionTask = new ImpressionRunnable(this);
                            // the initial check delay counts toward the impression delay
                            if (this.remainingDelay >= this.storedDelay) {
                                this.remainingDelay -= this.storedDelay;
                                this.storedDelay = 0L;
                            } else {
                                this.remainingDelay = 0L;
                            }
                            this.handler.postDelayed(this.impressionTask, this.remainingDelay);
                        }
                    } else {
                        if (this.impressionActive) {
                            AdLogger.trace("va ---------------------------------------> IMPRESSION CANCEL! ");
                        }
                        this.impressionActive = false;
                        this.cancelImpression();
                    }
                }

                this.lastStatus = "visible";
                this.lastPercent = percent;
            } else {
                AdLogger.trace("va ---> checkView no show");
                if (!"hide".equals(this.lastStatus)) {
                    AdLogger.trace("va ---> HIDE");
                    this.impressionListener.hide();
                }

                this.lastStatus = "hide";
                this.lastPercent = -1;
            }
        } else {
            if (!"hide".equals(this.lastStatus)) {
                this.impressionListener.hide();
            }

            this.lastStatus = "hide";
            this.lastPercent = -1;
        }

    }

    /**
     * stop() runs before isStart is raised, so any pending check from an earlier session is
     * removed before the new one begins.
     */
    public final void start(AdManView checkview) {
        AdLogger.d("va request");
        this.adView = checkview;
        AdLogger.d("va check");
        this.enabled = true;
        this.stop();
        this.isStart = true;
        handlerSub = new Handler();
        if (adView != null) {
            if (storedDelay == 0) {
                checkVisibility();
            } else {
                visibleCheckTask = new CheckRunnable(this);
                handlerSub.postDelayed(visibleCheckTask, storedDelay);
            }
        } else {
            AdLogger.trace("va visibleCheck if(checkView != null && checkView.getParent() != null){ else");
            this.stop();
        }

        if (this.observer == null && this.adView != null) {
            AdLogger.d("va viewTreeObserver OnScrollChangedListener");
            this.observer = this.adView.getViewTreeObserver();
            this.scrollListener = new ScrollListener(this);
            this.observer.addOnScrollChangedListener(this.scrollListener);
        }

    }

    /**
     * Setting lastStatus to "hide" makes the next visible report count as a change.
     */
    public final void cancelImpression() {
        if (this.impressionTask != null) {
            AdLogger.trace("va IMPRESSION DESTROY");
            this.handler.removeCallbacks(this.impressionTask);
            this.impressionTask = null;
        }
        this.lastStatus = "hide";
    }

    public final void stop() {
        AdLogger.d("va stop");
        this.isStart = false;
        if (handlerSub != null)
            handlerSub.removeCallbacks(visibleCheckTask);
        visibleCheckTask = null;
        handlerSub = null;
        AdLogger.trace("checkView : " + this.adView);
        if (this.adView != null) {
            // The observer is fetched again because a View's ViewTreeObserver is not guaranteed to
            // stay valid for the View's lifetime.
            this.observer = this.adView.getViewTreeObserver();
            this.observer.removeOnScrollChangedListener(this.scrollListener);
            AdLogger.d("va viewTreeObserver removeOnScrollChangedListener");
            this.scrollListener = null;
            this.observer = null;
        }

    }

    public ViewImpressionTracker(android.content.Context context) {
        AdLogger.d("va init");
        this.context = context;
        this.stop();
        this.adView = null;
        this.handler = new Handler();
    }
}
