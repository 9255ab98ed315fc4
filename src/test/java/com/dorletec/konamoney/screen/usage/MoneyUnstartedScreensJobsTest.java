/*
 * Drives money screens one at a time under Robolectric and checks what each shows or starts. Each
 * test seeds the shared StandInServer's state (cards, recorded transactions, basic-card issuance,
 * terms, user cash), opens a screen through an ActivityUtil helper or a hand-built Intent, and
 * pumps the main looper with idle() until the awaited text, row count or finishing state appears.
 * It then checks the views, the Intent the screen started or its result, or the balances the
 * server now holds. The setup method gives every test a signed-in user with one prepaid card, and
 * private helpers shared by several tests issue a basic card, open the refund screen, fetch a
 * card's detail and bind list rows.
 */
package com.dorletec.konamoney.screen.usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.account.BankListActivity;
import com.dorletec.konamoney.enums.OpenBankGateType;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.rechargeop.AutoRechargeOpCompleteActivity;
import com.dorletec.konamoney.screen.remittance.RemittanceUserPointInfoActivity;
import com.dorletec.konamoney.screen.openbank.OpenbankInfoActivity;
import com.dorletec.konamoney.screen.openbank.OpenbankPolicyListActivity;
import com.dorletec.konamoney.screen.zalbenix.ZalbenixNfcChargeGuideActivity;
import com.dorletec.konamoney.screen.customer.guide.PopupUsagePointInfoActivity;
import com.dorletec.konamoney.screen.menu.breakdown.BreakdownCompleteActivity;
import com.dorletec.konamoney.screen.recharge.AutoRechargeSelectActivity;
import com.dorletec.konamoney.screen.rechargeop.RechargeOpGateActivity;
import com.dorletec.konamoney.screen.movemoney.SwitchBasicActivity;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konamoney.screen.remittance.RemittanceCardBalanceActivity;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.menu.refund.RefundKonaMainActivity;
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleGateActivity;
import com.dorletec.konamoney.screen.rechargesimple.RechargeSimpleNormalActivity;
import com.dorletec.konamoney.screen.remittance.RemittanceUserPointActivity;
import com.dorletec.konamoney.sdk.transaction.RxTransactionEx;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData;
import com.dorletec.konaprepaysdk.model.data.TransactionLogData;
import com.dorletec.konaprepaysdk.model.data.TxLogReqData;
import com.dorletec.konamoney.standin.MemberRoutes;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.CardRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Money screens that nothing in the app starts (JOBS.md marks them X), each started directly
 * through its uncalled ActivityUtil helper, signed in against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyUnstartedScreensJobsTest {

    /**
     * The shared server whose state each test seeds before opening a screen and whose card
     * balances it reads back afterwards to see what the app's calls did.
     */
    private StandInServer server;
    /**
     * The signed-in intro screen, used as the launching context for the ActivityUtil helpers; its
     * shadow records the Intent a helper starts, and the test then builds that activity itself
     * from the Intent.
     */
    private IntroActivity intro;
    /**
     * The prepaid card added in setup; it has no recorded transactions until a test records some
     * with MoneyRoutes.record.
     */
    private StandInState.Card card;

    /**
     * Runs before every test: signs the user in first, because the card is added under that
     * signed-in user's id, then gives the user the one card most tests use.
     */
    @Before
    public void aSignedInUserWithACard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // The card number ends in 9012, the suffix the breakdown test expects to see at the end of
        // the shown card number.
        card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
    }

    @Test
    public void basicCardHistoryListsItsTransactionsAndOpensADetail() throws Exception {
        // A recharge recorded before a payment; the history lists the payment at position 0 and
        // the recharge at position 1, so the screen is expected to show the newest use first.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        MoneyRoutes.record(card, MoneyRoutes.PAYMENT, 2_500, "Kona bakery");
        // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        Thread.sleep(1000);
        // The helper only starts an Intent carrying the card's par; the shadow of intro captures
        // it, and the activity is built from that Intent on the next lines.
        ActivityUtil.INSTANCE.openBasicUsageHistory(intro, card.par);
        Intent toHistory = shadowOf(intro).getNextStartedActivity();
        assertEquals(UsageOpHistoryForBasicActivity.class.getName(), toHistory.getComponent().getClassName());
        UsageOpHistoryForBasicActivity history =
                Robolectric.buildActivity(UsageOpHistoryForBasicActivity.class, toHistory).setup().get();
        RecyclerView list = history.findViewById(R.id.rvContents);
        // Polls up to 400 rounds of idle() (at least 20 seconds of sleeps) until both uses have
        // arrived from the server and been bound to the adapter.
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 2; i++) idle();

        assertEquals(2, list.getAdapter().getItemCount());
        // row() binds a fresh view holder for the position, so the check does not depend on
        // whether the RecyclerView has laid that row out.
        View payment = row(list, 0);
        assertEquals("Kona bakery", text(payment, R.id.tvTitle));
        assertTrue(text(payment, R.id.tvPayment), text(payment, R.id.tvPayment).contains("2,500"));
        assertEquals("KB bank", text(row(list, 1), R.id.tvTitle));

        // Tapping the payment row must open the detail screen and pass the same card par under
        // "param_par".
        payment.findViewById(R.id.clTxView).performClick();
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertEquals(UsageDetailOpActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(card.par, toDetail.getStringExtra("param_par"));
    }

    @Test
    public void basicCardHistoryOfExactlyOnePageKeepsItsRowsWhenTheNextPageIsEmpty() throws Exception {
        // Exactly twenty uses, which the count check below expects to fill the first page, so that
        // scrolling to the end asks for a second page that comes back empty.
        for (int i = 0; i < 20; i++) MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 1_000, "KB bank");
        Thread.sleep(1000);
        ActivityUtil.INSTANCE.openBasicUsageHistory(intro, card.par);
        UsageOpHistoryForBasicActivity history = Robolectric.buildActivity(UsageOpHistoryForBasicActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.rvContents);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() < 20; i++) idle();
        // The server's unanswered requests go into the failure message, so a timeout shows which
        // call the app made that the server had no route for.
        assertEquals("missed: " + server.unanswered(), 20, list.getAdapter().getItemCount());

        // scrolled to the end: the next page is asked for, and the stand-in has none
        int asked = java.util.Collections.frequency(server.received(), "POST /api/pcsi/v3/txLogs");
        list.scrollToPosition(19);
        // Waits until the count of txLogs requests grows; the twenty extra idle rounds that follow
        // give the empty reply time to be handled before the list is checked.
        for (int i = 0; i < 400 && java.util.Collections.frequency(server.received(), "POST /api/pcsi/v3/txLogs") == asked; i++) idle();
        for (int i = 0; i < 20; i++) idle();
        assertEquals("no next page asked for; received: " + server.received(), asked + 1,
                java.util.Collections.frequency(server.received(), "POST /api/pcsi/v3/txLogs"));

        // The empty second page must leave the list visible and the empty view hidden, and the
        // twenty rows bound from the first page must still be in the adapter.
        assertEquals("the 20 uses are hidden (list visibility 8 = GONE)", View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.nsEmptyView).getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void cardBalanceRemittanceShowsThePresetCardAndItsBalance() throws Exception {
        // Two cards with different balances; the screen is given only the second card's par, so
        // seeing 70,000 and the 4321 suffix shows it looked up the named card and not simply the
        // first card in the list.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        StandInState.Card second = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410987654324321", "2912");
        MoneyRoutes.record(second, MoneyRoutes.RECHARGE, 70_000, "KB bank");
        Thread.sleep(1000);
        // This helper is called statically, without INSTANCE, unlike most ActivityUtil helpers
        // used in this class.
        ActivityUtil.openRemittanceCardBalance(intro, second.par);
        Intent toRemittance = shadowOf(intro).getNextStartedActivity();
        assertEquals(RemittanceCardBalanceActivity.class.getName(), toRemittance.getComponent().getClassName());
        RemittanceCardBalanceActivity remittance =
                Robolectric.buildActivity(RemittanceCardBalanceActivity.class, toRemittance).setup().get();
        TextView balance = remittance.findViewById(R.id.card_balance_tv);
        // Polls until the balance fetched for the named card appears in the view.
        for (int i = 0; i < 400 && !balance.getText().toString().contains("70,000"); i++) idle();

        // the card the caller named, not the first of the user's cards
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("70,000"));
        TextView number = remittance.findViewById(R.id.select_card_number_tv);
        assertTrue(number.getText().toString(), number.getText().toString().endsWith("4321"));
    }

    @Test
    public void switchBasicMovesMoneyFromTheCardToTheBasicCard() throws Exception {
        // The card holds 30,000 before the move; the basic card is issued and loaded afterwards.
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        // the SDK keeps the basic card it is issued when the card list holds none (a new install)
        com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl.getInstance().clearCards();
        // The card flag on the server must be set before the card list is requested, because that
        // request is what leads to a basic card being issued.
        BasicCardDaoImpl.getInstance().clearCache();
        server.state().issuesBasicCards = true;
        RxCardServiceEx.Companion.getInstance().getCardInfoList(new GetCardInfoReqData())
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        StandInState.Card basic = null;
        // Waits for both sides: the server must have issued the basic card and the SDK must have
        // cached its info, otherwise the switch screen has no basic card to show.
        for (int i = 0; i < 400 && (basic == null || BasicCardDaoImpl.getInstance().getCardBasicInfo() == null); i++) {
            idle();
            basic = MoneyRoutes.of(server.state()).basicCardOf(MoneyUser.user(server).userId);
        }
        assertNotNull("no basic card issued; missed: " + server.unanswered(), basic);
        // Five thousand on the basic card, so the switch screen's two balances (5,000 and 30,000)
        // can be told apart.
        MoneyRoutes.record(basic, MoneyRoutes.RECHARGE, 5_000, "KB bank");
        PrepaidCardDetailInfoData option = detailOf(card);
        Thread.sleep(1000);
        // The card's detail comes from detailOf, that is, from the SDK's card list as the card
        // screens receive it, and is passed with "WALLET".
        ActivityUtil.INSTANCE.openSwitchBasic(intro, option, "WALLET");
        Intent toSwitch = shadowOf(intro).getNextStartedActivity();
        assertEquals(SwitchBasicActivity.class.getName(), toSwitch.getComponent().getClassName());
        SwitchBasicActivity switcher = Robolectric.buildActivity(SwitchBasicActivity.class, toSwitch).setup().get();
        TextView basicBalance = switcher.findViewById(R.id.tvBasicPrice);
        for (int i = 0; i < 400 && !basicBalance.getText().toString().contains("5,000"); i++) idle();
        assertTrue(basicBalance.getText().toString(), basicBalance.getText().toString().contains("5,000"));
        TextView cardBalance = switcher.findViewById(R.id.tvCardPrice);
        assertTrue(cardBalance.getText().toString(), cardBalance.getText().toString().contains("30,000"));

        ((TextView) switcher.findViewById(R.id.etPrice)).setText("10000");
        switcher.findViewById(R.id.btnSwitch).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        // The sheet is looked up by CustomBottomSheetDialog's tag; the loop also waits for
        // getDialog() to be non-null, since the fragment can be found before its dialog exists.
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            idle();
            sheet = (androidx.fragment.app.DialogFragment) switcher.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no confirmation sheet", sheet);
        sheet.getDialog().findViewById(R.id.tvPositive).performClick();
        // The screen finishing is what marks the move as done; the server's balances are read only
        // after it.
        for (int i = 0; i < 400 && !switcher.isFinishing(); i++) idle();

        assertTrue("the screen did not finish; missed: " + server.unanswered(), switcher.isFinishing());
        assertEquals(20_000, card.balance);
        assertEquals(15_000, basic.balance);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(switcher).getResultCode());
        // The result's "intent_switch_transfer_type" extra tells the caller which way the money
        // went.
        assertEquals("intent_switch_to_basic", shadowOf(switcher).getResultIntent().getStringExtra("intent_switch_transfer_type"));
    }

    @Test
    public void bankListOffersTheServersBanksAndReturnsThePickedOne() throws Exception {
        // The bank list comes from the server; the test expects exactly one bank, KB bank, as the
        // server currently offers it.
        ActivityUtil.INSTANCE.openBankList(intro, true, null);
        Intent toBanks = shadowOf(intro).getNextStartedActivity();
        assertEquals(BankListActivity.class.getName(), toBanks.getComponent().getClassName());
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class, toBanks).setup().get();
        RecyclerView list = null;
        // The RecyclerView and its adapter are fetched again on each round, since either may not
        // be ready when the screen is first set up.
        for (int i = 0; i < 400 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = banks.findViewById(R.id.recyclerView);
        }
        assertEquals("missed: " + server.unanswered(), 1, list.getAdapter().getItemCount());
        View kb = row(list, 0);
        assertEquals("KB bank", text(kb, R.id.bank_name_textView));

        // Tapping the bank finishes the screen with RESULT_OK and returns its id and name as the
        // "bank_id" and "bank_name" extras.
        kb.performClick();
        assertTrue(banks.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(banks).getResultCode());
        assertEquals("004", shadowOf(banks).getResultIntent().getStringExtra("bank_id"));
        assertEquals("KB bank", shadowOf(banks).getResultIntent().getStringExtra("bank_name"));
    }

    @Test
    public void autoRechargeSelectOpensTheChosenGateAndClosesWhenItIsSet() throws Exception {
        // The card's detail as the server lists it, which the selection screen forwards to the
        // gate it opens.
        PrepaidCardDetailInfoData detail = detailOf(card);
        ActivityUtil.INSTANCE.openAutoRechargeSelect(intro, detail);
        Intent toSelect = shadowOf(intro).getNextStartedActivity();
        assertEquals(AutoRechargeSelectActivity.class.getName(), toSelect.getComponent().getClassName());
        AutoRechargeSelectActivity select = Robolectric.buildActivity(AutoRechargeSelectActivity.class, toSelect).setup().get();

        // Choosing automatic payment must open RechargeOpGateActivity with the AUTO_PAY type and
        // the same card's detail.
        select.findViewById(R.id.layoutAutoPay).performClick();
        Intent toGate = shadowOf(select).getNextStartedActivity();
        assertEquals(RechargeOpGateActivity.class.getName(), toGate.getComponent().getClassName());
        assertEquals(RechargeOpGateActivity.Type.AUTO_PAY, toGate.getSerializableExtra("RECHARGE_OP_TYPE"));
        assertEquals(card.par, ((PrepaidCardDetailInfoData) toGate.getSerializableExtra("intent_card_data")).getPar());

        // the gate reports the plan set: the choice closes with it
        shadowOf(select).receiveResult(toGate, android.app.Activity.RESULT_OK, null);
        assertTrue(select.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    @Test
    public void breakdownCompleteShowsWhereAndHowTheStatementWasSent() throws Exception {
        PrepaidCardDetailInfoData detail = detailOf(card);
        Thread.sleep(1000);
        // The date is passed in compact form and the screen is expected to display it with
        // slashes; with the last argument true, the screen is expected to name the PDF file kind.
        ActivityUtil.INSTANCE.openBreakdownComplete(intro, detail, "kona01@example.com", "20261201", true);
        Intent toComplete = shadowOf(intro).getNextStartedActivity();
        assertEquals(BreakdownCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        BreakdownCompleteActivity complete = Robolectric.buildActivity(BreakdownCompleteActivity.class, toComplete).setup().get();

        assertEquals("kona01@example.com", text(complete.findViewById(R.id.tvInfoEmail), R.id.tvValue));
        assertEquals("2026/12/01", text(complete.findViewById(R.id.tvInfoDate), R.id.tvValue));
        assertEquals(complete.getString(R.string.breakdown_complete_file_pdf), text(complete.findViewById(R.id.tvInfoFile), R.id.tvValue));
        String number = text(complete.findViewById(R.id.tvInfoCardNumber), R.id.tvValue);
        // Only the last four digits are checked, so the test does not depend on how the rest of
        // the number is formatted.
        assertTrue(number, number.endsWith("9012"));
        complete.findViewById(R.id.btnConfirm).performClick();
        assertTrue(complete.isFinishing());
    }

    @Test
    public void pointInfoPopupShowsTheGuideOfThePolicyAskedFor() throws Exception {
        Thread.sleep(1000);
        // The popup's WebView must load a guide URL ending in the cash id passed here, and its
        // title must be the guide's fixed title string.
        ActivityUtil.startUsagePointInfoPopup(intro, 1, "CARD-7");
        Intent toPopup = shadowOf(intro).getNextStartedActivity();
        assertEquals(PopupUsagePointInfoActivity.class.getName(), toPopup.getComponent().getClassName());
        PopupUsagePointInfoActivity popup = Robolectric.buildActivity(PopupUsagePointInfoActivity.class, toPopup).setup().get();

        assertEquals(popup.getString(R.string.mycard_03_total_3_toptitle),
                ((TextView) popup.findViewById(R.id.baseTitleTv)).getText().toString());
        android.webkit.WebView guide = popup.findViewById(R.id.CardPointWebView);
        assertTrue(shadowOf(guide).getLastLoadedUrl(), shadowOf(guide).getLastLoadedUrl().endsWith("cashId=CARD-7"));
    }

    @Test
    public void openbankInfoLeadsToTheOpenBankingTermsAndClosesOnceAgreed() throws Exception {
        // Built from a plain Intent, with no ActivityUtil helper involved.
        OpenbankInfoActivity info = Robolectric.buildActivity(OpenbankInfoActivity.class,
                new Intent(intro, OpenbankInfoActivity.class)).setup().get();
        assertEquals(info.getString(R.string.openbank_info_top),
                ((TextView) info.findViewById(R.id.baseTitleTv)).getText().toString());

        // The close button does not simply close this screen: it starts the open-banking terms
        // screen with the NONE gate type.
        info.findViewById(R.id.btnClose).performClick();
        Intent toTerms = shadowOf(info).getNextStartedActivity();
        assertEquals(OpenbankPolicyListActivity.class.getName(), toTerms.getComponent().getClassName());
        assertEquals(OpenBankGateType.NONE, toTerms.getSerializableExtra("open_bank_gate_type"));

        // the terms screen lists the open-banking terms the member has not agreed to; confirming
        // agrees to all of them and reports them agreed
        MemberRoutes members = MemberRoutes.of(server.state());
        // The two terms are offered on the shared server only for this block; the finally clause
        // withdraws them so later tests on the same server do not see them.
        members.offerTerm(401, "Open banking service terms", "OPEN_BANK", "MANDATORY", "");
        members.offerTerm(402, "Open banking account information", "OPEN_BANK_SPECIFIC", "MANDATORY", "");
        try {
            OpenbankPolicyListActivity terms = com.dorletec.konamoney.screen.pay.Screens.start(OpenbankPolicyListActivity.class, toTerms);
            android.view.ViewGroup listed = terms.findViewById(R.id.layoutPolicyList);
            // Screens.await returns whether the condition came true in time, so a timeout fails
            // with the unanswered requests in the message.
            assertTrue("missed: " + server.unanswered(), com.dorletec.konamoney.screen.pay.Screens.await(() -> listed.getChildCount() == 2));
            assertEquals(java.util.Arrays.asList("Open banking service terms", "Open banking account information"),
                    java.util.Arrays.asList(text(listed.getChildAt(0), R.id.tvPolicyTitle), text(listed.getChildAt(1), R.id.tvPolicyTitle)));
            // Confirming agrees to both listed terms; the server then records both ids among the
            // user's accepted terms.
            terms.findViewById(R.id.tvConfirm).performClick();
            assertTrue("missed: " + server.unanswered(), com.dorletec.konamoney.screen.pay.Screens.await(terms::isFinishing));
            assertEquals(android.app.Activity.RESULT_OK, shadowOf(terms).getResultCode());
            assertTrue(MoneyUser.user(server).acceptedTerms.containsAll(java.util.Arrays.asList(401L, 402L)));
        } finally {
            members.withdrawTerm(401);
            members.withdrawTerm(402);
        }

        // the terms screen reports them agreed: the info screen closes with it
        shadowOf(info).receiveResult(toTerms, android.app.Activity.RESULT_OK, null);
        assertTrue(info.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void zalbenixChargeGuideShowsItsStepsAndCloses() throws Exception {
        Thread.sleep(1000);
        // Called statically; the guide's first and third step titles are checked against their
        // string resources, then the back button must finish the screen.
        ActivityUtil.openZalbenixNfcChargeGuide(intro);
        Intent toGuide = shadowOf(intro).getNextStartedActivity();
        assertEquals(ZalbenixNfcChargeGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        ZalbenixNfcChargeGuideActivity guide = Robolectric.buildActivity(ZalbenixNfcChargeGuideActivity.class, toGuide).setup().get();

        assertEquals(guide.getString(R.string.zalbenix_04_guide_step1_title),
                text(guide.findViewById(R.id.zalbenix_guide_step1), R.id.tvStepTitle));
        assertEquals(guide.getString(R.string.zalbenix_04_guide_step3_title),
                text(guide.findViewById(R.id.zalbenix_guide_step3), R.id.tvStepTitle));
        guide.findViewById(R.id.back_image_button).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void userPointRemittanceInfoNamesTheLimitsItIsGiven() throws Exception {
        // The limits reach the screen only as Intent extras; there is no server call involved.
        Intent withLimits = new Intent(intro, RemittanceUserPointInfoActivity.class)
                .putExtra("limit_once", 200_000L).putExtra("limit_month", 1_000_000L);
        RemittanceUserPointInfoActivity info = Robolectric.buildActivity(RemittanceUserPointInfoActivity.class, withLimits).setup().get();

        String notice = text(info.findViewById(R.id.remittance_info_user_cash_notice_msg3_tv), R.id.infocontetns_contents_textview);
        String once = info.getString(R.string.remittance_send_limit_once, com.dorletec.konamoney.util.MoneyDateFormatter.formatWonManUnitLong(200_000L));
        String month = info.getString(R.string.remittance_send_limit_month, com.dorletec.konamoney.util.MoneyDateFormatter.formatWonManUnitLong(1_000_000L));
        // The notice must join the once and month limits, each formatted in the app's won-man unit
        // form, with ", ".
        assertTrue(notice, notice.contains(once + ", " + month));
        // The day-limit template formatted with an empty amount must not appear, so no day clause
        // is shown when no day limit is given.
        assertTrue(notice, !notice.contains(info.getString(R.string.remittance_send_limit_day, "")));
    }

    @Test
    public void autoRechargeCompleteShowsThePlanAndTheAccountThenOpensTheCardsWallet() throws Exception {
        PrepaidCardDetailInfoData detail = detailOf(card);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A fixed plan reloading 50,000 on day 25; the title check looks for the day with a space
        // on each side.
        com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData plan = gson.fromJson(
                "{\"type\":\"FIXED\",\"reloadAmount\":50000,\"reloadDate\":\"25\"}",
                com.dorletec.konaprepaysdk.model.data.CreateBillingPlanData.class);
        // A fourteen-digit account; the checks expect the bank name first, the leading nine digits
        // shown and the last five not shown as given.
        com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo account = gson.fromJson(
                "{\"bankAccForNormalRcg\":{\"bankName\":\"KB bank\",\"bankCode\":\"004\",\"bankAccount\":\"12345678901234\"}}",
                com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo.class);
        // An empty PaymentPolicyData and false are passed; the checks depend only on the card, the
        // account and the plan.
        ActivityUtil.INSTANCE.openAutoRechargeOpComplete(intro, detail, account, plan,
                new com.dorletec.konaprepaysdk.model.data.PaymentPolicyData(), false);
        Intent toComplete = shadowOf(intro).getNextStartedActivity();
        assertEquals(AutoRechargeOpCompleteActivity.class.getName(), toComplete.getComponent().getClassName());
        AutoRechargeOpCompleteActivity complete = Robolectric.buildActivity(AutoRechargeOpCompleteActivity.class, toComplete).setup().get();

        String title = ((TextView) complete.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.contains(" 25 "));
        String accountNumber = ((TextView) complete.findViewById(R.id.tvAccountNumber)).getText().toString();
        assertTrue(accountNumber, accountNumber.startsWith("KB bank "));
        assertTrue(accountNumber, accountNumber.contains("123456789") && !accountNumber.contains("01234"));

        Thread.sleep(1000);
        complete.findViewById(R.id.btnConfirm).performClick();
        // Confirming must finish the screen with RESULT_OK and start the wallet on this card's
        // par.
        for (int i = 0; i < 100 && !complete.isFinishing(); i++) idle();
        assertTrue(complete.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(complete).getResultCode());
        Intent toWallet = shadowOf(complete).getNextStartedActivity();
        assertEquals(com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity.class.getName(), toWallet.getComponent().getClassName());
        assertEquals(card.par, ((com.dorletec.konamoney.data.MainTabReqData) toWallet.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getPar());

        // the wallet opens on that card: its name and what it holds, as the stand-in has them
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity wallet = com.dorletec.konamoney.screen.pay.Screens.start(
                com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity.class, toWallet);
        RecyclerView cards = wallet.findViewById(R.id.recyclerView);
        assertTrue("missed: " + server.unanswered(),
                com.dorletec.konamoney.screen.pay.Screens.await(() -> cards.getAdapter().getItemCount() > 0));
        java.util.List<String> shown = com.dorletec.konamoney.screen.pay.Screens.listTexts(cards);
        // Screens.listTexts gathers the texts in the wallet's list; both the card's display name
        // and its formatted balance must be among them.
        assertTrue(shown.toString(), shown.contains(detail.getDisplayServiceName()));
        assertTrue(shown.toString(), shown.contains(com.dorletec.konamoney.util.MoneyDateFormatter.formatIntNumber(30_000)));
    }

    @Test
    public void userPointRemittanceShowsTheCashTheMemberMaySendAndTheLimits() throws Exception {
        // The server gives the user 12,000 of cash, the amount the remittance screen must display.
        PayRoutes.of(server).setUserCash(MoneyUser.user(server).userId, 12_000);
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.openRemittanceUserPoint(intro);
        // The screen is started for a result, and the test expects request code 1098.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(RemittanceUserPointActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1098, opened.requestCode);
        RemittanceUserPointActivity remittance = Robolectric.buildActivity(RemittanceUserPointActivity.class, opened.intent).setup().get();

        TextView cash = null;
        // The amount view is looked up again on each round until it shows the cash fetched from
        // the server.
        for (int i = 0; i < 400 && (cash == null || !cash.getText().toString().contains("12,000")); i++) {
            idle();
            cash = remittance.findViewById(R.id.point_amount_tv);
        }
        assertNotNull(cash);
        assertTrue("missed: " + server.unanswered() + " " + cash.getText(), cash.getText().toString().contains("12,000"));
        TextView limits = remittance.findViewById(R.id.user_cash_transfer_limit_tv);
        // The expected limit text is built from MoneyRoutes.REMIT_LIMIT_ONCE, the same formatting
        // the screen uses, so a change to the limit or to the formatter does not break the check.
        String once = remittance.getString(R.string.remittance_send_limit_once,
                com.dorletec.konamoney.util.MoneyDateFormatter.formatWonManUnitLong(MoneyRoutes.REMIT_LIMIT_ONCE));
        for (int i = 0; i < 400 && !limits.getText().toString().contains(once); i++) idle();
        assertTrue(limits.getText().toString(), limits.getText().toString().contains(once));
    }

    @Test
    public void usageDetailShowsThePaymentsShopAndAmount() throws Exception {
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        MoneyRoutes.record(card, MoneyRoutes.PAYMENT, 2_500, "Kona bakery");
        PrepaidCardDetailInfoData detail = detailOf(card);
        // Today's logs for this card, newest first, page 1 with 20 rows; the payment was recorded
        // last, and the test takes the first entry to be the payment.
        TxLogReqData today = new TxLogReqData();
        today.setPar(card.par);
        today.setTransStartDt(com.dorletec.konamoney.util.KonaDateUtil.getToday());
        today.setTransEndDt(com.dorletec.konamoney.util.KonaDateUtil.getToday());
        today.setOrderByDirection("DESC");
        java.util.List<?> logs = (java.util.List<?>) RxTransactionEx.Companion.getInstance().getTransactionLogFromOnline(today, 1, 20)
                .timeout(30, TimeUnit.SECONDS).blockingFirst().getData();
        TransactionLogData payment = (TransactionLogData) logs.get(0);

        // The detail and the log are passed in directly, and the screen is expected to be started
        // for a result with request code 1021.
        ActivityUtil.startUsageDetail(intro, detail, payment, card.cardId, false, true, false);
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(UsageDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(1021, opened.requestCode);
        UsageDetailActivity usage = Robolectric.buildActivity(UsageDetailActivity.class, opened.intent).setup().get();
        // One idle round is enough here, because the merchant and amount come from the log passed
        // in rather than from a fresh fetch.
        idle();

        assertEquals("Kona bakery", text(usage.findViewById(R.id.cTvMerchant), R.id.tvValue));
        String total = ((TextView) usage.findViewById(R.id.tvTotalPayment)).getText().toString();
        assertTrue(total, total.contains("2,500"));
    }

    @Test
    public void simpleRechargeGateOffersTheRechargeableCardsAndOpensThePickedOne() throws Exception {
        // Both cards are marked for personal recharge, so the gate lists two cards; the one to
        // pick is found by its 70,000 balance because the test does not rely on their order.
        card.personalRecharge = true;
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        StandInState.Card second = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410987654324321", "2912");
        second.personalRecharge = true;
        MoneyRoutes.record(second, MoneyRoutes.RECHARGE, 70_000, "KB bank");
        RechargeSimpleGateActivity gate = Robolectric.buildActivity(RechargeSimpleGateActivity.class,
                new Intent(intro, RechargeSimpleGateActivity.class)).setup().get();

        android.view.ViewGroup cards = gate.findViewById(R.id.layoutList);
        for (int i = 0; i < 400 && cards.getChildCount() < 2; i++) idle();
        assertEquals("missed: " + server.unanswered(), 2, cards.getChildCount());
        View picked = null;
        for (int c = 0; c < cards.getChildCount(); c++) {
            if (text(cards.getChildAt(c), R.id.tvBalance).contains("70,000")) picked = cards.getChildAt(c);
        }
        assertNotNull("the second card is not offered", picked);

        // Picking a card opens the simple recharge with that card's par and the user's charge
        // limit data, and the gate finishes.
        picked.findViewById(R.id.layoutCardInfo).performClick();
        Intent toRecharge = TheStart.awaitNextScreen(gate);
        assertEquals(RechargeSimpleNormalActivity.class.getName(), toRecharge.getComponent().getClassName());
        assertEquals(second.par, ((PrepaidCardLiteData) toRecharge.getSerializableExtra("intent_card_data")).getPar());
        assertNotNull(toRecharge.getSerializableExtra("RECHARGE_CHARGE_LIMIT_USER_DATA"));
        assertTrue(gate.isFinishing());
    }

    /** The confirmation sheet of a simple recharge of `amount`, typed and its button tapped. */
    private androidx.fragment.app.DialogFragment rechargeConfirmation(RechargeSimpleNormalActivity recharge, String amount) throws Exception {
        ((TextView) recharge.findViewById(R.id.etPrice)).setText(amount);
        // Tapping recharge after typing the amount must show the confirmation sheet; the loop
        // below waits for both the fragment and its dialog.
        recharge.findViewById(R.id.tvRecharge).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            idle();
            sheet = (androidx.fragment.app.DialogFragment) recharge.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no confirmation; missed: " + server.unanswered(), sheet);
        return sheet;
    }

    @Test
    public void simpleRechargeAddsTheAmountToTheCardOnceThePasswordIsConfirmed() throws Exception {
        // Registered as this device's card and the only card marked for personal recharge in this
        // test; the gate then goes straight on to the recharge screen.
        StandInState.Card here = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410555566667777");
        here.personalRecharge = true;
        MoneyRoutes.record(here, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        // the gate forwards the one rechargeable card to the simple recharge
        RechargeSimpleGateActivity gate = Robolectric.buildActivity(RechargeSimpleGateActivity.class,
                new Intent(intro, RechargeSimpleGateActivity.class)).setup().get();
        Intent toRecharge = TheStart.awaitNextScreen(gate);
        assertEquals(RechargeSimpleNormalActivity.class.getName(), toRecharge.getComponent().getClassName());
        RechargeSimpleNormalActivity recharge = Robolectric.buildActivity(RechargeSimpleNormalActivity.class, toRecharge).setup().get();
        idle();
        // The text helper takes a View, so the balance is read through the window's decor view.
        assertTrue(text(recharge.getWindow().getDecorView(), R.id.tvCardBalance), text(recharge.getWindow().getDecorView(), R.id.tvCardBalance).contains("50,000"));

        androidx.fragment.app.DialogFragment sheet = rechargeConfirmation(recharge, "20000");
        sheet.getDialog().findViewById(R.id.tvPositive).performClick();
        Intent toPassword = TheStart.awaitNextScreen(recharge);
        assertEquals(CheckPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        // The password screen's OK is handed back by hand; the recharge then runs, and 50,000 +
        // 20,000 = 70,000 is what the server must hold afterwards.
        shadowOf(recharge).receiveResult(toPassword, android.app.Activity.RESULT_OK, null);
        for (int i = 0; i < 400 && !recharge.isFinishing(); i++) idle();

        assertTrue("missed: " + server.unanswered(), recharge.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(recharge).getResultCode());
        assertEquals(70_000, here.balance);
    }

    @Test
    public void simpleRechargeConfirmedTwiceQuicklyAsksForThePasswordOnce() throws Exception {
        StandInState.Card here = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410555566667777");
        here.personalRecharge = true;
        MoneyRoutes.record(here, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        RechargeSimpleGateActivity gate = Robolectric.buildActivity(RechargeSimpleGateActivity.class,
                new Intent(intro, RechargeSimpleGateActivity.class)).setup().get();
        RechargeSimpleNormalActivity recharge = Robolectric.buildActivity(RechargeSimpleNormalActivity.class,
                TheStart.awaitNextScreen(gate)).setup().get();
        idle();

        androidx.fragment.app.DialogFragment sheet = rechargeConfirmation(recharge, "20000");
        View confirm = sheet.getDialog().findViewById(R.id.tvPositive);
        // Two taps with no pause between them, faster than the double-tap guard allows, so only
        // one password screen should start.
        confirm.performClick();
        confirm.performClick();
        for (int i = 0; i < 20; i++) idle();

        // each password screen confirmed recharges the card once more
        int passwordScreens = 0;
        // Drains every activity started for a result and counts only CheckPasswordActivity starts
        // with request code 1010.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started; (started = shadowOf(recharge).getNextStartedActivityForResult()) != null; ) {
            if (CheckPasswordActivity.class.getName().equals(started.intent.getComponent().getClassName()) && started.requestCode == 1010) passwordScreens++;
        }
        assertEquals("password screens started", 1, passwordScreens);
    }

    @Test
    public void basicCardRefundReadsTheCardsBalanceAndListsOnlyTheBasicCardsRefunds() throws Exception {
        // The refunds recorded are 5,000 with no fee on the setup card and 10,000 with a 500 fee
        // on the basic card; only the basic card's refund may be listed, as 10,000 − 500 = 9,500.
        StandInState.Card basic = basicCard();
        CardRoutes.of(server.state()).refunded(card, 5_000, 0, true);
        CardRoutes.of(server.state()).refunded(basic, 10_000, 500, true);

        RefundKonaMainActivity refund = openRefund();

        // nothing on the basic card: no request is offered; its refund is listed, the other card's is not
        View request = refund.findViewById(R.id.request_button);
        RecyclerView list = refund.findViewById(R.id.mainContent_recyclerView);
        // Waits until the request button is hidden and the list holds its header plus one refund
        // entry.
        for (int i = 0; i < 400 && (request.getVisibility() == View.VISIBLE || list.getAdapter().getItemCount() < 2); i++) idle();
        assertEquals("missed: " + server.unanswered(), View.GONE, request.getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.emptyView).getVisibility());
        // The header occupies position 0, so the refund entry is read at position 1.
        assertEquals("the header and the basic card's refund", 2, list.getAdapter().getItemCount());
        View entry = row(list, 1);
        assertEquals(refund.getString(R.string.ref_list_01_status_completed), text(entry, R.id.tvCardStatus));
        assertEquals("9,500원", text(entry, R.id.tvCardBalance));

        // the refund fee inquiry finds nothing on the basic card to refund: not refundable, no fee sheet
        android.app.Dialog notRefundable = null;
        // Goes through every shown dialog rather than only the latest, since the not-refundable
        // alert is identified by its title string and may not be the last dialog shown.
        for (int i = 0; i < 400 && notRefundable == null; i++) {
            idle();
            for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View title = shown.isShowing() ? shown.findViewById(R.id.tvTitle) : null;
                if (title instanceof TextView && refund.getString(R.string.alert2_69_title).contentEquals(((TextView) title).getText())) notRefundable = shown;
            }
        }
        assertNotNull("missed: " + server.unanswered(), notRefundable);
        // No fee sheet was created, because the basic card held nothing to refund.
        org.junit.Assert.assertNull(refund.withdrawDialog);
    }

    @Test
    public void basicCardRefundShowsTheFeeSheetAndOffersToRegisterAnAccountWhenNoneIs() throws Exception {
        StandInState.Card basic = basicCard();
        // A 20,000 balance and a 1,000 fee make the sheet show 20,000, -1,000 and 20,000 − 1,000 =
        // 19,000.
        MoneyRoutes.record(basic, MoneyRoutes.RECHARGE, 20_000, "KB bank");
        CardRoutes.of(server.state()).setRefundFee(basic, 1_000);

        // refundable (the balance less the fee): the fee sheet opens with no registered account
        RefundKonaMainActivity refund = openRefund();
        // Waits until the screen has created its withdraw dialog and that dialog is showing.
        for (int i = 0; i < 400 && (refund.withdrawDialog == null || !refund.withdrawDialog.isShowing()); i++) idle();
        com.dorletec.konamoney.dialog.WithdrawDialog sheet = refund.withdrawDialog;
        assertTrue("missed: " + server.unanswered(), sheet != null && sheet.isShowing());
        assertEquals("20,000원", sheet.priceText.getText().toString());
        assertEquals("-1,000원", sheet.feeText.getText().toString());
        assertEquals("19,000원", sheet.totalText.getText().toString());
        // With no registered account, the sheet shows the layout for entering one and hides the
        // saved-account layout.
        assertEquals(View.VISIBLE, sheet.inputAccountLayout.getVisibility());
        assertEquals(View.GONE, sheet.myAccountLayout.getVisibility());
    }

    /** The user's basic card: the SDK keeps the basic card it is issued when the card list holds none (a new install). */
    private StandInState.Card basicCard() throws Exception {
        // Clearing the SDK's stored cards and its basic-card cache makes the next card list
        // request look like a new install, and the server flag makes that request issue a basic
        // card.
        com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl.getInstance().clearCards();
        BasicCardDaoImpl.getInstance().clearCache();
        server.state().issuesBasicCards = true;
        RxCardServiceEx.Companion.getInstance().getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        // Waits only for the SDK to cache the issued card, then reads that card back from the
        // server's state.
        for (int i = 0; i < 400 && BasicCardDaoImpl.getInstance().getCardBasicInfo() == null; i++) idle();
        StandInState.Card basic = MoneyRoutes.of(server.state()).basicCardOf(MoneyUser.user(server).userId);
        assertNotNull("no basic card issued; missed: " + server.unanswered(), basic);
        return basic;
    }

    /** The refund screen, its opening notice confirmed (which starts its loading chain). */
    private RefundKonaMainActivity openRefund() throws Exception {
        // not made visible: under the JVM Retrofit answers the history on OkHttp's thread (a device's
        // Retrofit posts it to the main thread), and a shown window refuses view changes from there
        RefundKonaMainActivity refund = Robolectric.buildActivity(RefundKonaMainActivity.class,
                new Intent(intro, RefundKonaMainActivity.class)).create().start().resume().get();
        // One idle round lets the opening notice appear; it is then the latest dialog, and its
        // positive button starts the screen's loading.
        idle();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        notice.findViewById(R.id.btnPositive).performClick();
        return refund;
    }

    /** The card's detail as the card screens hold it (the stand-in's card list). */
    private PrepaidCardDetailInfoData detailOf(StandInState.Card of) {
        // Blocks for up to 30 seconds on the SDK's card list and returns the entry whose par
        // matches the given card.
        for (PrepaidCardDetailInfoData each : RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst()) {
            if (each.getPar().equals(of.par)) return each;
        }
        // Fails with the server's unanswered requests, which shows a route the server lacked when
        // the card list came back without the card.
        throw new AssertionError("no card " + of.par + "; missed: " + server.unanswered());
    }

    /**
     * Runs every task queued on the main looper, then sleeps 50 ms so that replies handled on
     * background threads can arrive; the 400-round loops therefore allow at least 20 seconds.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** The list's row at a position, as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // Creates a holder for the row's view type and binds that position into it, returning a
        // view that is not attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Reads a TextView's text inside a row, dialog or decor view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void walletUnderlinesTheTabThatIsSelected() throws Exception {
        // A wallet request for the MY_WALLET tab on the setup card.
        com.dorletec.konamoney.data.MainTabReqData tab = new com.dorletec.konamoney.data.MainTabReqData();
        tab.setTabType(com.dorletec.konamoney.enums.TabType.MY_WALLET);
        tab.setPar(card.par);
        com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity wallet = com.dorletec.konamoney.screen.pay.Screens.start(
                com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity.class,
                new Intent(intro, com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity.class).putExtra("INTENT_MY_CARD_REQ_DATA", tab));
        RecyclerView cards = wallet.findViewById(R.id.recyclerView);
        assertTrue("missed: " + server.unanswered(),
                com.dorletec.konamoney.screen.pay.Screens.await(() -> cards.getAdapter().getItemCount() > 0));

        // the wallet opens on the card settings tab (tvTab2): its underline shows, the usage tab's not
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.viewTab2).getVisibility());
        // The wallet is expected to open with the second tab's underline shown and the first tab's
        // underline gone.
        assertEquals(View.GONE, wallet.findViewById(R.id.viewTab1).getVisibility());

        // the usage tab tapped takes the underline
        wallet.findViewById(R.id.tvTab1).performClick();
        // After the first tab is tapped, the two underlines must have swapped.
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.viewTab1).getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.viewTab2).getVisibility());
    }
}
