/*
 * Input filter that limits the text length counted in code points, so a surrogate pair counts as
 * one character. filter builds the text as it would look after the edit and the text as it is now,
 * counts both with countCodePoints, and accepts, cancels or empties the edit based on the counts.
 */
package com.dorletec.konamoney.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class MaxLengthInputFilter implements InputFilter {

    public int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * surrogate pair 를 한 글자로 세어 문자열의 길이를 반환.
     */
    public static int countCodePoints(final String txt) {
        if (TextUtils.isEmpty(txt)) return 0;
        // Any one-char string is one code point, even a lone surrogate.
        if (txt.length() <= 1) return txt.length();

        final StringBuilder stringBuilder = new StringBuilder(txt);
        int codePointCount = 0;

        for (int currPos = 0; currPos < stringBuilder.length(); codePointCount++, currPos++) {
            final int nextPos = currPos + 1;
            if (nextPos < stringBuilder.length()) {
                // A valid high/low pair is stepped over as one unit, so "a" plus a two-char emoji
                // (3 chars) counts as 2.
                if (Character.isSurrogatePair(stringBuilder.charAt(currPos), stringBuilder.charAt(nextPos))) {
                    currPos = nextPos;
                }
            }
        }
        return codePointCount;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // 길이 체크
        CharSequence preText = dest.subSequence(0, dstart);
        CharSequence postText = dest.subSequence(dstart, dend);
        CharSequence afterText = dest.subSequence(dend, dest.length());
        // The text before dstart plus the whole source is counted. Text after dend is in
        // both counts.
        String predstStr = preText.toString() + source.toString() + afterText.toString();
        String postdstStr = preText.toString() + postText.toString() + afterText.toString();

        int predstCount = countCodePoints(predstStr);
        int postdstCount = countCodePoints(postdstStr);

        // Null lets the edit through when the resulting text fits within maxLength.
        if (predstCount <= maxLength) {
            return null;
        }

        else if (postdstCount <= maxLength) {
            // If the current text fits, the replaced range is returned in place of the source, so
            // the edit has no effect.
            return postText;
        }

        // Otherwise the replaced range is removed and nothing is inserted.
        return "";
    }
}
