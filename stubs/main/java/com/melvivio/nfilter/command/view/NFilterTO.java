// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter.command.view;

/**
 * One keypad event handed to the app: which focus key was pressed (0 for an ordinary key), how
 * many characters are typed, a masked text of that length, the typed text encrypted with the
 * keypad's public key, and the field name the keypad was opened for. The plain text is not in it.
 */
public class NFilterTO {
    private final long focus;
    private final int plainLength;
    private final String dummyData;
    private final String encData;
    private final byte[] fieldName;

    public NFilterTO(long focus, int plainLength, String dummyData, String encData, byte[] fieldName) {
        this.focus = focus;
        this.plainLength = plainLength;
        this.dummyData = dummyData;
        this.encData = encData;
        this.fieldName = fieldName;
    }

    public long getFocus() {
        return focus;
    }

    public int getPlainLength() {
        return plainLength;
    }

    public String getDummyData() {
        return dummyData;
    }

    public String getEncData() {
        return encData;
    }

    public byte[] getFieldName() {
        return fieldName.clone();
    }
}
