package com.dorletec.konamoney.screen.paybarcode;

import com.dorletec.konamoney.TheStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.SdkRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.service.factory.RemoteManagementServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment code screen (BarcodePaymentActivity, ActivityUtil.openBarcodePayment with the card's
 * par), opened by the home's pay button for a card that pays by code.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodePaymentJobsTest {

    private StandInServer server;
    private IntroActivity intro;
    private String userId;
    private MainOp2Activity main;
    private View home;

    @Before
    public void standIn() throws Exception {
        server = StandInServer.shared();
        Screens.noCardOnThisDevice();
    }

    @Test
    public void aCardWithoutCodePaymentShowsTheCardThenTheAlertAndCloses() throws Exception {
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", "9410123412341234", "2812");
        card.balance = 15000;

        ActivityUtil.INSTANCE.openBarcodePayment(intro, card.par);
        BarcodePaymentActivity pay = Screens.start(BarcodePaymentActivity.class, Screens.nextStarted(intro));

        String title = pay.getString(R.string.alert1_19004_title);
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(title)));
        TextView name = pay.findViewById(R.id.tvCardName);
        assertEquals("Kona prepaid card", name.getText().toString());
        assertTrue(server.received().stream().anyMatch(r -> r.contains("/api/pcsi/user/cards/details")));

        Screens.dialogWith(title).findViewById(R.id.btnPositive).performClick();
        assertTrue(Screens.await(pay::isFinishing));
    }

    /** A user with a card that pays by code, on the home screen once the card is on this device with its keys. */
    private StandInState.Card onTheHomeWithACodeCard() throws Exception {
        TheStart.keepDeviceInUse(server, "kona02");
        userId = server.state().userByLoginId("kona02").userId;
        StandInState.Card card = server.state().cards(userId).get(0);
        card.mobilePaymentSupportType = "BAR_CODE";
        intro = TheStart.introFromTheLauncher();
        main = Screens.start(MainOp2Activity.class, TheStart.followTheIntro(intro));
        home = main.getAdapter().getFragment(0).getView();
        // the server issued the keys and this device stored them (it stores them once the answer comes)
        assertTrue(Screens.await(() -> sdk().keys(card) != null
                && ServiceProfileDaoImpl.getInstance().findValidTransactionKey(card.cardId) != null
                && home.findViewById(R.id.layoutCardFavorite).getVisibility() == View.VISIBLE));
        return card;
    }

    private SdkRoutes sdk() {
        return SdkRoutes.of(server);
    }

    /** The payment code screen the home's pay button opened. */
    private BarcodePaymentActivity tapPay() {
        home.findViewById(R.id.btnCardPayment).performClick();
        return Screens.start(BarcodePaymentActivity.class, Screens.nextStarted(main));
    }

    @Test
    public void thePayButtonOnHomeShowsThePaymentCodeMadeWithTheCardsKeys() throws Exception {
        StandInState.Card card = onTheHomeWithACodeCard();
        BarcodePaymentActivity pay = tapPay();

        // the code made with the card's key: its counter reported to the server, the card's number
        // with the one-time digits shown, and the time it stays valid counting down
        TextView code = pay.findViewById(R.id.tvBarcode);
        assertTrue(Screens.await(() -> sdk().keys(card).lastAtc != null && code.getText().toString().contains("9012")));
        assertEquals("0001", sdk().keys(card).lastAtc);
        String digits = code.getText().toString().replace(" ", "");
        assertTrue(digits, digits.startsWith(card.cardNo) && digits.length() > card.cardNo.length());
        TextView validTime = pay.findViewById(R.id.tvValidTime);
        assertTrue(validTime.getText().toString(), validTime.getText().toString().matches("[23]:\\d\\d"));
    }

    @Test
    public void keysWipedFromThisDeviceAreReplenishedAndTheCodeIsMadeWithTheNewOnes() throws Exception {
        StandInState.Card card = onTheHomeWithACodeCard();
        RemoteManagementServiceImpl.getInstance().wipeTransactionKeys(card.cardId);
        BarcodePaymentActivity pay = tapPay();

        // no key to make a code with: the screen says so while the SDK asks the server for new keys
        String noKey = pay.getString(com.dorletec.konaprepaysdk.R.string.konapayment_sdk_transaction_key_not_present);
        // the server counts the new keys (keyIndex 2) before it replies; this device stores them from the reply
        assertTrue(Screens.await(() -> sdk().keys(card).keyIndex == 2 && Screens.dialogTexts().contains(noKey)
                && ServiceProfileDaoImpl.getInstance().findValidTransactionKey(card.cardId) != null));
        Screens.dialogWith(noKey).findViewById(R.id.btnPositive).performClick();

        // the user asks for the code again: made with the new key
        Screens.userPause();
        pay.findViewById(R.id.layoutRefresh).performClick();
        TextView code = pay.findViewById(R.id.tvBarcode);
        assertTrue(Screens.await(() -> sdk().keys(card).lastAtc != null && code.getText().toString().contains("9012")));
        assertEquals(2, sdk().keys(card).lastAtcKeyIndex);
    }
}
