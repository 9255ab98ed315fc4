/*
 * Small equality helpers; isSameString throws when text1 is null, and isSameIntAsString compares
 * decimal text, so 5 matches "5" but not "05".
 */
package com.dorletec.konamoney.util;

public class CompareUtil {
    public static boolean isSameString(String text1, String text2) {
        return text1.equals(text2);
    }

    public static boolean isSameInt(int num1, int num2) {
        return num1 == num2;
    }

    public static boolean isSameIntAsString(int num1, String text1) {
        String num1Text = Integer.toString(num1);
        return num1Text.equals(text1);
    }
}
