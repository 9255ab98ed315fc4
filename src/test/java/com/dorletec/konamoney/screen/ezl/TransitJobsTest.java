/*
 * Tests transit-card screens under Robolectric against the StandInServer state. The setup signs in
 * a user with no card on this device and gives the phone a readable SIM. Each test opens its
 * screen through ActivityUtil, builds it from the captured intent with Screens.start, and waits
 * with Screens.await for results that arrive later. TransitCard objects act as cards held to the
 * phone, and HeldCardChip routes IsoDep commands from a card's tag to that card. aPayingCardHere
 * funds and finds a device card before the charge tests open the balance screen. The NFC test uses
 * OnAnNfcPhone so the NFC feature exists before the application sets itself up.
 */
package com.dorletec.konamoney.screen.ezl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.EzlCardInfoData;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.ezl.incomplete.EzlIncompleteHistoryActivity;
import com.dorletec.konamoney.screen.ezl.nfctag.EzlNfcTagActivity;
import com.dorletec.konamoney.screen.ezl.userguide.EzlUseGuideActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChangeCardActivity;
import com.dorletec.konamoney.screen.zalbenix.ZalbenixChargeCompleteActivity;
import com.dorletec.konamoney.screen.zalbenix.ZalbenixCheckBalanceActivity;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixConfig;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData;
import com.zalbenix.chipmanager.TransitCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ezl.EzlTagData;
import app.tag.TagMode;

/**
 * Transit cards. The Cashbee (Zalbenix) NFC charge's card choice lists the user's cards from the
 * stand-in and hands the chosen one back; its balance screen reads the Cashbee card held to the
 * phone (the chip library's stand-in card) and, when charging, loads the amount onto the card and
 * opens the completion; the EZL incomplete history lists the transit card's unconfirmed charges
 * from the card service and opens the card tag for one, which reads the card held to the phone (its
 * chip over IsoDep) and settles that charge; the EZL use guide shows its steps.
 */
@RunWith(RobolectricTestRunner.class)
public class TransitJobsTest {

    private StandInServer server;
    /**
     * The signed-in landing screen from which each test opens its first screen.
     */
    private IntroActivity intro;

    @Before
    public void aSignedInUser() throws Exception {
        server = StandInServer.shared();
        // Called before signing in, so the user starts this test with no card on the device.
        Screens.noCardOnThisDevice();
        intro = MoneyUser.signIn(server);
        // a phone whose SIM can be read (the Cashbee library is set up for it)
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimSerialNumber("8982007512345678901");
        Screens.userPause();
    }

    @Test
    public void theEzlUseGuideShowsItsSteps() throws Exception {
        // Opened straight from the landing screen, with no other screen needed first.
        ActivityUtil.INSTANCE.openEzlUseGuide(intro);
        Intent toGuide = Screens.nextStarted(intro);
        assertEquals(EzlUseGuideActivity.class.getName(), toGuide.getComponent().getClassName());
        EzlUseGuideActivity guide = Screens.start(EzlUseGuideActivity.class, toGuide);

        java.util.List<String> texts = Screens.texts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(guide.getString(R.string.ezl_guide_step1_title)));
        // The second step's title is a format string filled with EnvAccess.getEnvValue(), so the
        // expected text is built the same way.
        assertTrue(texts.toString(), texts.contains(guide.getString(R.string.ezl_guide_step2_title, EnvAccess.getEnvValue())));
        assertTrue(texts.toString(), texts.contains(guide.getString(R.string.ezl_guide_step3_title)));
        // The back button finishes the guide without starting another screen.
        guide.findViewById(R.id.ivBackBtn).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theCashbeeCardChoiceListsTheCardsAndReturnsTheChosenOne() throws Exception {
        // The card is added to the user's list on the server. Its par is what the choice must hand
        // back.
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        // as the Cashbee charge opens it (ActivityUtil.openZalbenixChangeCard, request 7003)
        ActivityUtil.openZalbenixChangeCard(intro);
        Intent toChoice = Screens.nextStarted(intro);
        assertEquals(ZalbenixChangeCardActivity.class.getName(), toChoice.getComponent().getClassName());
        ZalbenixChangeCardActivity choice = Screens.start(ZalbenixChangeCardActivity.class, toChoice);
        View next = choice.findViewById(R.id.btnNext);
        // btnNext turns visible once the cards have loaded. The failure message lists the calls
        // the server left unanswered.
        assertTrue("calls the stand-in missed: " + server.unanswered(), Screens.await(() -> next.getVisibility() == View.VISIBLE));
        // the pager shows the card (its name)
        assertTrue(Screens.await(() -> Screens.texts(choice.findViewById(R.id.viewPagerMainContent)).contains("Kona prepaid card")));

        // With one card the pager shows only it, so Next picks it without a swipe.
        next.performClick();
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // The chosen card goes back by its par, under "card_par", with RESULT_OK.
        assertEquals(card.par, shadowOf(choice).getResultIntent().getStringExtra("card_par"));
    }

