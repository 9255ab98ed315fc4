/*
 * Input filter that rejects a whole insertion if any of its characters is a surrogate or an
 * other-symbol character.
 */
package com.dorletec.konamoney.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                // Returning an empty string drops the entire inserted text, not only the matching
                // character.
                return "";
            }
        }

        // Null accepts the source unchanged.
        return null;
    }
}
