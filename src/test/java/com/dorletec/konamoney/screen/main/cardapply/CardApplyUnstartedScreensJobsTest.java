package com.dorletec.konamoney.screen.main.cardapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.MainTabReqData;
import com.dorletec.konamoney.data.WelcomeCardData;
import com.dorletec.konamoney.data.jackson.ApplyCardInfo;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardActivity;
import com.dorletec.konamoney.screen.affiliatecard.apply.AffiliateCardDetailActivity;
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCard;
import com.dorletec.konamoney.screen.affiliatecard.transform.AffiliateCardSwitchCompleteActivity;
import com.dorletec.konamoney.screen.affiliatecard.webview.AffiliateCardWebViewActivity;
import com.dorletec.konamoney.screen.card.MoneyUser;
import com.dorletec.konamoney.screen.mainop2.MainOp2MyCardActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.MoneyRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.GetCardInfoReqData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Card-apply and affiliate-card screens that nothing in the app starts, each opened through its
 * (uncalled) ActivityUtil helper as a caller would: the partner-card list the server offers, its
 * detail and the apply page it opens; the end of a switch to a partner card with that card's
 * balance, which returns to the wallet on the card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardApplyUnstartedScreensJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void aSignedInUser() throws Exception {
        server = StandInServer.shared();
        intro = MoneyUser.signIn(server);
        MoneyRoutes.of(server.state()).affiliateCardsOffered.clear();
    }

    @Test
    public void partnerCardsListedOpenTheirDetailAndItsApplyPage() throws Exception {
        offerPartnerCard("P1", "Partner One card", "ALLY1", "Coffee 10% off", "https://apply.example/one", "https://benefit.example/one.png");
        offerPartnerCard("P2", "Partner Two card", "ALLY2", "Fuel 5% off", "https://apply.example/two", "https://benefit.example/two.png");

        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        ActivityUtil.INSTANCE.openAffiliateCard(intro);
        Intent toList = shadowOf(intro).getNextStartedActivity();
        assertEquals(AffiliateCardActivity.class.getName(), toList.getComponent().getClassName());
        AffiliateCardActivity list = Robolectric.buildActivity(AffiliateCardActivity.class, toList).setup().get();

        View two = row(list, "Partner Two card");
        assertNotNull("the partner card is not listed; missed: " + server.unanswered(), two);
        assertNotNull(row(list, "Partner One card"));
        assertEquals("Fuel 5% off", ((TextView) two.findViewById(R.id.tvContents)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.layoutList).getVisibility());
        assertTrue(list.findViewById(R.id.emptyView).getVisibility() != View.VISIBLE);

        // the row opens the card's detail
        Thread.sleep(1000);
        two.performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AffiliateCardDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("P2", ((PlccCard) toDetail.getSerializableExtra("affiliate_card_data")).getId());
        AffiliateCardDetailActivity detail = Robolectric.buildActivity(AffiliateCardDetailActivity.class, toDetail).setup().get();

        // the benefit layer opens, and back closes the layer, not the screen
        assertEquals(View.VISIBLE, detail.findViewById(R.id.groupMoreBenefit).getVisibility());
        detail.findViewById(R.id.viewPlcc).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutDetail).getVisibility());
        detail.findViewById(R.id.baseBackBtn).performClick();
        assertTrue(detail.findViewById(R.id.layoutDetail).getVisibility() != View.VISIBLE);
        assertFalse(detail.isFinishing());

        // apply: the partner's apply page opens for the card's alliance
        detail.findViewById(R.id.tvConfirm).performClick();
        ShadowActivity.IntentForResult toApply = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AffiliateCardWebViewActivity.class.getName(), toApply.intent.getComponent().getClassName());
        assertEquals(4055, toApply.requestCode);
        assertEquals("ALLY2", toApply.intent.getStringExtra("TYPE"));
        assertEquals("https://apply.example/two", toApply.intent.getStringExtra("URL"));
    }

    @Test
    public void withNoPartnerCardsTheListShowsItsEmptyView() throws Exception {
        Thread.sleep(1000);
        ActivityUtil.INSTANCE.openAffiliateCard(intro);
        AffiliateCardActivity list = Robolectric.buildActivity(AffiliateCardActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        View empty = list.findViewById(R.id.emptyView);
        for (int i = 0; i < 400 && empty.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), View.VISIBLE, empty.getVisibility());
        assertTrue(list.findViewById(R.id.layoutList).getVisibility() != View.VISIBLE);
    }

    @Test
    public void switchCompleteShowsTheCardsBalanceAndReturnsToItsWallet() throws Exception {
        StandInState.Card card = server.state().addCard(MoneyUser.user(server).userId, "SVC-KONA-PREPAID", "9410123456780042", "2912");
        MoneyRoutes.record(card, MoneyRoutes.RECHARGE, 12_000, "KB bank");
        List<PrepaidCardDetailInfoData> cards = RxCardServiceEx.Companion.getInstance()
                .getCardInfoList(new GetCardInfoReqData()).timeout(30, TimeUnit.SECONDS).blockingFirst();
        String cardName = null;
        for (PrepaidCardDetailInfoData c : cards) if (card.par.equals(c.getPar())) cardName = c.getDisplayServiceName();
        assertNotNull(cardName);

        ActivityUtil.INSTANCE.openAffiliateCardSwitchComplete(intro, card.par);
        ShadowActivity.IntentForResult opened = shadowOf(intro).getNextStartedActivityForResult();
        assertEquals(AffiliateCardSwitchCompleteActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(4057, opened.requestCode);
        AffiliateCardSwitchCompleteActivity screen = Robolectric.buildActivity(AffiliateCardSwitchCompleteActivity.class, opened.intent).setup().get();

        TextView name = screen.findViewById(R.id.tvCardName);
        for (int i = 0; i < 400 && !cardName.contentEquals(name.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("missed: " + server.unanswered(), cardName, name.getText().toString());
        // the balance counts up to the card's balance (a 300 ms animation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView balance = screen.findViewById(R.id.tvCardBalance);
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("12,000"));

        // confirm: back to the wallet on that card, with RESULT_OK
        Thread.sleep(1000);
        screen.findViewById(R.id.btnConfirm).performClick();
        Intent toWallet = shadowOf(screen).getNextStartedActivity();
        assertNotNull(toWallet);
        assertEquals(MainOp2MyCardActivity.class.getName(), toWallet.getComponent().getClassName());
        assertEquals(card.par, ((MainTabReqData) toWallet.getSerializableExtra("INTENT_MY_CARD_REQ_DATA")).getPar());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void cardTypeChoiceShowsBothKindsAndNextGoesOnToTheCardChoiceOfTheArea() throws Exception {
        CardApplySelectTypeActivity screen = Robolectric.buildActivity(CardApplySelectTypeActivity.class, selectTypeIntent()).setup().get();
        assertEquals("Pay in shops with the phone", text(screen, R.id.tvCardMain1));
        assertEquals("No plastic card needed", text(screen, R.id.tvCardSub1));
        assertEquals("Spend the area's money", text(screen, R.id.tvCardMain2));
        assertEquals("A card sent by post", text(screen, R.id.tvCheckMain1));
        assertTrue(screen.findViewById(R.id.tvCheckSub1).getVisibility() != View.VISIBLE);

        // the mobile card is chosen unless the user taps the other kind
        screen.findViewById(R.id.btnNext).performClick();
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CardApplyOpCardSelectActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4061, next.requestCode);
        assertEquals("000140000000000", ((WelcomeCardData) next.intent.getSerializableExtra("welcomecard_data")).getKaId());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void choosingThePlasticCardOpensItsApplyPageForTheUser() throws Exception {
        CardApplySelectTypeActivity screen = Robolectric.buildActivity(CardApplySelectTypeActivity.class, selectTypeIntent()).setup().get();
        screen.findViewById(R.id.layoutCheck).performClick();
        Thread.sleep(1000); // a tap after the double-tap guard's interval (ActivityUtil.isClickTooFast)
        screen.findViewById(R.id.btnNext).performClick();

        Intent page = shadowOf(screen).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://check.example/apply?user=" + MoneyUser.user(server).userId, page.getDataString());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The card-type choice of the Jeju area: the mobile card (type A) with two lines, the plastic card with its apply page. */
    private static Intent selectTypeIntent() {
        ApplyCardInfo mobile = new ApplyCardInfo();
        mobile.setCardType("A");
        mobile.setMainContentFirst("Pay in shops with the phone");
        mobile.setSubContentFirst("No plastic card needed");
        mobile.setMainContentSecond("Spend the area's money");
        ApplyCardInfo plastic = new ApplyCardInfo();
        plastic.setCardType("B");
        plastic.setMainContentFirst("A card sent by post");
        plastic.setUrl("https://check.example/apply?user={userId}");
        WelcomeCardData data = new WelcomeCardData();
        data.setKaId("000140000000000");
        data.setInfoList(java.util.Arrays.asList(mobile, plastic));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CardApplySelectTypeActivity.class);
        intent.putExtra("welcomecard_data", data);
        return intent;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void offerPartnerCard(String id, String name, String allianceType, String memo, String regPageUrl, String benefitPageUrl) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", id);
        card.put("cardName", name);
        card.put("allianceType", allianceType);
        card.put("cardMemo", memo);
        card.put("regPageUrl", regPageUrl);
        card.put("benefitPageUrl", benefitPageUrl);
        MoneyRoutes.of(server.state()).affiliateCardsOffered.add(card);
    }

    /** The row of the partner card named so, once the list shows it. */
    private static View row(AffiliateCardActivity screen, String name) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < 400; i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView title = row.findViewById(R.id.tvTitle);
                if (title != null && name.contentEquals(title.getText())) return row;
            }
            LoginJobsTest.idle(50);
        }
        return null;
    }
}