    @Test
    public void theCashbeeBalanceIsReadFromTheCardHeldToThePhone() throws Exception {
        // as the Cashbee charge opens it for a balance check (ActivityUtil.openZalbenixCheckBalance)
        ActivityUtil.openZalbenixCheckBalance(intro);
        Intent toBalance = Screens.nextStarted(intro);
        assertEquals(ZalbenixCheckBalanceActivity.class.getName(), toBalance.getComponent().getClassName());
        ZalbenixCheckBalanceActivity balance = Screens.start(ZalbenixCheckBalanceActivity.class, toBalance);

        // The card holds 12,300. The screen must show that amount formatted as the same helper
        // formats "12300".
        TransitCard cashbee = new TransitCard("1040123456789012", 12_300, "ADULT");
        assertTrue("the screen reads no card", cashbee.hold());
        TextView shown = balance.findViewById(R.id.balance_textview);
        String expected = MoneyDateFormatter.formatWonString("12300");
        assertTrue(shown.getText().toString(), Screens.await(() -> expected.equals(shown.getText().toString())));
        // Reading a balance keeps the screen open, unlike a charge, which goes on to the
        // completion.
        assertFalse(balance.isFinishing());
    }

    /** The user's card on this device (profile and key), as the Cashbee charge lists it for the merchant. */
    private MerchantAvailableCardData aPayingCardHere() {
        // Registers a card for MoneyUser.LOGIN_ID on this device and funds it with 50,000, enough
        // to pay the 10,000 charges below.
        StandInState.Card card = TheStart.registerCardHere(server, MoneyUser.LOGIN_ID, "9410123456789012");
        card.balance = 50_000;
        RPGPurchaseData purchase = new RPGPurchaseData();
        // The query the charge itself makes: the merchant id from ZalbenixConfig, with merchant
        // type MC.
        purchase.setMerchantId(ZalbenixConfig.merchantId);
        purchase.setMerchantType(MerchantType.MC);
        // blockingFirst takes the first list emitted. The 30 s timeout makes a call that never
        // answers throw instead of hanging the test.
        for (MerchantAvailableCardData available : RxCardServiceEx.getInstance().requestAvailableCards(purchase)
                .timeout(30, TimeUnit.SECONDS).blockingFirst()) {
            // Matched by par, because the list may hold other cards of the user.
            if (card.par.equals(available.getPar())) return available;
        }
        // Reaching here means the registered card was not offered. The message lists the
        // unanswered calls.
        throw new AssertionError("the card is not offered for the charge; missed: " + server.unanswered());
    }

    @Test
    public void theCashbeeChargeLoadsTheAmountOntoTheCardAndOpensTheCompletion() throws Exception {
        // Runs first, because the charge screen is opened with the card it returns.
        MerchantAvailableCardData paying = aPayingCardHere();
        // as the Cashbee charge opens it with the amount and the paying card (openZalbenixCheckBalanceCharge, 7001)
        Screens.userPause();
        // Opens the balance screen in charge mode with 10,000 to load.
        ActivityUtil.openZalbenixCheckBalanceCharge(intro, 10_000, paying);
        ZalbenixCheckBalanceActivity charge = Screens.start(ZalbenixCheckBalanceActivity.class, Screens.nextStarted(intro));
        assertEquals(paying.getDisplayServiceName(), ((TextView) charge.findViewById(R.id.cardname_textview)).getText().toString());
        // Before any card is held, the balance field shows the amount to be charged, 10,000.
        assertEquals(MoneyDateFormatter.formatWonString("10000"), ((TextView) charge.findViewById(R.id.balance_textview)).getText().toString());

        Screens.userPause();
        // The card starts at 5,000, so after the 10,000 load it must hold 5,000 + 10,000 = 15,000.
        TransitCard cashbee = new TransitCard("1040123456789013", 5_000, "ADULT");
        assertTrue("the screen reads no card", cashbee.hold());
        assertTrue("missed: " + server.unanswered(), Screens.await(() -> cashbee.balance() == 15_000));
        // A one-element array lets the lambda store the intent, since a lambda can only capture
        // effectively final locals.
        Intent[] toComplete = new Intent[1];
        assertTrue(Screens.await(() -> (toComplete[0] = shadowOf(charge).getNextStartedActivity()) != null));
        assertEquals(ZalbenixChargeCompleteActivity.class.getName(), toComplete[0].getComponent().getClassName());
        // The completion gets the balance read before the charge (5000) and the amount charged
        // (10000), both as strings.
        assertEquals("5000", toComplete[0].getStringExtra("INTENT_ZALBENIX_ORIGNAL_AMOUNT"));
        assertEquals("10000", toComplete[0].getStringExtra("INTENT_ZALBENIX_CHARGE_AMOUNT"));
    }

