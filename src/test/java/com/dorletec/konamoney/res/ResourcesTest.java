/*
 * Checks compiled resources against fixed expectations through the Robolectric application
 * context: two resource ids pinned to set numbers, a format string filling in its argument, a
 * drawable with a nonzero size, and a selector whose enabled and disabled items differ in color.
 */
package com.dorletec.konamoney.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.dorletec.konamoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources: pinned numbers, formatted strings, placeholders and selectors. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pinnedNamesKeepTheFirstCommitNumbers() {
        // Compares the exact id values, so any change in the ids assigned to either name fails
        // these equals.
        assertEquals(2131299930, R.id.layoutFail);
        assertEquals(0x7f11078f, R.string.autocharge_select_noti);
    }

    @Test
    public void formattedStringShowsItsValue() {
        // 12 fills the string's format argument; the only check is that the text ends in a space
        // followed by 12.
        String text = context.getString(R.string.affiliate_point_card_select_info_content_1, 12);
        assertTrue(text, text.endsWith(" 12"));
    }

    @Test
    public void placeholderShowsAndSelectorStatesDiffer() {
        Drawable placeholder = context.getDrawable(R.drawable.ac_noti);
        assertTrue(placeholder.getIntrinsicWidth() > 0);

        // The casts assume a selector here and a GradientDrawable for each item read below; any
        // other type fails with ClassCastException.
        StateListDrawable selector = (StateListDrawable) context.getDrawable(R.drawable.btn_bg6);
        // A negated attribute matches a state set that lacks state_enabled, so getCurrent returns
        // the disabled item.
        selector.setState(new int[] {-android.R.attr.state_enabled});
        int disabled = ((GradientDrawable) selector.getCurrent()).getColor().getDefaultColor();
        selector.setState(new int[] {android.R.attr.state_enabled});
        int enabled = ((GradientDrawable) selector.getCurrent()).getColor().getDefaultColor();
        assertNotEquals(disabled, enabled);
    }
}
