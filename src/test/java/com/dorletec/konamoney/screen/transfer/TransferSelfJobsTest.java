package com.dorletec.konamoney.screen.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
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
 * The completion of a move between the user's own cards, as the amount screen opens it once the
 * move went through (ActivityUtil.startTransferSuccessSelf with the receiving card and the amount
 * moved): the amount moved, and the receiving card's balance as the stand-in tells it after the
 * move; its confirm button opens the wallet on that card's usage. The amount screen
 * (ActivityUtil.openTransferAmountSelf with both cards, as the transfer tab opens it) offers what
 * the sending card holds and refuses a larger amount as it is typed; a move from the basic card
 * that the receiving card can no longer hold is refused (alert 236) before its confirmation.
 * Collecting one card's money into another (ActivityUtil.launchTransferAmountSelfCash, as the
 * transfer screen does): the amount the stand-in works out, confirmed, moves and the completion
 * screen follows.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferSelfJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card to;

    @Before
    public void aUserWithACard() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        to = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780034", "2912");
        MoneyRoutes.record(to, MoneyRoutes.RECHARGE, 5_000, "KB bank");
    }

    @Test
    public void moveCompleteShowsTheAmountAndTheCardsNewBalance() throws Exception {
        // the receiving card as the amount screen got it, before the move
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        PrepaidCardDetailInfoData toCard = cards.get(0);
        assertEquals(to.par, toCard.getPar());
        // the move of 30,000 onto the card
        MoneyRoutes.record(to, MoneyRoutes.RECHARGE, 30_000, "Kona prepaid card 9012");

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.startTransferSuccessSelf(intro, null, toCard, 30_000.0);
        Intent toSuccess = shadowOf(intro).getNextStartedActivity();
        assertEquals(TransferSuccessSelfActivity.class.getName(), toSuccess.getComponent().getClassName());
        TransferSuccessSelfActivity success = Robolectric.buildActivity(TransferSuccessSelfActivity.class, toSuccess).setup().get();

        TextView balance = success.findViewById(R.id.tvPointAmount);
        for (int i = 0; i < 400 && !balance.getText().toString().contains("35,000"); i++) LoginJobsTest.idle(50);
        assertTrue(balance.getText() + "; missed: " + server.unanswered(), balance.getText().toString().contains("35,000"));
        assertTrue(text(success, R.id.tvSwitchBalance), text(success, R.id.tvSwitchBalance).contains("30,000"));
        assertEquals(toCard.getDisplayServiceName(), text(success, R.id.tvToCardName));

        // confirm: the wallet opens on the card's usage
        Thread.sleep(1000);
        success.findViewById(R.id.tvConfirm).performClick();
        Intent toWallet = shadowOf(success).getNextStartedActivity();
        assertNotNull(toWallet);
        assertEquals(MainOp2MyCardActivity.class.getName(), toWallet.getComponent().getClassName());
        MainTabReqData request = (MainTabReqData) toWallet.getSerializableExtra("INTENT_MY_CARD_REQ_DATA");
        assertEquals(to.par, request.getPar());
    }

    @Test
    public void theAmountScreenRefusesMoreThanTheSendingCardHolds() throws Exception {
        StandInState.Card from = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MoneyRoutes.record(from, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        PrepaidCardDetailInfoData fromCard = cards.get(0).getPar().equals(from.par) ? cards.get(0) : cards.get(1);
        PrepaidCardDetailInfoData toCard = cards.get(0).getPar().equals(from.par) ? cards.get(1) : cards.get(0);

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openTransferAmountSelf(intro, fromCard, toCard);
        Intent toAmount = shadowOf(intro).getNextStartedActivity();
        assertEquals(TransferAmountSelfActivity.class.getName(), toAmount.getComponent().getClassName());
        TransferAmountSelfActivity amount = Robolectric.buildActivity(TransferAmountSelfActivity.class, toAmount).setup().get();
        assertTrue(text(amount, R.id.tvFromCardBalance), text(amount, R.id.tvFromCardBalance).contains("30,000"));
        assertTrue(text(amount, R.id.tvSwitchAvailablePrice), text(amount, R.id.tvSwitchAvailablePrice).contains("30,000"));

        // 40,000 from a card holding 30,000
        for (int key : new int[]{R.id.btnNumber4, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber00}) {
            amount.findViewById(key).performClick();
        }
        assertEquals(amount.getString(R.string.transfer_switch_price_error), text(amount, R.id.tvPriceStatus));
        // back to 4,000: within what the card holds
        amount.findViewById(R.id.btnNumberBack).performClick();
        assertEquals(amount.getString(R.string.transfer_switch_price_info), text(amount, R.id.tvPriceStatus));
        assertTrue(text(amount, R.id.tvInput), text(amount, R.id.tvInput).contains("4,000"));
        assertTrue(amount.findViewById(R.id.btnSwitch).isEnabled());
    }

    @Test
    public void collectOneCardsMoneyIntoAnother() throws Exception {
        StandInState.Card from = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        MoneyRoutes.record(from, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        PrepaidCardDetailInfoData fromCard = cards.get(0).getPar().equals(from.par) ? cards.get(0) : cards.get(1);
        PrepaidCardDetailInfoData toCard = cards.get(0).getPar().equals(from.par) ? cards.get(1) : cards.get(0);

        // the transfer screen's result launcher: the Intent it is handed
        Intent[] launched = new Intent[1];
        androidx.activity.result.ActivityResultRegistry registry = new androidx.activity.result.ActivityResultRegistry() {
            @Override
            public <I, O> void onLaunch(int requestCode, androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                                        I input, androidx.core.app.ActivityOptionsCompat options) {
                launched[0] = (Intent) input;
            }
        };
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = registry.register("collect",
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> { });
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.launchTransferAmountSelfCash(intro, fromCard, toCard, launcher);
        assertEquals(TransferAmountSelfCashActivity.class.getName(), launched[0].getComponent().getClassName());
        TransferAmountSelfCashActivity collect = Robolectric.buildActivity(TransferAmountSelfCashActivity.class, launched[0]).setup().get();

        TextView total = collect.findViewById(R.id.tvTotalPrice);
        for (int i = 0; i < 400 && !total.getText().toString().contains("30,000"); i++) LoginJobsTest.idle(50);
        assertTrue(total.getText() + "; missed: " + server.unanswered(), total.getText().toString().contains("30,000"));
        Thread.sleep(1000);
        collect.findViewById(R.id.tvSwitch).performClick();
        androidx.fragment.app.DialogFragment sheet = null;
        for (int i = 0; i < 400 && (sheet == null || sheet.getDialog() == null); i++) {
            LoginJobsTest.idle(50);
            sheet = (androidx.fragment.app.DialogFragment) collect.getSupportFragmentManager()
                    .findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNotNull("no confirmation sheet", sheet);
        sheet.getDialog().findViewById(R.id.tvPositive).performClick();

        Intent toSuccess = null;
        for (int i = 0; i < 400 && toSuccess == null; i++) {
            LoginJobsTest.idle(50);
            toSuccess = shadowOf(collect).getNextStartedActivity();
        }
        assertNotNull("no completion; missed: " + server.unanswered(), toSuccess);
        assertEquals(TransferSuccessSelfActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals(30_000.0, toSuccess.getDoubleExtra("transfer_total_amount", 0), 0.0);
        assertEquals(0, from.balance);
        assertEquals(35_000, to.balance);
    }

    @Test
    public void aMoveFromTheBasicCardIsCheckedAgainstWhatTheReceivingCardCanStillHold() throws Exception {
        // the basic card the service issues to the wallet (a new install: no card kept on the device), 30,000 on it
        com.dorletec.konaprepaysdk.model.dao.core.DbModelHelperImpl.getInstance().clearCards();
        BasicCardDaoImpl.getInstance().clearCache();
        server.state().issuesBasicCards = true;
        RxCardServiceEx.Companion.getInstance().getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        StandInState.Card basic = null;
        for (int i = 0; i < 400 && (basic == null || BasicCardDaoImpl.getInstance().getCardBasicInfo() == null); i++) {
            LoginJobsTest.idle(50);
            basic = MoneyRoutes.of(server.state()).basicCardOf(MoneyUser.user(server).userId);
        }
        assertNotNull("no basic card issued; missed: " + server.unanswered(), basic);
        MoneyRoutes.record(basic, MoneyRoutes.RECHARGE, 30_000, "KB bank");
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        PrepaidCardDetailInfoData fromCard = cards.get(0).getPar().equals(basic.par) ? cards.get(0) : cards.get(1);
        PrepaidCardDetailInfoData toCard = cards.get(0).getPar().equals(basic.par) ? cards.get(1) : cards.get(0);

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openTransferAmountSelf(intro, fromCard, toCard);
        TransferAmountSelfActivity amount = Robolectric.buildActivity(TransferAmountSelfActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        // 20,000 typed; meanwhile the receiving card is filled up elsewhere to 10,000 below its limit
        for (int key : new int[]{R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber00}) {
            amount.findViewById(key).performClick();
        }
        MoneyRoutes.record(to, MoneyRoutes.RECHARGE, MoneyRoutes.MAX_BALANCE - 10_000 - 5_000, "KB bank");
        Thread.sleep(1000);
        amount.findViewById(R.id.btnSwitch).performClick();

        // refused before the confirmation: the receiving card can hold only 10,000 more
        String title = amount.getString(R.string.alert1_236_title);
        android.app.Dialog alert = null;
        Object sheet = null;
        for (int i = 0; i < 400 && sheet == null && (alert == null || alert.findViewById(R.id.tvTitle) == null
                || !title.equals(((TextView) alert.findViewById(R.id.tvTitle)).getText().toString())); i++) {
            LoginJobsTest.idle(50);
            alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            sheet = amount.getSupportFragmentManager().findFragmentByTag(com.dorletec.konamoney.dialog.CustomBottomSheetDialog.Companion.getTAG());
        }
        assertNull("went on to the confirmation sheet; missed: " + server.unanswered(), sheet);
        assertEquals(title, ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(30_000, basic.balance);
        assertEquals(1_990_000, to.balance);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