    @Test
    public void aCashbeeChargeOverTheCardsMaximumIsRefusedAndNothingIsLoaded() throws Exception {
        // Same setup as the charge test: a 10,000 charge from a funded card.
        MerchantAvailableCardData paying = aPayingCardHere();
        Screens.userPause();
        ActivityUtil.openZalbenixCheckBalanceCharge(intro, 10_000, paying);
        ZalbenixCheckBalanceActivity charge = Screens.start(ZalbenixCheckBalanceActivity.class, Screens.nextStarted(intro));

        Screens.userPause();
        // 495,000 plus the 10,000 charge makes 505,000, over the 500,000 that the expected message
        // below names.
        TransitCard cashbee = new TransitCard("1040123456789014", 495_000, "ADULT");
        assertTrue("the screen reads no card", cashbee.hold());
        // The limit text is built with formatWonManUnitLong, as the screen formats it.
        String limit = charge.getString(R.string.alert1_272_message, MoneyDateFormatter.formatWonManUnitLong(500000));
        assertTrue(Screens.await(() -> Screens.dialogTexts().contains(limit)));
        // The refusal comes before anything is written, so the balance stays 495,000 and no
        // completion screen starts.
        assertEquals(495_000, cashbee.balance());
        assertNull(shadowOf(charge).getNextStartedActivity());
    }

    /**
     * The app on a phone with NFC from its start: the app's NFC service (NfcManager) is made once,
     * when the app starts, and keeps the adapter the phone had then.
     */
    public static class OnAnNfcPhone extends com.dorletec.konamoney.HostKonaApplication {
        @Override
        public void onCreate() {
            // Must come before super.onCreate(), so the feature is already present when the
            // application sets up its NFC service.
            shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
            super.onCreate();
        }
    }

    /** The IsoDep link to a card held to the phone: the card's chip answers each command. */
    @Implements(IsoDep.class)
    public static class HeldCardChip extends ShadowIsoDep {
        /**
         * The card behind the tag this IsoDep was made for. It is null when the tag came from no
         * TransitCard.
         */
        private TransitCard card;

        @Implementation
        @Override
        protected void __constructor__(Tag tag) {
            // Robolectric runs this shadow constructor when the app makes an IsoDep for a tag, so
            // each link is bound to the card that made the tag.
            card = TransitCard.of(tag);
        }

        @Implementation
        @Override
        protected byte[] transceive(byte[] apdu) throws IOException {
            // With no card behind the tag, every command fails with TagLostException, an
            // IOException, as a card pulled away would.
            if (card == null) throw new TagLostException();
            // Each APDU is answered by the card, so reads and writes see and change its balance.
            return card.transceive(apdu);
        }
    }

