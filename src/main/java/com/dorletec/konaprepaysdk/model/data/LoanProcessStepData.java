/*
 * Adds a nextStep string to LoanBase and parses a step number out of its sixth character.
 */
package com.dorletec.konaprepaysdk.model.data;

import android.text.TextUtils;

public class LoanProcessStepData extends LoanBase {

    private String nextStep;


    public String getNextStep() {
        return nextStep;
    }

    /**
     * Negative results are error codes: -1 when nextStep is null or empty, -2 when it is shorter
     * than six characters, -3 when the sixth character is not a digit. For abcde7, substring(5,6)
     * yields 7 and the method returns 7.
     */
    public int parseStep() {

        if( TextUtils.isEmpty(nextStep) )
            return -1;


        if( nextStep.length() < 6 )
            return -2;

        String step =  nextStep.substring(5,6);

        try {
            return Integer.parseInt(step);
        } catch (NumberFormatException e) {
            return -3;
        }

    }
}
