package com.dorletec.konamoney.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.transfer.TransferAmountSelfActivity;
import com.dorletec.konamoney.screen.transfer.TransferSuccessSelfActivity;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * More of the money area's jobs, each started the way its caller starts it, against the stand-in.
 * Moving money between the user's own cards (ActivityUtil.openTransferAmountSelf, as the transfer
 * tab opens it when one side is the basic card the service issued to the wallet): the amount
 * typed leaves the basic card and arrives on the other card, and the completion follows with it;
 * a move the other card can no longer hold is refused with the code's alert. A card's point set to
 * be spent automatically (ActivityUtil.startMainSetCash, as the usage and compound-use screens
 * open it) is saved; closing unchanged saves nothing. The card issuance status
 * (ActivityUtil.openIssuanceStatus, as the menu and lost-card screens open it) lists the card
 * applied for by post and cancels it while it waits; one with a fee first asks for a bank account.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyMoreJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void aSignedInUser() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
    }

    /** The basic card the service issues to the wallet (30,000 on it) and another card (5,000). */
    private StandInState.Card basic;
    private StandInState.Card option;

    /**
     * The amount screen as the transfer tab opens it for a move from the basic card to the other
     * card, with `digits` typed on its keypad, the move tapped, `meanwhile` done while its sheet
     * shows, and the move confirmed on the sheet.
     */
    private TransferAmountSelfActivity moveConfirmed(Runnable meanwhile, int... digits) throws Exception {
        // each test is a new install: no card kept on the device from an earlier test (the SDK's
        // store and cache outlive the test's application)
        com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl.getInstance().clearCards();
        BasicCardDaoImpl.getInstance().clearCache();
        server.state().issuesBasicCards = true;
        String userId = MoneyUser.user(server).userId;
        option = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123456780034", "2912");
        MoneyRoutes.record(option, MoneyRoutes.RECHARGE, 5_000, "KB bank");
        // the card list: the SDK asks for the wallet's basic card when the list holds none
        RxCardServiceEx.Companion.getInstance().getCardInfoList(new GetCardInfoReqData())
                .timeout(30, TimeUnit.SECONDS).blockingFirst();
        for (int i = 0; i < 400 && (basic == null || BasicCardDaoImpl.getInstance().getCardBasicInfo() == null); i++) {
            LoginJobsTest.idle(50);
            basic = MoneyRoutes.of(server.state()).basicCardOf(userId);
        }
        assertNotNull("no basic card issued; missed: " + server.unanswered(), basic);
        assertEquals(basic.par, BasicCardDaoImpl.getInstance().getCardBasicInfo().getPar());
        MoneyRoutes.record(basic, MoneyRoutes.RECHARGE, 30_000, "KB bank");

        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        PrepaidCardDetailInfoData fromCard = null;
        PrepaidCardDetailInfoData toCard = null;
        for (PrepaidCardDetailInfoData card : cards) {
            if (card.getPar().equals(basic.par)) fromCard = card;
            if (card.getPar().equals(option.par)) toCard = card;
        }
        assertNotNull(fromCard);
        assertNotNull(toCard);
        assertEquals(PrepaidServiceType.BASIC, fromCard.getPrepaidType());

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openTransferAmountSelf(intro, fromCard, toCard);
        Intent toAmount = shadowOf(intro).getNextStartedActivity();
        TransferAmountSelfActivity amount = Robolectric.buildActivity(TransferAmountSelfActivity.class, toAmount).setup().get();
        for (int key : digits) amount.findViewById(key).performClick();
        Thread.sleep(1000);
        amount.findViewById(R.id.btnSwitch).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            LoginJobsTest.idle(50);
            sheet = (androidx.fragment.app.DialogFragment) amount.getSupportFragmentManager()
                    .findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no confirmation sheet; missed: " + server.unanswered(), sheet);
        meanwhile.run();
        Thread.sleep(1000);
        sheet.getDialog().findViewById(R.id.tvPositive).performClick();
        return amount;
    }

    @Test
    public void moveMoneyFromTheBasicCardToAnotherCard() throws Exception {
        // 20,000 of the 30,000 the basic card holds
        TransferAmountSelfActivity amount = moveConfirmed(() -> { }, R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber00);

        Intent toSuccess = null;
        for (int i = 0; i < 400 && toSuccess == null; i++) {
            LoginJobsTest.idle(50);
            toSuccess = shadowOf(amount).getNextStartedActivity();
        }
        assertNotNull("no completion; missed: " + server.unanswered(), toSuccess);
        assertEquals(TransferSuccessSelfActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals(20_000.0, toSuccess.getDoubleExtra("transfer_total_amount", 0), 0.0);
        PrepaidCardDetailInfoData arrived = (PrepaidCardDetailInfoData) toSuccess.getSerializableExtra("switch_to_card");
        assertEquals(option.par, arrived.getPar());
        assertEquals(10_000, basic.balance);
        assertEquals(25_000, option.balance);
    }

    @Test
    public void setACardsPointToBeSpentAutomatically() throws Exception {
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780034", "2912");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 5_000, "KB bank");
        MoneyRoutes.of(server.state()).addPoint(card, "P-INC-01", "Walking points", "INCENTIVE", 1_200);
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst().get(0);

        // the caller's result launcher (the usage and compound-use screens): the Intent it is handed
        Intent[] launched = new Intent[1];
        androidx.activity.result.ActivityResultRegistry registry = new androidx.activity.result.ActivityResultRegistry() {
            @Override
            public <I, O> void onLaunch(int requestCode, androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                                        I input, androidx.core.app.ActivityOptionsCompat options) {
                launched[0] = (Intent) input;
            }
        };
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = registry.register("setCash",
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
        ActivityUtil.INSTANCE.startMainSetCash(intro, cardData, launcher);
        assertEquals(MainSetCashActivity.class.getName(), launched[0].getComponent().getClassName());
        MainSetCashActivity setCash = Robolectric.buildActivity(MainSetCashActivity.class, launched[0]).setup().get();

        android.view.ViewGroup points = setCash.findViewById(R.id.llPointList);
        for (int i = 0; i < 400 && points.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(1, points.getChildCount());
        android.view.View row = points.getChildAt(0);
        assertEquals("Walking points", ((android.widget.TextView) row.findViewById(R.id.tvCardCashName)).getText().toString());
        assertTrue(((android.widget.RadioButton) row.findViewById(R.id.rbSemi)).isChecked());

        // spend it automatically, then close: the choice is saved and the screen reports it
        row.findViewById(R.id.rbAuto).performClick();
        setCash.findViewById(R.id.tvClose).performClick();
        for (int i = 0; i < 400 && !setCash.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("not saved; missed: " + server.unanswered(), setCash.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(setCash).getResultCode());
        assertEquals(Boolean.TRUE, MoneyRoutes.of(server.state()).pointUsedAutomatically(card, "P-INC-01"));
    }

    @Test
    public void issuanceStatusListsTheCardAppliedForAndCancelsIt() throws Exception {
        MoneyRoutes money = MoneyRoutes.of(server.state());
        java.util.Map<String, Object> application = money.applyForPostalCard(MoneyUser.user(server).userId, 0, "Seoul Jongno-gu 1");

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openIssuanceStatus(intro, false);
        Intent toStatus = shadowOf(intro).getNextStartedActivity();
        assertEquals(com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity.class.getName(), toStatus.getComponent().getClassName());
        com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity status = Robolectric
                .buildActivity(com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity.class, toStatus).setup().get();

        // the screen's own list (the side menu the header includes has one too)
        androidx.recyclerview.widget.RecyclerView list = ((android.view.View) status.findViewById(R.id.layoutList).getParent())
                .findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && list.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 1, list.getChildCount());
        android.view.View row = list.getChildAt(0);
        assertEquals("Kona prepaid card", ((android.widget.TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(status.getString(R.string.issuance_status_state_card_apply),
                ((android.widget.TextView) row.findViewById(R.id.tvState)).getText().toString());

        // cancel the application made today: confirmed, the stand-in cancels it and the list shows it
        row.findViewById(R.id.issuedRightBtn).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            LoginJobsTest.idle(50);
            sheet = (androidx.fragment.app.DialogFragment) status.getSupportFragmentManager()
                    .findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no cancel confirmation", sheet);
        Thread.sleep(1000); // a tap after the debounce interval of the row's button
        sheet.getDialog().findViewById(R.id.tvCardCancel).performClick();
        String cancelled = status.getString(R.string.issuance_status_state_send_cancel);
        android.widget.TextView state = null;
        for (int i = 0; i < 400 && (state == null || !cancelled.equals(state.getText().toString())); i++) {
            LoginJobsTest.idle(50);
            state = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tvState);
        }
        assertEquals("missed: " + server.unanswered(), cancelled, state.getText().toString());
        assertEquals(MoneyRoutes.DELIVERY_CANCELLED, application.get("status"));
    }

    @Test
    public void cancellingACardWithAFeeAsksForABankAccountFirst() throws Exception {
        // a card costing 5,000 and no account to give the fee back to
        java.util.Map<String, Object> application = MoneyRoutes.of(server.state())
                .applyForPostalCard(MoneyUser.user(server).userId, 5_000, "Seoul Jongno-gu 1");
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openIssuanceStatus(intro, false);
        com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity status = Robolectric
                .buildActivity(com.dorletec.konamoney.screen.menu.issuancestatus.IssuanceStatusActivity.class,
                        shadowOf(intro).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = ((android.view.View) status.findViewById(R.id.layoutList).getParent())
                .findViewById(R.id.recyclerView);
        for (int i = 0; i < 400 && list.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), 1, list.getChildCount());

        list.getChildAt(0).findViewById(R.id.issuedRightBtn).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            LoginJobsTest.idle(50);
            sheet = (androidx.fragment.app.DialogFragment) status.getSupportFragmentManager()
                    .findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertTrue(String.valueOf(sheet), sheet instanceof com.dorletec.konamoney.screen.menu.issuancestatus.dialog.IssuanceCancelAccountDialog);
        // the sheet leads to registering an account; the application stays as it was
        Thread.sleep(1000); // a tap after the debounce interval of the row's button
        sheet.getDialog().findViewById(R.id.tvBankConnect).performClick();
        Intent next = shadowOf(status).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.dorletec.konamoney.screen.account.RegistrationAccountOpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MoneyRoutes.DELIVERY_WAITING, application.get("status"));
    }

    @Test
    public void closingThePointSettingsUnchangedSavesNothing() throws Exception {
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780034", "2912");
        MoneyRoutes.of(server.state()).addPoint(card, "P-INC-01", "Walking points", "INCENTIVE", 1_200);
        PrepaidCardDetailInfoData cardData = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst().get(0);
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.startMainSetCash(intro, cardData, null);
        MainSetCashActivity setCash = Robolectric.buildActivity(MainSetCashActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        android.view.ViewGroup points = setCash.findViewById(R.id.llPointList);
        for (int i = 0; i < 400 && points.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(1, points.getChildCount());

        // the choice it already has, then close: the screen closes without a save
        points.getChildAt(0).findViewById(R.id.rbSemi).performClick();
        setCash.findViewById(R.id.tvClose).performClick();
        assertTrue(setCash.isFinishing());
        LoginJobsTest.idle(500);
        assertTrue(server.received().toString(), !server.received().contains("POST /api/sdk/set-settings-of-point-usage"));
        assertEquals(Boolean.FALSE, MoneyRoutes.of(server.state()).pointUsedAutomatically(card, "P-INC-01"));
    }

    @Test
    public void aMoveTheOtherCardCannotHoldIsRefused() throws Exception {
        // 20,000 typed; before it is confirmed, the other card is filled up to 1,990,000 elsewhere
        TransferAmountSelfActivity amount = moveConfirmed(() -> MoneyRoutes.record(option, MoneyRoutes.RECHARGE, 1_985_000, "KB bank"),
                R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber00);
        String title = amount.getString(R.string.alert1_509_title);
        android.app.Dialog alert = null;
        for (int i = 0; i < 400 && (alert == null || alert.findViewById(R.id.tvTitle) == null
                || !title.equals(((android.widget.TextView) alert.findViewById(R.id.tvTitle)).getText().toString())); i++) {
            LoginJobsTest.idle(50);
            alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        assertEquals(title, ((android.widget.TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(30_000, basic.balance);
        assertEquals(1_990_000, option.balance);
        assertEquals(null, shadowOf(amount).getNextStartedActivity());
    }
}
