/*
 * Signs in as kona01 against the shared StandInServer, then drives three screens through the app's
 * own launch helpers: the card-illustration promotion list, the referral-code screen and the
 * buying-agent product screen. Each test seeds data through PayRoutes or builds JSON input, starts
 * an activity from the intent its caller recorded (Screens.nextStarted), and checks views, the
 * clipboard or the next outgoing intent. The product screen is reached both from a promotion card
 * and from a prepaid card, and both paths must carry the same product_id extra.
 */
package com.dorletec.konamoney.screen.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.product.BcBuyingAgentActivity;
import com.dorletec.konamoney.screen.recommend.RecommendActivity;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A benefit promotion of the card-illustration type (BenefitViewCardBIActivity) opening the
 * product its card links to, and the user's own referral code (RecommendActivity), each started as
 * its caller starts it, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BenefitViewCardBIAndRecommendJobsTest {

    /**
     * Set by signIn before each test: intro is the activity every launch helper starts from, and
     * userId keys the per-user data seeded through pay.
     */
    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
    }

    /**
     * Builds one promotion card: its linkType and linkData choose the screen and the target a tap
     * opens. The image is a fixed 1080 by 600 picture whose URL is relative to the base URL handed
     * to the launcher.
     */
    private static JsonObject viewCard(String linkType, String linkData, String imageUrl) {
        JsonObject image = new JsonObject();
        image.addProperty("url", imageUrl);
        image.addProperty("width", 1080);
        image.addProperty("height", 600);
        JsonObject card = new JsonObject();
        card.addProperty("linkType", linkType);
        card.addProperty("linkData", linkData);
        card.add("image", image);
        return card;
    }

    @Test
    public void aCardOfTheIllustratedPromotionOpensTheProductItLinksTo() throws Exception {
        // Only PRD-SPRING gets a discount, and the first card links to it. The text checked on the
        // product screen can therefore only come from that product.
        pay.addProductDiscount("PRD-SPRING", "Kona Outdoor", "Spring picnic set 10% off", "GRP-OUTDOOR");
        JsonArray cards = new JsonArray();
        cards.add(viewCard("PR", "PRD-SPRING", "/img/spring.png"));
        cards.add(viewCard("PR", "PRD-SUMMER", "/img/summer.png"));
        JsonObject promotion = new JsonObject();
        promotion.addProperty("promotionName", "Season cards");
        // The promotion-level linkType "BI" plus a two-entry viewCardList is what the list
        // renders, so the adapter must count exactly 2.
        promotion.addProperty("linkType", "BI");
        promotion.add("viewCardList", cards);

        ActivityUtil.INSTANCE.startBenefitViewCardBi(intro, promotion.toString(), "https://img.example");
        BenefitViewCardBIActivity screen = Screens.start(BenefitViewCardBIActivity.class, Screens.nextStarted(intro));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The bound row views are taken so the tap lands on a real item view. Row 0 is the
        // PRD-SPRING card.
        List<RecyclerView.ViewHolder> rows = Screens.boundRows(list);

        Screens.userPause();
        rows.get(0).itemView.performClick();
        Intent next = Screens.nextStarted(screen);
        assertEquals(BcBuyingAgentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PRD-SPRING", next.getStringExtra("product_id"));

        // the product screen then lists that product's discounts
        BcBuyingAgentActivity product = Screens.start(BcBuyingAgentActivity.class, next);
        android.view.View benefits = product.findViewById(R.id.customBenefitItemView);
        assertTrue(Screens.await(() -> Screens.texts(benefits).contains("Spring picnic set 10% off")));
    }

    @Test
    public void theReferralScreenShowsTheUsersOwnCodeAndCopiesIt() throws Exception {
        // The code is read from the server side for this user before the screen opens, so the
        // value the screen fetches must equal it exactly.
        String code = pay.recommendCode(userId);
        Screens.userPause();
        ActivityUtil.INSTANCE.openRecommend(intro);
        RecommendActivity screen = Screens.start(RecommendActivity.class, Screens.nextStarted(intro));
        TextView shown = screen.findViewById(R.id.recommendCodeTextView);
        assertTrue(Screens.await(() -> code.equals(shown.getText().toString())));

        screen.findViewById(R.id.recommendCodeCopy).performClick();
        // The copy button must put the same code as the first item of the primary clip.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // sharing: the app's share text goes to the share sheet
        screen.findViewById(R.id.recommendButton).performClick();
        Intent chooser = Screens.nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share sheet is an ACTION_CHOOSER wrapping the real ACTION_SEND intent in
        // EXTRA_INTENT, so the text is read from the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("recommend"));
    }

    @Test
    public void theCardsPurchasingAgentScreenListsTheDiscountsOfItsProduct() throws Exception {
        // Two discounts under the same service id: the screen must list both merchants and both
        // discount texts, not just the first.
        pay.addProductDiscount("SVC-KONA-PREPAID", "Kona Mart", "5% off groceries", "GRP-MART");
        pay.addProductDiscount("SVC-KONA-PREPAID", "Kona Cinema", "2,000 won off a ticket", "GRP-CINEMA");
        JsonObject cardJson = new JsonObject();
        cardJson.addProperty("par", "PAR9410888899990000");
        cardJson.addProperty("serviceId", "SVC-KONA-PREPAID");
        cardJson.addProperty("cardStatus", "ACTIVE");
        // Gson fills only par, serviceId and cardStatus; every other field of the card data keeps
        // its default.
        PrepaidCardDetailInfoData card = new Gson().fromJson(cardJson, PrepaidCardDetailInfoData.class);

        Screens.userPause();
        // Position 0 is passed with the card, and the helper must map the card's serviceId to the
        // product_id extra.
        ActivityUtil.openBcBuyingAgentDetail(intro, card, 0);
        Intent next = Screens.nextStarted(intro);
        assertEquals("SVC-KONA-PREPAID", next.getStringExtra("product_id"));
        BcBuyingAgentActivity screen = Screens.start(BcBuyingAgentActivity.class, next);
        android.view.View benefits = screen.findViewById(R.id.customBenefitItemView);
        assertTrue(Screens.await(() -> Screens.texts(benefits).contains("5% off groceries")));
        // The texts are collected once after the await; the first assertion prints them if a
        // merchant is missing.
        List<String> shown = Screens.texts(benefits);
        assertTrue(shown.toString(), shown.contains("Kona Mart"));
        assertTrue(shown.contains("Kona Cinema"));
        assertTrue(shown.contains("2,000 won off a ticket"));
    }
}
