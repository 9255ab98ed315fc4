// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.recogdemolib;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.inzisoft.mobile.view.CardPointView;

/**
 * Runs recognition on the captured picture. This stand-in has no recogniser: a recognition it is
 * asked for ends at once, with RESULT_RECOGNIZED when RecognizeResult holds a card (one a test put
 * in front of the camera), else with RESULT_NOT_RECOGNIZED.
 */
public class RecognizeInterface {
    /** Finish code of a recognition that found nothing. */
    public static final int RESULT_NOT_RECOGNIZED = 0;
    /** Finish code of a recognition that read a card (the one the app checks for). */
    public static final int RESULT_RECOGNIZED = 353637664;

    public interface RecognizeFinishListener {
        void onFinish(int resultValue);
    }

    private final Activity activity;
    private final Rect roi;
    private final int recogType;
    private final RecognizeFinishListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CardPointView cardPointView;
    private boolean destroyed;

    public RecognizeInterface(Activity activity, Rect roi, int recogType, RecognizeFinishListener listener) {
        this.activity = activity;
        this.roi = roi;
        this.recogType = recogType;
        this.listener = listener;
    }

    public void initLayout(CardPointView cardPointView) {
        this.cardPointView = cardPointView;
    }

    public void startRecognizeAutoCrop() {
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onFinish(com.inzisoft.mobile.data.RecognizeResult.getInstance().getRecogType() != 0
                        ? RESULT_RECOGNIZED : RESULT_NOT_RECOGNIZED);
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
