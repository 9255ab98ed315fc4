package com.dorletec.konamoney.screen.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.main.MainRepository;
import com.dorletec.konamoney.data.source.string.StringsDataRepository;
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.main.password.CheckPasswordActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.card.FavoriteCardManager;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.transfer.TransferData;

/**
 * Sending money to another member as the main menu opens it (ActivityUtil.openTransfer on the
 * remittance tab): the receiver typed by hand, the amount typed on the keypad, the terms confirmed
 * and the password checked; the card registered on this device pays, the stand-in takes the
 * amount off its balance and keeps the remittance waiting for the receiver; the transfer tab then
 * lists the receiver among the recent remittances. An amount above the card's balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    private static final String RECEIVER_PHONE = "01098765432";

    private StandInServer server;
    private IntroActivity intro;
    private StandInState.Card card;

    @Before
    public void aUserWithACardOfThisDeviceAndAMemberToSendTo() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        // the card registered on this device (its profile and transaction key are stored here)
        card = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456789012");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 50_000, "KB bank");
        // the receiver: a member with that mobile number
        server.state().signUp("kona02", "123456").mobile = RECEIVER_PHONE;
        // the service settings of the user's area (remittance open) come from the TBOS service:
        // the app's cache holds them, as after an earlier visit
        AspInfoDataRoot settings = new Gson().fromJson(
                "{\"data\":{\"rmtPsblYn\":\"Y\",\"balaMntPsblYn\":\"Y\"}}", AspInfoDataRoot.class);
        FavoriteCardManager cards = FavoriteCardManager.Companion.getInstance();
        String kaId = cards.hasValidKaId() ? cards.getActiveKaId() : cards.getKaIdAspYn();
        MainRepository.Companion.getInstance().getAspManagementMap().put(kaId.isEmpty() ? "000140000000000" : kaId, settings);
    }

    @Test
    public void sendMoneyToAnotherMember() throws Exception {
        TransferAmountOthersActivity amount = amountScreenFor(transferTab(), "Hong Gildong", "010-9876-5432");
        TextView fromAmt = amount.findViewById(R.id.tvFromDataAmt);
        for (int i = 0; i < 400 && !fromAmt.getText().toString().contains("50,000"); i++) LoginJobsTest.idle(50);
        for (int key : new int[]{R.id.btnNumber1, R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber00}) {
            amount.findViewById(key).performClick();
        }
        amount.findViewById(R.id.tvNext).performClick();
        DialogFragment confirm = awaitSheet(amount);
        confirm.getDialog().findViewById(R.id.tvPositive).performClick();
        Intent toPassword = TheStart.awaitNextScreen(amount);
        assertEquals(CheckPasswordActivity.class.getName(), toPassword.getComponent().getClassName());
        shadowOf(amount).receiveResult(toPassword, Activity.RESULT_OK, null);

        Intent toSuccess = TheStart.awaitNextScreen(amount);
        assertEquals(TransferSuccessOthersActivity.class.getName(), toSuccess.getComponent().getClassName());
        assertEquals(38_000, card.balance);
        // waiting for the receiver to take it
        assertEquals("TRANSFER", card.transactions.get(card.transactions.size() - 1).get("giftStatus"));
        TransferSuccessOthersActivity success = started(Robolectric.buildActivity(TransferSuccessOthersActivity.class, toSuccess).setup()).get();
        assertEquals("Hong Gildong", text(success, R.id.tvReceiverName));
        assertTrue(text(success, R.id.tvTransferAmt), text(success, R.id.tvTransferAmt).contains("12,000"));
        // what is left on the card, as the stand-in tells it
        for (int i = 0; i < 400 && !text(success, R.id.tvRemain).contains("38,000"); i++) LoginJobsTest.idle(50);
        assertTrue(text(success, R.id.tvRemain), text(success, R.id.tvRemain).contains("38,000"));

        // the transfer screen opened again: the receiver is among the recent remittances and the
        // card shows what is left
        ActivityUtil.INSTANCE.openTransfer(intro, PageType.TRANSFER, PageSubType.NONE, new TransferData(), null);
        TransferActivity again = started(Robolectric.buildActivity(TransferActivity.class, shadowOf(intro).getNextStartedActivity()).setup()).get();
        android.view.ViewGroup recent = again.findViewById(R.id.llRemittanceList);
        for (int i = 0; i < 400 && recent.getChildCount() == 0; i++) LoginJobsTest.idle(50);
        assertEquals(1, recent.getChildCount());
        assertEquals("Hong Gildong", ((TextView) recent.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertTrue(text(again, R.id.tvFromCardBalance), text(again, R.id.tvFromCardBalance).contains("38,000"));
    }

    /** The transfer screen on its remittance tab, as the main menu opens it, once it shows the card's balance. */
    private TransferActivity transferTab() throws Exception {
        ActivityUtil.INSTANCE.openTransfer(intro, PageType.TRANSFER, PageSubType.NONE, new TransferData(), null);
        Intent toTransfer = shadowOf(intro).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), toTransfer.getComponent().getClassName());
        TransferActivity transfer = started(Robolectric.buildActivity(TransferActivity.class, toTransfer).setup()).get();
        TextView fromBalance = transfer.findViewById(R.id.tvFromCardBalance);
        for (int i = 0; i < 400 && !fromBalance.getText().toString().contains("50,000"); i++) LoginJobsTest.idle(50);
        assertTrue(fromBalance.getText() + "; missed: " + server.unanswered(), fromBalance.getText().toString().contains("50,000"));
        return transfer;
    }

    /** The receiver typed by hand on the transfer tab; the amount screen it opens. */
    private TransferAmountOthersActivity amountScreenFor(TransferActivity transfer, String name, String phone) throws Exception {
        transfer.findViewById(R.id.tvDirectlyInput).performClick();
        DialogFragment input = awaitSheet(transfer);
        ((EditText) input.getDialog().findViewById(R.id.etInputName)).setText(name);
        ((EditText) input.getDialog().findViewById(R.id.etInputPhone)).setText(phone);
        input.getDialog().findViewById(R.id.tvConfirm).performClick();
        Intent toAmount = TheStart.awaitNextScreen(transfer);
        assertEquals(TransferAmountOthersActivity.class.getName(), toAmount.getComponent().getClassName());
        return started(Robolectric.buildActivity(TransferAmountOthersActivity.class, toAmount).setup()).get();
    }

    @Test
    public void moreThanTheCardHoldsIsRefused() throws Exception {
        TransferAmountOthersActivity amount = amountScreenFor(transferTab(), "Hong Gildong", "01098765432");
        TextView fromAmt = amount.findViewById(R.id.tvFromDataAmt);
        for (int i = 0; i < 400 && !fromAmt.getText().toString().contains("50,000"); i++) LoginJobsTest.idle(50);
        // 60,000 from a card holding 50,000
        for (int key : new int[]{R.id.btnNumber6, R.id.btnNumber0, R.id.btnNumber0, R.id.btnNumber00}) {
            amount.findViewById(key).performClick();
        }
        assertEquals(amount.getString(R.string.transfer_amount_other_input_status_over_from), text(amount, R.id.tvInputStatus));
        assertTrue(!amount.findViewById(R.id.tvNext).isEnabled());
        amount.findViewById(R.id.tvNext).performClick();
        LoginJobsTest.idle(200);
        assertEquals(null, shadowOf(amount).getNextStartedActivity());
        assertEquals(50_000, card.balance);
    }

    @Test
    public void theConfirmSheetOfATransferFromACardShowsTheCardCaution() throws Exception {
        TransferAmountOthersActivity amount = amountScreenFor(transferTab(), "Hong Gildong", "01098765432");
        TextView fromAmt = amount.findViewById(R.id.tvFromDataAmt);
        for (int i = 0; i < 400 && !fromAmt.getText().toString().contains("50,000"); i++) LoginJobsTest.idle(50);
        for (int key : new int[]{R.id.btnNumber1, R.id.btnNumber2, R.id.btnNumber0, R.id.btnNumber00}) {
            amount.findViewById(key).performClick();
        }
        amount.findViewById(R.id.tvNext).performClick();
        // the source is the card on this device
        DialogFragment confirm = awaitSheet(amount);
        assertEquals(android.view.View.VISIBLE, confirm.getDialog().findViewById(R.id.clCautionSecond).getVisibility());
    }

    @Test
    public void theTransferTabOffersTheBasicCardAndTheUsersCashWhenTheBasicCardIsTheOnlyCard() throws Exception {
        // the card on this device is the user's basic card (the only card), the user has 7,000 of
        // cash, and the service offers the basic card and the user's cash
        MoneyRoutes.of(server.state()).makeBasicCard(card);
        PayRoutes pay = PayRoutes.of(server);
        pay.addPointPolicy("UCASH-1", "KONA cash", "USER");
        pay.setUserCash(MoneyUser.user(server).userId, 7_000);
        serviceSwitchesOn("svc_manage_is_basic_yn", "svc_manage_is_usercash_yn");

        // the basic card is the source, with its 50,000; the sources to choose from: the basic
        // card and the user's cash
        TransferActivity transfer = transferTab();
        transfer.findViewById(R.id.clChangeCard).performClick();
        RecyclerView sources = awaitSheet(transfer).getDialog().findViewById(R.id.rvSelectAble);
        assertEquals(2, sources.getAdapter().getItemCount());
    }

    /**
     * Service switches (the app server's strings, per language) turned on, as the intro loads
     * them: the app reads each key's text for the device's language, else Korean.
     */
    private static void serviceSwitchesOn(String... keys) {
        Map<String, Map<String, String>> strings = new HashMap<>();
        for (String key : keys) strings.put(key, Collections.singletonMap("ko", "Y"));
        StringsDataRepository.setStringsMap(strings);
        EnvAccess.destroyEnv();
    }

    /** The service switches back to none (the stand-in sends none), for the tests after this one. */
    @org.junit.After
    public void serviceSwitchesOff() {
        StringsDataRepository.setStringsMap(null);
        EnvAccess.destroyEnv();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screens this test built, closed after it (the next test starts its own). */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> org.robolectric.android.controller.ActivityController<T> started(org.robolectric.android.controller.ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    @org.junit.After
    public void closeTheScreens() {
        java.util.Collections.reverse(screens);
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself
            }
        }
    }

    private static DialogFragment awaitSheet(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            LoginJobsTest.idle(50);
            DialogFragment sheet = findSheet(activity.getSupportFragmentManager());
            if (sheet != null && sheet.getDialog() != null && sheet.getDialog().isShowing()) return sheet;
        }
        throw new AssertionError("no sheet shown");
    }

    private static DialogFragment findSheet(androidx.fragment.app.FragmentManager manager) {
        DialogFragment found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) found = (DialogFragment) fragment;
            DialogFragment inner = findSheet(fragment.getChildFragmentManager());
            if (inner != null) found = inner;
        }
        return found;
    }
}
