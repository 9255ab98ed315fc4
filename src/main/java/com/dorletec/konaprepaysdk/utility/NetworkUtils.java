package com.dorletec.konaprepaysdk.utility;

import com.dorletec.konaprepaysdk.KonaPrePay;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public class NetworkUtils {

    public static HttpLoggingInterceptor createHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(NetworkUtils::logLongMessage);
        httpLoggingInterceptor.setLevel(KonaPrePay.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    public static void logLongMessage(String message) {
        if (!KonaPrePay.DEBUG || message == null) return;

        int chunkSize = 3200; // Adjust as needed
        int length = message.length();

        for (int i = 0; i < length; i += chunkSize) {
            int end = Math.min(length, i + chunkSize);

            // Check if there's an unfinished unicode escape sequence near the end of the chunk
            if (containsUnicodeEscape(message, i, end)) {
                // Find the start of the potentially unfinished escape sequence
                int safeEnd = findUnicodeEscapeStart(message, i, end);
                if (safeEnd <= i) {
                    // The escape starts the chunk; keep the whole chunk so the loop advances
                    safeEnd = end;
                }
                logChunk(message.substring(i, safeEnd));
                i = safeEnd - chunkSize;  // Adjust `i` so the next chunk will re-include the partial sequence
            } else {
                logChunk(message.substring(i, end));
            }
        }
    }

    // Helper method to log a chunk of text
    public static void logChunk(String chunk) {
        if (KonaPrePay.DEBUG) {
            Timber.tag("OkHttp");
            if (chunk.contains("\\u")) {
                Timber.d(decodeUnicodeEscapes(chunk));
            } else {
                Timber.d(chunk);
            }
        }
    }

    // Check if there's a unicode escape sequence start in the last characters of the given range
    public static boolean containsUnicodeEscape(String message, int start, int end) {
        for (int i = Math.max(start, end - 6); i < end - 1; i++) {
            // Check for the backslash character ('\')
            if (message.charAt(i) == '\\' && message.charAt(i + 1) == 'u') {
                return true;
            }
        }
        return false;
    }

    // Find the start position of an unfinished escape sequence near the end of the chunk
    public static int findUnicodeEscapeStart(String message, int start, int end) {
        for (int i = end - 6; i < end; i++) {
            // If we find a possible escape start whose full sequence lies within the message
            if (i >= start && i + 5 < message.length() &&
                    message.charAt(i) == '\\' && message.charAt(i + 1) == 'u') {
                return i; // Return start of the potential escape sequence
            }
        }
        return end; // If no unfinished escape sequence, return the original end
    }

    // Decodes \\uXXXX escapes, keeping incomplete or invalid sequences as they are
    public static String decodeUnicodeEscapes(String input) {
        StringBuilder result = new StringBuilder();
        int i = 0;

        while (i < input.length()) {
            char ch = input.charAt(i);

            if (ch == '\\' && i + 1 < input.length() && input.charAt(i + 1) == 'u') {
                int start = i + 2;
                int end = start + 4;

                if (end <= input.length()) {
                    String hexValue = input.substring(start, end);
                    try {
                        char unicodeChar = (char) Integer.parseInt(hexValue, 16);
                        result.append(unicodeChar);
                        i += 6;
                    } catch (NumberFormatException e) {
                        result.append("\\u").append(hexValue);
                        i += 6;
                    }
                } else {
                    result.append("\\u");
                    i += 2;
                }
            } else {
                result.append(ch);
                i++;
            }
        }

        return result.toString();
    }
}
