// Stand-in for the Inzisoft ID-card OCR library (com.inzisoft.mobile, not served by any registry): only the members this app calls.
package com.inzisoft.mobile.data;

/** Reader settings shared by the camera and the recogniser. */
public final class MIDReaderProfile {
    private static final MIDReaderProfile INSTANCE = new MIDReaderProfile();

    public boolean SET_USER_SCREEN_PORTRAIT;
    public boolean USE_DEEP_LEARNING_AUTO_CROP;
    public int PASS_FRAMES_PER_USE = 1;

    private MIDReaderProfile() {
    }

    public static MIDReaderProfile getInstance() {
        return INSTANCE;
    }
}
