package com.dorletec.konamoney.screen.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the pay area's tests do with a started screen: wait for the stand-in, read texts, tap. */
public final class Screens {

    private Screens() {
    }

    /** The screen the intent names, created, started and resumed as Android does. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen a screen started (the recorded Intent), or fails. */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        return next;
    }

    /** Runs the main looper until the condition holds (the SDK answers on its own threads); false on timeout. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * A user's pause between two taps (the screens ignore taps that follow each other too fast,
     * by the wall clock, ActivityUtil.isClickTooFast, and by the main looper's, the debouncers).
     */
    public static void userPause() throws InterruptedException {
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The texts of the TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * The rows a list shows: the list is laid out tall enough for all its rows (as when the user
     * scrolls through it) and its row holders, each bound by the list's adapter, are returned.
     */
    public static List<RecyclerView.ViewHolder> boundRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100_000);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildViewHolder(list.getChildAt(i)));
        return rows;
    }

    /** The texts a row shows (its TextViews that are not hidden within the row). */
    public static List<String> rowTexts(RecyclerView.ViewHolder row) {
        List<String> out = new ArrayList<>();
        collectVisible(row.itemView, out);
        return out;
    }

    /** All the texts the rows of a list show. */
    public static List<String> listTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (RecyclerView.ViewHolder row : boundRows(list)) out.addAll(rowTexts(row));
        return out;
    }

    private static void collectVisible(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectVisible(group.getChildAt(i), out);
        }
    }

    /** The texts of the dialogs on screen (the alerts the screens showed), or an empty list. */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) out.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return out;
    }

    /** The dialog on screen that shows this text, or null. */
    public static Dialog dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) return dialog;
        }
        return null;
    }

    /** The dialog fragment of this type the screen shows, or null. */
    public static <T extends DialogFragment> T shownDialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * No card downloaded to this device yet: the SDK's store of card profiles and keys outlives a
     * test in this process, so a test that downloads the same card again starts from none.
     */
    public static void noCardOnThisDevice() {
        for (Object cardId : ServiceProfileDaoImpl.getInstance().getAllCardIds()) {
            RemoteManagementServiceImpl.getInstance().remoteWipeService((String) cardId);
        }
    }
}