    /**
     * The application and the IsoDep shadow are swapped for this test only. The other tests keep
     * the default application.
     */
    @Test
    @Config(application = OnAnNfcPhone.class, shadows = HeldCardChip.class)
    public void theEzlIncompleteHistoryListsTheCardsUnconfirmedChargesAndOpensTheTagForOne() throws Exception {
        // Today's date in yyyyMMdd, so the first charge is dated today at 09:30:00 in
        // yyyyMMddHHmmss form.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date());
        // The same number is used for the history request and for the card held later, so the tag
        // screen settles a charge of the card it reads.
        String cardNo = "1040123456789015";
        server.state().transitIncompleteCharges.put(cardNo, new ArrayList<>(Arrays.asList(
                new String[] {"MT0001", today + "093000", "10000", "M0001", "Kona"},
                // more than a year ago: not asked for
                new String[] {"MT0000", "20000101093000", "3000", "M0001", "Kona"})));
        // as the EZL recharge completion opens it for the charged card (ActivityUtil.openEzlIncompleteHistory)
        ActivityUtil.INSTANCE.openEzlIncompleteHistory(intro, new EzlCardInfoData(cardNo, "5000", "ADULT"), null);
        // Opened with the card info (number, balance, type) of the card that was charged.
        Intent toHistory = Screens.nextStarted(intro);
        assertEquals(EzlIncompleteHistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        EzlIncompleteHistoryActivity history = Screens.start(EzlIncompleteHistoryActivity.class, toHistory);

        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Waits until the list has rows. The message also lists any dialog texts, so an error
        // alert shows up in the failure.
        assertTrue("missed: " + server.unanswered() + " " + Screens.dialogTexts(),
                Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // Measure and layout create the row views, which listTexts and boundRows read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Only one row: MT0000, dated far back, was never requested.
        assertEquals(1, list.getAdapter().getItemCount());
        // The 10000 amount is shown through the same currency formatter the row uses.
        assertTrue(Screens.listTexts(list).toString(), Screens.listTexts(list).contains(com.dorletec.konamoney.ext.CurrencyFormatKtKt.formatWonString("10000")));

        Screens.userPause();
        // The first bound row's checker button opens the tag screen for that charge.
        Screens.boundRows(list).get(0).itemView.findViewById(R.id.btnIncompleteChecker).performClick();
        Intent toTag = Screens.nextStarted(history);
        assertEquals(EzlNfcTagActivity.class.getName(), toTag.getComponent().getClassName());
        EzlTagData tag = (EzlTagData) toTag.getSerializableExtra("INTENT_EZL_TAG_DATA");
        // The tag data puts the screen in incomplete mode for transaction MT0001 of this card. Its
        // count of unconfirmed charges is 1.
        assertEquals(TagMode.TAG_MODE_INCOMPLETE, tag.getPageMode());
        assertEquals("MT0001", tag.getMobTrNo());
        assertEquals(cardNo, tag.getCshbCrdno());
        assertEquals(1, tag.getInCompleteSize());

        // the tag screen, for that charge: it asks for the card to settle the charge (leaving it
        // asks first), reads the card held to the phone and settles the charge
        EzlNfcTagActivity tagScreen = Screens.start(EzlNfcTagActivity.class, toTag);
        assertEquals(tagScreen.getString(R.string.ezl_nfc_tag_incomplete_toolbar_title),
                ((TextView) tagScreen.findViewById(R.id.tvToolbarTitle)).getText().toString());
        java.util.List<String> shown = Screens.texts(tagScreen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(tagScreen.getString(R.string.ezl_nfc_tag_incomplete_header_sub_title)));
        assertTrue(shown.toString(), shown.contains(tagScreen.getString(R.string.ezl_nfc_tag_incomplete_guide_title)));
        // In incomplete mode the recharge section is hidden, because nothing new is charged.
        assertFalse(tagScreen.findViewById(R.id.clRecharge).isShown());
        Screens.userPause();
        // Trying to leave first shows a confirmation, and the negative button keeps the screen
        // open.
        tagScreen.findViewById(R.id.clCloseBtn).performClick();
        String leave = tagScreen.getString(R.string.alert2_318_message);
        assertTrue(Screens.await(() -> Screens.dialogWith(leave) != null));
        Screens.dialogWith(leave).findViewById(R.id.btnNegative).performClick();
        assertFalse(tagScreen.isFinishing());

        // Fetched through the application's NfcManager, the service OnAnNfcPhone makes sure holds
        // an adapter.
        NfcAdapter nfc = ((NfcManager) tagScreen.getApplicationContext().getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
        // Reader mode must be on for the dispatched tag to reach the screen's callback.
        assertTrue("the screen does not listen for a card", shadowOf(nfc).isInReaderMode());
        Screens.userPause();
        // A fresh card with the same number and 5,000 on it. Its tag's IsoDep goes through
        // HeldCardChip, so the screen talks to this card.
        shadowOf(nfc).dispatchTagDiscovered(new TransitCard(cardNo, 5_000, "ADULT").tag());
        String settled = tagScreen.getString(R.string.alert1_930_message);
        // The settled alert appears only after the card was read and the server confirmed the
        // charge.
        assertTrue("missed: " + server.unanswered() + " " + Screens.dialogTexts(), Screens.await(() -> Screens.dialogWith(settled) != null));
        assertEquals(cardNo, tagScreen.getPresenter().getEzlCardInfoData().getCardNum());
        // The presenter keeps what it read from the card: the number and a balance of 5000.
        assertEquals("5000", tagScreen.getPresenter().getEzlCardInfoData().getCardBalance());
        // the charge is settled: only the one never asked for stays unconfirmed
        assertEquals(1, server.state().transitIncompleteCharges.get(cardNo).size());
        // MT0001 was removed from the state by settling. The row left is the old MT0000.
        assertEquals("MT0000", server.state().transitIncompleteCharges.get(cardNo).get(0)[0]);
        Screens.dialogWith(settled).findViewById(R.id.btnPositive).performClick();
        assertTrue(tagScreen.isFinishing());
        // Confirming the alert finishes the screen with RESULT_CANCELED rather than RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tagScreen).getResultCode());
    }
}
