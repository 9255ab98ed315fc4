/*
 * Shows dialogs, toasts and the soft keyboard, and opens the phone dialer, through static helpers.
 * One dialog and one toast are tracked in static fields. Each show*Dialog method dismisses the
 * tracked dialog, builds a TaxiAlertDialog2 with the constructor that matches its arguments,
 * stores it in currentDialog and shows it. Keyboard helpers come in two forms: InputMethodManager
 * calls keyed to a view's window token, and WindowInsetsControllerCompat calls that act on a
 * Window.
 */
package kr.co.norsano.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.DefaultDialog;

import dialog.TaxiAlertDialog2;
import kr.co.norsano.custom.TaxiCustomToast;

public class UiUtils {
    /**
     * The one dialog tracked here. It is null before any dialog is shown and after a dismissDialog
     * whose dismiss() succeeded.
     */
    public static TaxiAlertDialog2 currentDialog;
    /**
     * The last toast shown by showToast, kept so the next call can cancel it.
     */
    public static TaxiCustomToast currentToast;

    public static boolean hasDialog() {
        return currentDialog != null;
    }

    public static void dismissDialog() {
        if (hasDialog()) {
            try {
                // currentDialog is cleared only if dismiss() returns normally; if it throws, the
                // old reference stays and hasDialog() stays true.
                currentDialog.dismiss();
                currentDialog = null;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Exceptions from show() are swallowed, so a dialog that failed to show is still tracked;
     * isDialogShowing reports its real state.
     */
    public static void showDialog() {
        if (hasDialog()) {
            try {
                currentDialog.show();
            } catch (Exception unused) {
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        // The result is truncated. For example, 10dp at density 2.625 gives 26.25, which returns
        // as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Uses the focused view's window token and does nothing when no view has focus. Flag 0 asks
     * for no special hide behaviour.
     */
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null || currentFocus.getContext() == null) {
            return;
        }
        ((InputMethodManager) currentFocus.getContext().getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Same focus check as hideKeyboard, but the IME is hidden through the window's insets
     * controller.
     */
    public static void hideKeyboardWithWindow(Activity activity, Window window) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null || currentFocus.getContext() == null) {
            return;
        }
        hideImeWithInsets(currentFocus, window);
    }

    /**
     * Uses the given view's own token, so the view does not need to hold focus.
     */
    public static void hideKeyboardForView(View view) {
        if (view == null || view.getContext() == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideImeWithInsets(View view, Window window) {
        new WindowInsetsControllerCompat(window, view).hide(WindowInsetsCompat.Type.ime());
    }

    /**
     * Checks the dialog's actual state, so it can be false while hasDialog() is true.
     */
    public static boolean isDialogShowing() {
        if (hasDialog()) {
            return currentDialog.isShowing();
        }
        return false;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call. Any
     * exception from startActivity, such as no app handling tel: URIs, shows a message dialog with
     * no callback instead.
     */
    public static void callPhone(Activity activity, String phoneNumber) {
        try {
            activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNumber)));
        } catch (Exception unused) {
            showMessageDialog(activity, activity.getString(R.string.taxi_alert1_790_title), activity.getString(R.string.taxi_alert1_790_message), null);
        }
    }

    /**
     * Replaces any tracked dialog. The overloads below follow the same three steps and differ only
     * in the TaxiAlertDialog2 constructor they call.
     */
    public static void showMessageDialog(Context context, String title, String message, DefaultDialog.OnDialogCallback onDialogCallback) {
        dismissDialog();
        currentDialog = new TaxiAlertDialog2(context, title, message, onDialogCallback);
        showDialog();
    }

    public static void showMessageDialogWithTwoButtons(Context context, String title, String message, String firstButton, DefaultDialog.OnDialogCallback onDialogCallback) {
        dismissDialog();
        currentDialog = new TaxiAlertDialog2(context, title, message, firstButton, onDialogCallback);
        showDialog();
    }

    public static void showMessageDialogWithThreeButtons(Context context, String title, String message, String firstButton, String secondButton, DefaultDialog.OnDialogCallback onDialogCallback) {
        dismissDialog();
        currentDialog = new TaxiAlertDialog2(context, title, message, firstButton, secondButton, onDialogCallback);
        showDialog();
    }

    public static void showSingleCallbackDialogWithButtons(Context context, String title, String message, String firstButton, boolean cancelable, DefaultDialog.OnDialogSingleCallback onDialogSingleCallback) {
        dismissDialog();
        currentDialog = new TaxiAlertDialog2(context, title, message, firstButton, cancelable, onDialogSingleCallback);
        showDialog();
    }

    public static void showSingleCallbackDialog(Context context, String title, String message, boolean cancelable, DefaultDialog.OnDialogSingleCallback onDialogSingleCallback) {
        dismissDialog();
        currentDialog = new TaxiAlertDialog2(context, title, message, cancelable, onDialogSingleCallback);
        showDialog();
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT. Unlike showKeyboardForView, this does not
     * request focus for editText first.
     */
    public static void showKeyboard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(editText, 1);
    }

    public static void showKeyboardForView(View view) {
        // Focus is requested first so the input method has a focused view to attach to;
        // showImeWithInsets does the same.
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
    }

    public static void showImeWithInsets(View view, Window window) {
        view.requestFocus();
        new WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.ime());
    }

    /**
     * Cancels the tracked toast, if any, before showing a new one, so an earlier message is cut
     * off when a new one arrives.
     */
    public static void showToast(Context context, String message) {
        TaxiCustomToast toast = currentToast;
        if (toast != null) {
            toast.cancel();
        }
        TaxiCustomToast newToast = new TaxiCustomToast(context);
        currentToast = newToast;
        newToast.showText(message, 0);
    }
}
