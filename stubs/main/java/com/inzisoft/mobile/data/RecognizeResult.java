// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.data;

import android.graphics.Bitmap;

/**
 * The last recognition's result. This stand-in reads no picture: it holds the card a test puts in
 * front of the camera (recognised), and stays empty otherwise.
 */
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

    /** A card in front of the camera, as the recogniser reads it: its type code and fields (null: not read). */
    public void recognised(int recogType, String name, String rrn, String date, String issueOffice) {
        this.recogType = recogType;
        idCardRecognizeResult.name = name;
        idCardRecognizeResult.rrn = rrn;
        idCardRecognizeResult.date = date;
        idCardRecognizeResult.issueOffice = issueOffice;
        etcIDCardRecognizeResult.name = name;
        etcIDCardRecognizeResult.rrn = rrn;
        etcIDCardRecognizeResult.date = date;
        etcIDCardRecognizeResult.issueOffice = issueOffice;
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

    /** Forgets the recognised card. */
    public void cleanRecogData() {
        recognised(0, null, null, null, null);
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
