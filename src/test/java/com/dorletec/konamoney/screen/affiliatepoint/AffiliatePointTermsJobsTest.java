/*
 * Drives AffiliatePointMainActivity from the Intent that ActivityUtil.openAffiliatePointMain
 * starts on the signed-in intro, then taps the NH Members row. Each test checks which outcome
 * follows: the terms dialog, a direct start of the transfer screen, a too-few-points alert or a
 * no-card alert. setUp installs one policy and its two terms in PayRoutes. The tests vary the
 * points held, the agreed-terms set and the card's personalRecharge flag, and tearDown clears what
 * they changed.
 */
package com.dorletec.konamoney.screen.affiliatepoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.affiliatepoint.dialog.AffiliatePolicyDialog;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The affiliate-point main screen (AffiliatePointMainActivity, opened as the side menu opens it):
 * the partners it lists, a partner tapped -> its terms (agreed once) -> the points held there ->
 * the transfer screen for that partner, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AffiliatePointTermsJobsTest {

    private StandInServer server;
    /**
     * affiliatePolicies, affiliateTerms, affiliateTermsAgreed and affiliatePoints here are the
     * server-side data these tests set and check.
     */
    private PayRoutes pay;
    private IntroActivity intro;
    private String userId;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        intro = TheStart.signIn(server, "kona01");
        userId = server.state().userByLoginId("kona01").userId;
        JsonObject policy = new JsonObject();
        policy.addProperty("policyId", "AFF-NH-1");
        policy.addProperty("name", "NH Members");
        policy.addProperty("allianceType", "NH_MEMBERS");
        policy.addProperty("swapPointUnit", 100);
        policy.addProperty("minSwapPoint", 1000);
        policy.addProperty("valuePerPoint", 2);
        pay.affiliatePolicies.clear();
        pay.affiliatePolicies.add(policy);
        // Terms are keyed by policy id. The two names are what the dialog must list, and the two
        // content ids are what agreement records.
        pay.affiliateTerms.put("AFF-NH-1", List.of(term("NH points use", "TC-NH-USE"), term("NH personal data", "TC-NH-DATA")));
    }

    @After
    public void noPolicies() {
        pay.affiliatePolicies.clear();
        pay.affiliateTerms.clear();
        pay.affiliateTermsAgreed.clear();
        // Points are removed only for this user and partner. affiliateTermsAgreed is cleared
        // whole, since the tests add to it.
        pay.affiliatePoints.remove(userId + " NH_MEMBERS");
    }

    private static JsonObject term(String name, String contentId) {
        // The url and definition id are derived from the content id, so each term gets distinct
        // values.
        JsonObject term = new JsonObject();
        term.addProperty("name", name);
        term.addProperty("url", "https://terms.example/" + contentId);
        term.addProperty("tcContentId", contentId);
        term.addProperty("tcDefinitionId", "DEF-" + contentId);
        return term;
    }

    private StandInState.Card rechargeableCard(String cardNo) {
        // personalRecharge is set true here. The last test turns it off on every card to reach the
        // no-card case.
        StandInState.Card card = server.state().addCard(userId, "SVC-KONA-PREPAID", cardNo, "2812");
        card.personalRecharge = true;
        card.balance = 10_000;
        return card;
    }

    /** The main screen, opened as its callers open it, once it lists the partners. */
    private AffiliatePointMainActivity mainScreen() throws Exception {
        ActivityUtil.INSTANCE.openAffiliatePointMain(intro);
        AffiliatePointMainActivity main = Screens.start(AffiliatePointMainActivity.class, Screens.nextStarted(intro));
        RecyclerView partners = main.findViewById(R.id.recyclerView);
        // The list fills after loading, so it is polled until the NH Members row appears.
        assertTrue(Screens.await(() -> partners.getAdapter() != null && Screens.listTexts(partners).contains("NH Members")));
        return main;
    }

    private static void tapPartner(AffiliatePointMainActivity main, String name) throws Exception {
        RecyclerView partners = main.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder row = null;
        for (RecyclerView.ViewHolder each : Screens.boundRows(partners)) {
            // Unlike the card searches elsewhere, the name is passed to contains on rowTexts
            // itself rather than matched as a substring of its toString.
            if (Screens.rowTexts(each).contains(name)) row = each;
        }
        assertNotNull(row);
        Screens.userPause();
        row.itemView.performClick();
    }

    /** Waits for the screen the main screen starts next. */
    private static Intent awaitStarted(AffiliatePointMainActivity main) throws Exception {
        // A one-element array lets the lambda keep the Intent it found. getNextStartedActivity
        // removes the Intent it returns, so the Intent must be kept from the same call that saw it
        // non-null.
        Intent[] next = new Intent[1];
        // On timeout, the assertion message lists the texts of any shown dialogs, showing what
        // appeared instead of a new screen.
        assertTrue(Screens.dialogTexts().toString(), Screens.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void aPartnerTappedShowsItsTermsAndOnceAgreedOpensItsTransferWithThePointsHeld() throws Exception {
        rechargeableCard("9410313132323333");
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 12_345L);
        AffiliatePointMainActivity main = mainScreen();

        tapPartner(main, "NH Members");
        // The dialog's view must exist too, since requireView is called on it next.
        assertTrue(Screens.await(() -> Screens.shownDialog(main, AffiliatePolicyDialog.class) != null
                && Screens.shownDialog(main, AffiliatePolicyDialog.class).getView() != null));
        AffiliatePolicyDialog terms = Screens.shownDialog(main, AffiliatePolicyDialog.class);
        List<String> shown = Screens.texts(terms.requireView());
        assertTrue(shown.toString(), shown.contains("NH points use") && shown.contains("NH personal data"));
        // agreeing to all of the partner's terms
        terms.requireView().findViewById(R.id.layoutAllPolicy).performClick();
        Screens.userPause();
        // Confirming records both content ids as agreed and starts the transfer screen.
        terms.requireView().findViewById(R.id.tvPositive).performClick();

        Intent next = awaitStarted(main);
        assertEquals(AffiliatePointTransferActivity.class.getName(), next.getComponent().getClassName());
        AffiliateListData partner = (AffiliateListData) next.getSerializableExtra("affiliate_point_list_data");
        assertEquals("NH_MEMBERS", partner.getAllianceType());
        assertEquals("AFF-NH-1", partner.getPolicyId());
        assertEquals(AffiliateTransferType.AFFILIATE_TRANSFER, partner.getAffiliateType());
        // Agreement is stored as user id, a space and the term's content id.
        assertTrue(pay.affiliateTermsAgreed.contains(userId + " TC-NH-USE"));
        assertTrue(pay.affiliateTermsAgreed.contains(userId + " TC-NH-DATA"));

        // the transfer screen shows that partner's points, down to its unit of 100
        AffiliatePointTransferActivity transfer = Screens.start(AffiliatePointTransferActivity.class, next);
        TextView available = transfer.findViewById(R.id.tvAvailablePoint);
        // 12,345 held shows as 12,300, rounded down to the 100 unit.
        assertTrue(Screens.await(() -> available.getText().toString().equals("12,300")));
    }

    @Test
    public void aPartnerWhoseTermsAreAgreedGoesStraightToItsTransfer() throws Exception {
        rechargeableCard("9410414142424444");
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 5_000L);
        // Both terms are already agreed, so the tap goes straight to the transfer screen and no
        // dialog appears.
        pay.affiliateTermsAgreed.add(userId + " TC-NH-USE");
        pay.affiliateTermsAgreed.add(userId + " TC-NH-DATA");
        AffiliatePointMainActivity main = mainScreen();

        tapPartner(main, "NH Members");
        Intent next = awaitStarted(main);
        assertEquals(AffiliatePointTransferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NH_MEMBERS", ((AffiliateListData) next.getSerializableExtra("affiliate_point_list_data")).getAllianceType());
        assertNull(Screens.shownDialog(main, AffiliatePolicyDialog.class));
    }

    @Test
    public void pointsUnderThePartnersMinimumAreToldAndNoTransferOpens() throws Exception {
        rechargeableCard("9410515152525555");
        // 900 is under the policy's 1,000 minimum. The terms are pre-agreed, so the tap reaches
        // the alert1_601 text instead of the dialog.
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 900L);
        pay.affiliateTermsAgreed.add(userId + " TC-NH-USE");
        pay.affiliateTermsAgreed.add(userId + " TC-NH-DATA");
        AffiliatePointMainActivity main = mainScreen();

        tapPartner(main, "NH Members");
        String tooFew = main.getString(R.string.alert1_601_title);
        assertTrue(Screens.await(() -> Screens.dialogWith(tooFew) != null));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoRechargeableCardThePartnerAsksForACardInsteadOfTheTransfer() throws Exception {
        rechargeableCard("9410616162626666");
        // personalRecharge is cleared on every card the user holds, not only the new one, so none
        // is left rechargeable.
        for (StandInState.Card card : server.state().cards(userId)) card.personalRecharge = false;
        pay.affiliatePoints.put(userId + " NH_MEMBERS", 5_000L);
        pay.affiliateTermsAgreed.add(userId + " TC-NH-USE");
        pay.affiliateTermsAgreed.add(userId + " TC-NH-DATA");
        AffiliatePointMainActivity main = mainScreen();

        tapPartner(main, "NH Members");
        String noCard = main.getString(R.string.alert2_189_title);
        assertTrue(Screens.await(() -> Screens.dialogWith(noCard) != null));
        // In this case the tap starts no transfer screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        // "register a card" leaves for the home screen
        Screens.userPause();
        Screens.dialogWith(noCard).findViewById(R.id.btnPositive).performClick();
        // Confirming the no-card alert finishes the main screen.
        assertTrue(Screens.await(main::isFinishing));
    }
}
