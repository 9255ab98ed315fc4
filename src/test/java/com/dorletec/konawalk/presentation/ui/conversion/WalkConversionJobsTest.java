/*
 * Checks the conversion history screen opened from the walk main screen. One test records a
 * conversion of 1,500 earlier today in the StandInServer. It then waits for the view model's
 * history, checks the month total and searches the laid-out rows' text with texts. The other test
 * records nothing and expects a zero total and a list holding only its header.
 */
package com.dorletec.konawalk.presentation.ui.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.WalkRoutes;
import com.dorletec.konawalk.TheWalk;
import com.dorletec.konawalk.presentation.ui.main.WalkMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The eco mileage a user earned by walking and converted: the conversion history from the walk main screen. */
@RunWith(RobolectricTestRunner.class)
public class WalkConversionJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signedInUserWhoAgreedToTheWalkTerms() throws Exception {
        server = StandInServer.shared();
        intro = TheWalk.signIn(server);
        userId = TheWalk.userId(server);
        WalkRoutes.of(server.state()).agreeAllTerms(userId);
    }

    /**
     * Gathers the text of every TextView under a view, depth-first, each followed by "|"; other
     * views add nothing. For example, a row holding "Autumn 7000 steps" and "1,500" gives "Autumn
     * 7000 steps|1,500|".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void conversionHistoryShowsTheConvertedMileage() throws Exception {
        // 00:05 today always falls in the current month, which the history covers. The pattern has
        // no seconds fraction or offset.
        String earlierToday = LocalDateTime.now().withHour(0).withMinute(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        WalkRoutes.of(server.state()).recordConversion(userId, "Autumn 7000 steps", 1, 1500, earlierToday);

        WalkMainActivity main = TheWalk.openWalkMain(intro);
        main.getViewDataBinding().clConvHistory.performClick();
        Intent toHistory = shadowOf(main).getNextStartedActivity();
        assertEquals(WalkConversionHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        WalkConversionHistoryActivity history = Robolectric.buildActivity(WalkConversionHistoryActivity.class, toHistory).setup().get();

        WalkConversionHistoryViewModel model = (WalkConversionHistoryViewModel) history.getViewModel();
        // The header plus one conversion row make 2 items, so the loop waits for at least that
        // many.
        for (int i = 0; i < 400 && model.getHistory().getValue().size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The month total equals the one recorded conversion.
        assertEquals(Long.valueOf(1500), model.getTotalAmount().getValue());
        // Applies pending data binding before layout, so the adapter's rows exist when the list is
        // measured.
        history.getViewDataBinding().executePendingBindings();
        RecyclerView rows = ((app.binding.WalkConversionHistoryBinding) history.getViewDataBinding()).recycler;
        // Without measure and layout, the RecyclerView has no child rows for texts to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        String shown = texts(rows);
        // 1500 is shown grouped as "1,500"; the whole text goes into the message if the check
        // fails.
        assertTrue(shown, shown.contains("1,500"));
        assertTrue(shown, shown.contains("Autumn 7000 steps"));
    }

    @Test
    public void withNoConversionsThisMonthTheHistoryShowsNoMileage() throws Exception {
        WalkMainActivity main = TheWalk.openWalkMain(intro);
        main.getViewDataBinding().clConvHistory.performClick();
        WalkConversionHistoryActivity history = Robolectric.buildActivity(WalkConversionHistoryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        WalkConversionHistoryViewModel model = (WalkConversionHistoryViewModel) history.getViewModel();
        // Waits until the header item appears, or up to 400 rounds.
        for (int i = 0; i < 400 && model.getHistory().getValue().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Long.valueOf(0), model.getTotalAmount().getValue());
        // Only the header (the month's total) is listed.
        assertEquals(1, model.getHistory().getValue().size());
    }
}
