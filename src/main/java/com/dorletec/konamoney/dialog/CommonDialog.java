package com.dorletec.konamoney.dialog;

/**
 * The button callbacks of the app's two-button dialogs.
 */
public final class CommonDialog {
    private CommonDialog() {
    }

    /**
     * Positive / negative buttons. Screens override either pair of names; the click forms
     * forward to the plain ones.
     */
    public interface ButtonListener {
        default void onPositiveClick() {
            onPositive();
        }

        default void onNegativeClick() {
            onNegative();
        }

        default void onPositive() {
        }

        default void onNegative() {
        }
    }

    /** First / second buttons, in layout order. */
    public interface OnDialogButtonListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }
}
