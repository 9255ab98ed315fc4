// Stand-in for the nFilter secure keypad SDK (com.melvivio.nfilter, not served by any registry): only the members this app calls.
package com.melvivio.nfilter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds and drives the keypad view of one {@link NFilter}: a digit keypad whose digits sit in a
 * random order (the replace key shuffles them again), or a character keypad (digits, letters with
 * shift, symbols through the change key, space). Optional top bar: the typed text (masked unless
 * plain data is on), previous, next and hide keys. Keys go straight to the NFilter.
 */
public class KeypadController {
    /** The keypad was hidden by its hide key: reported to the app as done. */
    public static final long COMMAND_HIDE = 203009789166367937L;

    private static final String DIGITS = "1234567890";
    private static final String[] LETTERS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};
    private static final String[] SYMBOLS = {"-_=+[]{}\\|", ";:'\",.<>/", "?`~!@#$"};

    private final NFilter filter;
    final boolean charMode;
    private final LinearLayout view;
    private final float density;
    private final List<Button> functionKeys = new ArrayList<>();
    private final List<Button> changingKeys = new ArrayList<>();
    private TextView display;
    private boolean shift;
    private boolean symbols;

    KeypadController(NFilter filter, boolean charMode) {
        this.filter = filter;
        this.charMode = charMode;
        this.density = filter.context.getResources().getDisplayMetrics().density;
        view = new LinearLayout(filter.context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setFocusable(filter.focusable);
        // With the parent view clickable, touches on the keypad's empty space reach the screen.
        view.setClickable(!filter.parentViewClickable);
        int bezel = Math.round(filter.bezelSize * density);
        view.setPadding(bezel, bezel, bezel, bezel);
        view.setBackgroundColor(parseColor(filter.bezelColor, Color.DKGRAY));

        LinearLayout keys = new LinearLayout(filter.context);
        keys.setOrientation(LinearLayout.VERTICAL);
        keys.setBackgroundColor(parseColor(filter.numKeyPadBackGroundColor, Color.LTGRAY));
        if (filter.gravity != -1) {
            keys.setGravity(filter.gravity);
        }
        view.addView(keys, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int rowHeight = rowHeight();
        if (filter.viewTopLayoutable) {
            LinearLayout top = row(keys, rowHeight);
            display = new TextView(filter.context);
            display.setGravity(Gravity.CENTER_VERTICAL);
            top.addView(display, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f));
            functionKey(top, "Prev", "이전", v -> filter.focusKey(NFilter.FOCUS_PREV));
            functionKey(top, "Next", "다음", v -> filter.focusKey(NFilter.FOCUS_NEXT));
            functionKey(top, "Hide", "닫기", v -> {
                view.setVisibility(View.GONE);
                applyCommand(this, COMMAND_HIDE);
            });
        }
        if (charMode) {
            buildCharKeys(keys, rowHeight);
        } else {
            buildNumKeys(keys, rowHeight);
        }
        updateDisplay();
    }

    public static View getKeypadView(KeypadController controller) {
        return controller.view;
    }

    public static void applyCommand(KeypadController controller, long command) {
        if (command == COMMAND_HIDE) {
            controller.filter.focusKey(NFilter.FOCUS_DONE);
        }
    }

    View getView() {
        return view;
    }

    ViewGroup.LayoutParams layoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    void updateDisplay() {
        if (display != null) {
            display.setText(filter.displayText());
        }
    }

    /** Function keys speak English, or the device's language (Korean) when the locale is enabled. */
    void updateLabels() {
        boolean korean = filter.localeEnable && "ko".equals(Locale.getDefault().getLanguage());
        for (Button key : functionKeys) {
            String[] labels = (String[]) key.getTag();
            key.setText(korean ? labels[1] : labels[0]);
        }
    }

    private void buildNumKeys(LinearLayout keys, int rowHeight) {
        List<Button> digitKeys = new ArrayList<>();
        for (int r = 0; r < 3; r++) {
            LinearLayout row = row(keys, rowHeight);
            for (int c = 0; c < 3; c++) {
                digitKeys.add(characterKey(row));
            }
        }
        LinearLayout last = row(keys, rowHeight);
        Button replace = functionKey(last, "Shuffle", "재배열", v -> shuffle(digitKeys));
        replace.setVisibility(filter.bottomReplaceButtonVisible ? View.VISIBLE : View.INVISIBLE);
        digitKeys.add(characterKey(last));
        functionKey(last, "Del", "삭제", v -> filter.deleteKey());
        shuffle(digitKeys);

        if (filter.bottomDeleteButtonVisible || filter.bottomDoneButtonVisible) {
            LinearLayout bottom = row(keys, rowHeight);
            if (filter.bottomDeleteButtonVisible) {
                functionKey(bottom, "Del", "삭제", v -> filter.deleteKey());
            }
            if (filter.bottomDoneButtonVisible) {
                functionKey(bottom, "Done", "완료", v -> filter.focusKey(NFilter.FOCUS_DONE));
            }
        }
        updateLabels();
    }

    private void buildCharKeys(LinearLayout keys, int rowHeight) {
        LinearLayout digits = row(keys, rowHeight);
        for (int i = 0; i < DIGITS.length(); i++) {
            characterKey(digits).setText(String.valueOf(DIGITS.charAt(i)));
        }
        for (String letters : LETTERS) {
            LinearLayout row = row(keys, rowHeight);
            for (int i = 0; i < letters.length(); i++) {
                changingKeys.add(characterKey(row));
            }
        }
        LinearLayout bottom = row(keys, rowHeight);
        functionKey(bottom, "Shift", "Shift", v -> {
            shift = !shift;
            relabelCharKeys();
        });
        Button change = functionKey(bottom, "#+=", "#+=", v -> {
            symbols = !symbols;
            relabelCharKeys();
        });
        if (filter.changeButtonDescription != null) {
            change.setContentDescription(filter.changeButtonDescription);
        }
        Button space = functionKey(bottom, "Space", "띄어쓰기", v -> filter.typeKey(' '));
        ((LinearLayout.LayoutParams) space.getLayoutParams()).weight = 2f;
        functionKey(bottom, "Del", "삭제", v -> filter.deleteKey());
        functionKey(bottom, "Done", "완료", v -> filter.focusKey(NFilter.FOCUS_DONE));
        relabelCharKeys();
        updateLabels();
    }

    private void relabelCharKeys() {
        String[] rows = symbols ? SYMBOLS : LETTERS;
        int k = 0;
        for (String row : rows) {
            for (int i = 0; i < row.length(); i++) {
                String label = String.valueOf(row.charAt(i));
                changingKeys.get(k++).setText(shift && !symbols ? label.toUpperCase(Locale.ROOT) : label);
            }
        }
    }

    private static void shuffle(List<Button> digitKeys) {
        char[] order = DIGITS.toCharArray();
        SecureRandom random = new SecureRandom();
        for (int i = order.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            char t = order[i];
            order[i] = order[j];
            order[j] = t;
        }
        for (int i = 0; i < digitKeys.size(); i++) {
            digitKeys.get(i).setText(String.valueOf(order[i]));
        }
    }

    private int rowHeight() {
        if (charMode) {
            int dp = filter.charKeyPadButtonHeight > 0 ? filter.charKeyPadButtonHeight : 48;
            return Math.round(dp * density);
        }
        if (filter.numPadHeight > 0) {
            int rows = 4 + (filter.viewTopLayoutable ? 1 : 0)
                    + (filter.bottomDeleteButtonVisible || filter.bottomDoneButtonVisible ? 1 : 0);
            int screen = filter.context.getResources().getDisplayMetrics().heightPixels;
            return Math.round(screen * filter.numPadHeight / rows);
        }
        return Math.round(48 * density);
    }

    private LinearLayout row(LinearLayout keys, int height) {
        LinearLayout row = new LinearLayout(filter.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keys.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    /** A key that types its current label; TalkBack reads it only when the app allows talkback. */
    private Button characterKey(LinearLayout row) {
        Button key = key(row);
        key.setImportantForAccessibility(filter.useTalkbackViaSpeaker
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        key.setOnClickListener(v -> filter.typeKey(key.getText().charAt(0)));
        return key;
    }

    private Button functionKey(LinearLayout row, String english, String korean, View.OnClickListener action) {
        Button key = key(row);
        key.setTag(new String[]{english, korean});
        key.setText(english);
        key.setOnClickListener(action);
        functionKeys.add(key);
        return key;
    }

    private Button key(LinearLayout row) {
        Button key = new Button(filter.context);
        key.setAllCaps(false);
        key.setMinWidth(0);
        key.setMinimumWidth(0);
        key.setMinHeight(0);
        key.setMinimumHeight(0);
        key.setPadding(0, 0, 0, 0);
        key.setSoundEffectsEnabled(false);
        row.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return key;
    }

    private static int parseColor(String color, int fallback) {
        if (color == null || color.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
