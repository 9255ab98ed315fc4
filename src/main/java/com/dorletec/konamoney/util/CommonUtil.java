/*
 * Static UI helpers shared across screens. Dialogs go through one shared DefaultDialog slot: each
 * show helper calls dismissDialog, stores a new dialog, then calls showDialog. Toasts work the
 * same way with a single TextToast that is cancelled before the next one is created. Other helpers
 * adjust TabLayout tab spacing, convert dp values and read screen size, show or hide the soft
 * keyboard, measure elapsed time from a date string, and collapse phone book entries that share a
 * formatted number.
 */
package com.dorletec.konamoney.util;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.custom.TextToast;
import com.dorletec.konamoney.data.PhoneBookData;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.dialog.InfoDialog;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CommonUtil {
    /**
     * The one dialog that dismissDialog, showDialog and isDialogShowing act on; each show helper
     * replaces it, so only the most recent DefaultDialog made here is tracked.
     */
    public static DefaultDialog dialog;
    /**
     * The last toast shown; it is cancelled before the next one so messages replace each other
     * instead of queueing.
     */
    public static TextToast toast;

    public static void showConfirmDialog(Context context, String title, String message, Boolean isSingleButton) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, message, true, isSingleButton, null);
        showDialog();
    }

    public static void showToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = new TextToast(context);
        toast.showMessage(message, Toast.LENGTH_SHORT);
    }

    /**
     * TabLayout 탭 아이템들의 최소 폭과 좌우 패딩을 없애고 여백을 설정한다.
     * @param tabLayout
     * @param leftRightDimension 좌측 탭 첫번째 아이템의 좌측 여백, 좌측 탭 끝 아이템의 우측 여백
     * @param insideDimension 사이 탭 아이템들의 좌우 여백
     */
    public static void setTabMargins(TabLayout tabLayout, final int leftRightDimension, final int insideDimension) {
        // The tab views are taken from the TabLayout's first child; if that child is not a
        // ViewGroup, nothing is changed and no layout is requested.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabGroup = (ViewGroup) tabStrip;
            int tabCount = tabGroup.getChildCount();

            for (int i = 0; i < tabCount; i++) {
                View tabView = tabGroup.getChildAt(i);
                // Minimum width and horizontal padding are cleared so that only the margins set
                // below control the spacing; top and bottom padding are kept.
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                // A tab whose layout params carry no margins still loses its padding but gets no
                // margin.
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // Example with 3 tabs, leftRight 16 and inside 8: tab 0 gets start 16 and end
                    // 8, tab 1 gets 8/8, tab 2 gets 8/16. With a single tab this first branch
                    // wins, so its end margin is inside, not leftRight.
                    if (i == 0) {
                        setMargins(layoutParams, leftRightDimension, insideDimension);
                    }
                    else if (i == tabCount - 1) {
                        setMargins(layoutParams, insideDimension, leftRightDimension);
                    }
                    else {
                        setMargins(layoutParams, insideDimension, insideDimension);
                    }
                }
            }

            // The margin params were changed in place, which does not trigger a layout by itself,
            // so a new layout pass is requested.
            tabLayout.requestLayout();
        }
    }

    /**
     * setTabMargins 와 같으나 첫번째와 두번째 탭 아이템 사이에는 여백을 두지 않는다.
     * @param tabLayout
     * @param leftRightDimension 좌측 탭 첫번째 아이템의 좌측 여백, 좌측 탭 끝 아이템의 우측 여백
     * @param insideDimension 사이 탭 아이템들의 좌우 여백
     */
    public static void setTabMarginsAlternate(TabLayout tabLayout, final int leftRightDimension, final int insideDimension) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabGroup = (ViewGroup) tabStrip;
            int tabCount = tabGroup.getChildCount();

            for (int i = 0; i < tabCount; i++) {
                View tabView = tabGroup.getChildAt(i);
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // Example with 4 tabs, leftRight 16 and inside 8: 16/0, 0/8, 8/8, 8/16, so
                    // tabs 0 and 1 touch each other. With only 2 tabs the last-tab branch is
                    // checked before i == 1, so tab 1 gets 8/16.
                    if (i == 0) {
                        setMargins(layoutParams, leftRightDimension, 0);
                    }
                    else if (i == tabCount - 1) {
                        setMargins(layoutParams, insideDimension, leftRightDimension);
                    }
                    else if (i == 1) {
                        setMargins(layoutParams, 0, insideDimension);
                    }
                    else {
                        setMargins(layoutParams, insideDimension, insideDimension);
                    }
                }
            }

            tabLayout.requestLayout();
        }
    }

    public static void setMargins(ViewGroup.MarginLayoutParams param, int left, int right) {
        // Start and end margins follow the layout direction, so in right-to-left layouts left
        // becomes the right-hand margin.
        param.setMarginStart(left);
        param.setMarginEnd(right);
    }

    public static void showDialogWithCallback(Context context, String title, String message, Boolean isSingleButton, DefaultDialog.OnDialogCallback dialogCallback) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, message, isSingleButton, dialogCallback);
        showDialog();
    }

    public static void showDialogWithSubtitle(Context context, String title, String subTitle, String message, Boolean isSingleButton, DefaultDialog.OnDialogCallback dialogCallback) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, subTitle, message, isSingleButton, dialogCallback);
        showDialog();
    }

    public static void showDialogWithSubtitles(Context context, String title, String subTitle1, String message, String subTitle2, Boolean isSingleButton, DefaultDialog.OnDialogCallback dialogCallback) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, subTitle1, message, subTitle2, isSingleButton, dialogCallback);
        showDialog();
    }

    public static void showSingleChoiceDialogFull(Context context, String title, String subTitle, String message, boolean isSingleButton, Boolean isSingleButton2, DefaultDialog.OnDialogSingleCallback singleCallback) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, subTitle, message, isSingleButton, isSingleButton2, singleCallback);
        showDialog();
    }

    public static void showSingleChoiceDialog(Context context, String title, String message, boolean isSingleButton, Boolean isSingleButton2, DefaultDialog.OnDialogSingleCallback singleCallback) {
        dismissDialog();
        dialog = new DefaultDialog(context, title, message, isSingleButton, isSingleButton2, singleCallback);
        showDialog();
    }

    // 정보 안내 하나 보여줄 때
    public static void showInfoDialog(Context context, String title, String message) {
        // The info dialog is not stored in the shared field, so dismissDialog and isDialogShowing
        // do not see it.
        InfoDialog infoDialog = new InfoDialog(context, title, message);
        infoDialog.show();
    }

    public static boolean hasDialog() {
        return dialog != null;
    }

    public static void dismissDialog() {
        if (hasDialog()) {
            try {
                // If dismiss throws, the exception is swallowed and the field keeps the old
                // dialog, so hasDialog stays true.
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {}
        }
    }

    public static boolean isDialogShowing() {
        if (hasDialog()) {
            return dialog.isShowing();
        }
        return false;
    }

    public static void showDialog() {
        if (hasDialog()) {
            try {
                // Exceptions from show are swallowed, and the dialog stays stored.
                dialog.show();
            } catch (Exception e) {}
        }
    }

    /*
    화면의 dp 를 px 로 환산하여 반환
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density and the cast truncates: 10 dp at
        // density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int getDimensionOffset(Context context, int dimenResId) {
        // getDimensionPixelOffset truncates the pixel value to an int instead of rounding it.
        return context.getResources().getDimensionPixelOffset(dimenResId);
    }

    public static int getRequiredVersion() {
        return 48700005;
    }

    public static int getScreenWidth(Context context) {
        // Width in raw pixels, while getScreenWidthDp reads the configuration's width in dp.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isTextInputAccepting(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isAcceptingText reports whether an input connection to some text view is currently
        // active.
        return inputMethodManager.isAcceptingText();
    }

    // 현재 focus 를 가진 view 의 keyboard 를 hide
    public static void hideKeyboard(Activity activity) {
        // If no view has focus, nothing is hidden.
        View currentView = activity.getCurrentFocus();
        if (currentView != null && currentView.getContext() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) currentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    public static void hideKeyboardForView(View currentView) {
        if (currentView != null && currentView.getContext() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) currentView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    /**
     * WindowInsetsController 를 활용해 Soft Keyboard 를 hide 하는 로직
     * @param view Soft Keyboard 가 속해 있는 입력창
     * @param window currentWindow
     */
    public static void hideImeInsets(View view, Window window) {
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, view);
        windowInsetsController.hide(WindowInsetsCompat.Type.ime());
    }

    // EditText 에 keyboard show
    public static void showSoftInput2(Context context, EditText currentEditText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike focusAndShowKeyboard, focus is not requested here first.
        inputMethodManager.showSoftInput(currentEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /*
    focus 를 명시적으로 잡은 후 keyboard 를 show
     */
    public static void focusAndShowKeyboard(final View view) {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * focus 를 명시적으로 잡은 후 WindowInsetsController 를 활용해 Soft Keyboard 를 show
     * @param view Soft Keyboard 가 속해 있는 입력창
     * @param window currentWindow
     */
    public static void focusAndShowIme(View view, Window window) {
        view.requestFocus();
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, view);
        windowInsetsController.show(WindowInsetsCompat.Type.ime());
    }

    public static String formatNumber(double value) {
        // Whole values print without a decimal part: 3.0 gives "3" and 3.5 gives "3.5"; values
        // beyond int range fail the check, so 1e10 gives "1.0E10".
        if(value == (int) value)
            return String.valueOf((int)value);
        else
            return String.valueOf(value);
    }

    // 날짜 단위로 비교한 경과 시간을 분 단위로 반환
    public static long daysSince(String dateString) {
        // Stays 0 when dateString is null or cannot be parsed.
        long result = 0L;

        if (dateString != null) {
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date givenDate = simpleDateFormat.parse(dateString);
                Calendar givenCalendar = Calendar.getInstance();
                givenCalendar.setTime(givenDate);

                // Today is formatted and parsed again to drop the time of day, so both sides are
                // midnight values: a date one day back gives 1440, and a future date gives a
                // negative count.
                Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(now);

                long diffSecs = (currentCalendar.getTimeInMillis() - givenCalendar.getTimeInMillis()) / 1000;
                long diffMin = diffSecs / 60;

                result = diffMin;
            } catch (Exception e) {
                KonaLog.e(e, "");
            }
        }

        return result;
    }

    public static ArrayList<PhoneBookData> removeDuplicatePhones(ArrayList<PhoneBookData> phones) {
        HashMap<String, PhoneBookData> hashMap = new HashMap<>();
        for (int i = 0; i < phones.size(); i++) {
            // The formatted number is written back into the caller's objects, so the input list is
            // changed too.
            String phone = MoneyDateFormatter.formatPhoneDashShort(phones.get(i).getPhoneNumber());
            phones.get(i).setPhoneNumber(phone);
            // Entries with the same formatted number overwrite earlier ones, so the last one in
            // the list is kept.
            hashMap.put(phones.get(i).getPhoneNumber(), phones.get(i));
        }
        ArrayList<PhoneBookData> newList = new ArrayList<>();
        // The output order follows HashMap iteration, not the input order.
        for (String key : hashMap.keySet()) {
            newList.add(hashMap.get(key));
        }

        return newList;
    }
}
