// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.data;

import android.graphics.Bitmap;

/** The last recognition's result. This stand-in recognises nothing: it stays empty. */
public final class RecognizeResult {
    private static final RecognizeResult INSTANCE = new RecognizeResult();

    private int recogType;
    private final IDCardRecognizeResult idCardRecognizeResult = new IDCardRecognizeResult();
    private final EtcIdCardRecognizeResult etcIDCardRecognizeResult = new EtcIdCardRecognizeResult();

    private RecognizeResult() {
    }

    public static RecognizeResult getInstance() {
        return INSTANCE;
    }

    public int getRecogType() {
        return recogType;
    }

    public IDCardRecognizeResult getIdCardRecognizeResult() {
        return idCardRecognizeResult;
    }

    public EtcIdCardRecognizeResult getEtcIDCardRecognizeResult() {
        return etcIDCardRecognizeResult;
    }

    /** Drops the original camera image; this stand-in keeps none. */
    public void cleanOriginImage() {
    }

    /** Forgets the recognised card type. */
    public void cleanRecogData() {
        recogType = 0;
    }

    /** Resets the result for the next recognition. */
    public void clean() {
        cleanOriginImage();
        cleanRecogData();
    }

    /** The recognised card image; null, as nothing was recognised. */
    public Bitmap getRecogResultImage(boolean masked) {
        return null;
    }

    /** A part of the recognised image (e.g. the photo); null, as nothing was recognised. */
    public Bitmap getRecogResultImage(int part, int width, int height, boolean masked) {
        return null;
    }
}
