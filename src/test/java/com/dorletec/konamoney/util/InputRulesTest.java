/*
 * Checks EmojiInputFilter through a real EditText, and MaskingUtil.maskBankAccount on a number
 * just short of the masking length and one that reaches it.
 */
package com.dorletec.konamoney.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The input rules that the forms rest on: emoji are refused, account numbers are masked. */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void emojiFilterRefusesAnEmojiAndKeepsPlainText() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {new EmojiInputFilter()});
        field.setText("kona");
        // The filter also sees appended text: the emoji is dropped and the text set before it
        // stays.
        field.append("\uD83D\uDE00");
        assertEquals("kona", field.getText().toString());
    }

    @Test
    public void bankAccountKeepsShortNumbersAndMasksTheLastFiveDigits() {
        // Six digits come back unchanged; seven keep the first two and replace the last five with
        // asterisks, giving 12 followed by *****.
        assertEquals("123456", MaskingUtil.maskBankAccount("123456"));
        assertEquals("12*****", MaskingUtil.maskBankAccount("1234567"));
    }
}
