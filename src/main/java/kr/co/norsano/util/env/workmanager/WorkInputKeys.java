/*
 * Holds one constant key string, which getInputArrayDataKey returns; INSTANCE carries no state.
 */
package kr.co.norsano.util.env.workmanager;

public final class WorkInputKeys {
    public static final String INPUT_ARRAY_DATA_KEY = "key_input_array_data";

    public static final WorkInputKeys INSTANCE = new WorkInputKeys();

    public static String getInputArrayDataKey() {
        return INPUT_ARRAY_DATA_KEY;
    }
}
