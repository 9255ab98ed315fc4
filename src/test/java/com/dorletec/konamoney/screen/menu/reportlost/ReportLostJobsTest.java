/*
 * Checks the card loss flows against a server card whose status the tests set and read directly.
 * Setup keeps a saved login, adds one card with a 12,000 balance, runs the intro, and then waits
 * out the action spacing. openTheLossMenu builds the loss menu. openTheLossPage fetches the
 * reissuable card list the way the wallet does and opens the detail page for the first card.
 * awaitRow and awaitAlert poll the list and the shown dialogs until the expected action or title
 * appears. The tests cover the report request, the loss cancel from the menu, the report and
 * cancel on the page, and a report the server refuses.
 */
package com.dorletec.konamoney.screen.menu.reportlost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReportLostBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.CardLossData;
import com.dorletec.konamoney.enums.ReissueRequestType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reporting a card lost and cancelling the loss: the loss menu (ActivityUtil.startReportLostMain,
 * as the side menu and the main menu open it) lists the user's cards in the status the server
 * holds; the card's loss page (ActivityUtil.startReportLostDetail, as MainOpMyCardPresenter opens
 * it for a wallet card) reports it lost and cancels the loss on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportLostJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void signedInWithACard() throws Exception {
        server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        // The returned Card object is the one the server keeps. Tests change its status to set the
        // server's view and read it back to see what a request did.
        card = server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912");
        card.balance = 12_000;
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // Sleeps past MIN_MILL_SEC_BETWEEN_ACTIONS so the first ActivityUtil start a test makes is
        // not treated as coming too soon after the intro's own.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
    }

    @Test
    public void theLossMenuListsTheActiveCardAndOpensItsLossRequest() throws Exception {
        ReportLostMainActivity menu = openTheLossMenu();

        // A card in the server's default status gets a row whose visible action is the request
        // label; awaitRow fails the test if no such row appears.
        View row = awaitRow(menu, R.string.report_lost_action_request);
        assertEquals("Kona prepaid card", text(row, R.id.tvCardName));
        assertEquals("12,000원", text(row, R.id.tvCardBalance));

        // Tapping the request action starts ReissueRequestOpActivity. Its cardloss_data must carry
        // this card's par, and reissue_come_type must be NONE when the request comes from the
        // menu.
        row.findViewById(R.id.tvAction).performClick();
        Intent request = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the request started nothing", request);
        assertEquals(ReissueRequestOpActivity.class.getName(), request.getComponent().getClassName());
        CardLossData lost = (CardLossData) request.getSerializableExtra("cardloss_data");
        assertEquals(card.par, lost.getPar());
        assertEquals(ReissueRequestType.NONE, request.getSerializableExtra("reissue_come_type"));
    }

    @Test
    public void aCardReportedLostIsShownLostAndTheMenuCancelsTheLoss() throws Exception {
        // Set before the menu opens, so the list reply already reports the card as lost.
        card.status = "SUSPENDED";
        ReportLostMainActivity menu = openTheLossMenu();

        View row = awaitRow(menu, R.string.report_lost_action_cardloss_cancel);
        assertEquals(menu.getString(R.string.report_lost_complete_cardloss), text(row, R.id.tvCardStatus));

        // On a lost card's row the cancel action is tvActionLeft, which is why awaitRow checks
        // both action ids.
        row.findViewById(R.id.tvActionLeft).performClick();
        Dialog done = awaitAlert(R.string.alert1_405_title);
        assertNotNull("no loss-cancelled alert", done);
        // The server changed the status back, which shows the cancel request reached it.
        assertEquals("ACTIVE", card.status);
        // the menu opened again offers the loss report
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
        // awaitRow throws when no row offers the label, so this call alone asserts the card is
        // offered for a loss report again.
        awaitRow(openTheLossMenu(), R.string.report_lost_action_request);
    }

    @Test
    public void theCardsLossPageReportsItLostAndCancelsTheLoss() throws Exception {
        ReportLostDetailActivity detail = openTheLossPage();
        assertEquals("Kona prepaid card", ((TextView) detail.findViewById(R.id.tvCardName)).getText().toString());
        // For an active card the page starts with the request button visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRequest).getVisibility());

        detail.findViewById(R.id.tvRequest).performClick();
        // Reporting asks for confirmation first; only the positive button sends the report to the
        // server.
        Dialog confirm = awaitAlert(R.string.alert2_35_title);
        assertNotNull("no loss confirmation", confirm);
        confirm.findViewById(R.id.btnPositive).performClick();
        // Waits for the page to switch to the cancel button, which happens only after the server
        // answers.
        for (int i = 0; i < 400 && detail.findViewById(R.id.tvCancelLoss).getVisibility() != View.VISIBLE; i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("SUSPENDED", card.status);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvCancelLoss).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvRequest).getVisibility());

        // Moves the looper clock on two seconds so the next tap is not taken as coming too soon
        // after the confirmation tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        detail.findViewById(R.id.tvCancelLoss).performClick();
        for (int i = 0; i < 400 && detail.findViewById(R.id.tvRequest).getVisibility() != View.VISIBLE; i++) {
            LoginJobsTest.idle(50);
        }
        assertEquals("ACTIVE", card.status);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRequest).getVisibility());
    }

    @Test
    public void aLossReportTheServerRefusesLeavesTheCardAsItWas() throws Exception {
        // The page is opened while the card is still active, so it offers the request button.
        ReportLostDetailActivity detail = openTheLossPage();
        // reported lost by phone while the page was open
        card.status = "SUSPENDED";

        detail.findViewById(R.id.tvRequest).performClick();
        awaitAlert(R.string.alert2_35_title).findViewById(R.id.btnPositive).performClick();
        // The server refuses the report because the card is already suspended. A failure alert
        // must appear, and the page keeps the request button and does not switch to cancel.
        assertNotNull("no failure alert", awaitAlert(R.string.alert1_129_title));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRequest).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tvCancelLoss).getVisibility());
    }

    /** The card's loss page as MainOpMyCardPresenter opens it: the server's reissuable card, from the wallet. */
    private ReportLostDetailActivity openTheLossPage() throws InterruptedException {
        // The subscribe callback may run off the test thread, so the reply goes through an
        // AtomicReference. Errors are dropped, which lets the loop time out and the assertNotNull
        // report the failure.
        AtomicReference<ReissuableCardListData> reissuable = new AtomicReference<>();
        RxCardServiceEx.getInstance().getReissuableCardList().subscribe(reissuable::set, e -> { });
        for (int i = 0; i < 400 && reissuable.get() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no reissuable cards", reissuable.get());

        // Opens the page for the server's first reissuable card, with the WALLET type and the flag
        // false as the wallet path passes them.
        ActivityUtil.INSTANCE.startReportLostDetail(intro,
                new CardLossData(reissuable.get().getReIssuableCardData().get(0), null), ReissueRequestType.WALLET, false);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ReportLostDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReportLostDetailActivity.class, intent).setup().get();
    }

    private ReportLostMainActivity openTheLossMenu() {
        ActivityUtil.INSTANCE.startReportLostMain(intro);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ReportLostMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReportLostMainActivity.class, intent).setup().get();
    }

    /** The card row whose visible action reads the string, once the list shows it. */
    private static View awaitRow(ReportLostMainActivity screen, int action) throws InterruptedException {
        String wanted = screen.getString(action);
        RecyclerView cards = ((ReportLostBinding) screen.getBinding()).recyclerView;
        for (int i = 0; i < 400; i++) {
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 4000);
            for (int c = 0; c < cards.getChildCount(); c++) {
                View row = cards.getChildAt(c);
                for (int id : new int[] {R.id.tvAction, R.id.tvActionLeft}) {
                    TextView button = row.findViewById(id);
                    if (button != null && button.getVisibility() == View.VISIBLE && wanted.contentEquals(button.getText())) {
                        return row;
                    }
                }
            }
            LoginJobsTest.idle(50);
        }
        throw new AssertionError("no card row offers " + wanted);
    }

    /**
     * Scans every dialog shown so far and skips those no longer showing, because a loading dialog
     * can open above the alert. It matches on the tvTitle text and returns null after about 20
     * seconds, so callers decide how to fail.
     */
    private static Dialog awaitAlert(int title) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // a loading dialog may open over it (the screen reloads after an alert)
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView shown = dialog.isShowing() ? dialog.findViewById(R.id.tvTitle) : null;
                if (shown != null && dialog.getContext().getString(title).contentEquals(shown.getText())) return dialog;
            }
            LoginJobsTest.idle(50);
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
