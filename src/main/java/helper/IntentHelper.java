package helper;

import android.content.Intent;

import java.io.Serializable;

/** Reads typed extras. */
public final class IntentHelper {

    private IntentHelper() { }

    /** The serializable extra under name when it is of the type asked, else null. */
    public static <T> T getExtra(Intent intent, String name, Class<T> type) {
        Serializable value = intent.getSerializableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
