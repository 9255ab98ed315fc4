package com.dorletec.konamoney.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.screen.pay.mobileonline.MobileOnlineSelectFavoriteCardActivity;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Deep links as Android delivers them (a VIEW intent with the link as its data) to the URL-scheme
 * trampolines, which hand the link's type and id to the intro. The scheme and host are blanked in
 * the code, so the links here carry a stand-in scheme; the trampolines read only the path words.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    private StandInServer server;

    @Before
    public void standIn() throws Exception {
        server = StandInServer.shared();
    }

    private static Intent link(Class<? extends Activity> trampoline, String uri) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setClassName("com.dorletec.konamoney", trampoline.getName());
        return view;
    }

    /** The trampoline's run: the screen it forwards to (null when none), and it closes itself. */
    private static Intent forwarded(Class<? extends Activity> trampoline, String uri) {
        Activity screen = Robolectric.buildActivity(trampoline, link(trampoline, uri)).setup().get();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The intro as the trampoline starts it (its signature check refuses, as in TheStart). */
    private static IntroActivity introOf(Intent toIntro) {
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class, toIntro);
        try {
            controller.setup();
        } catch (NullPointerException droidX) {
            // as in TheStart: the refused signature check stops the DroidX scanner, which throws here
        }
        controller.start().postCreate(null).resume();
        return controller.get();
    }

    @Test
    public void productLinkOpensTheIntroWithTheProductNumber() {
        Intent next = forwarded(SchemeActivity.class, "standin://host/products?ref=home&productNo=42");

        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SCHEME_PRODUCT", next.getStringExtra("SCHEME"));
        assertEquals("42", next.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void linkTypesCarryTheirIds() {
        Intent brand = forwarded(SchemeActivity.class, "standin://host/brands?playerNo=7");
        assertEquals("SCHEME_BRAND", brand.getStringExtra("SCHEME"));
        assertEquals("7", brand.getStringExtra("SCHEME_ID"));

        Intent history = forwarded(SchemeActivity.class, "standin://host/remittancehistory");
        assertEquals("SCHEME_REMITTANCE_HISTORY", history.getStringExtra("SCHEME"));
        assertEquals("-1", history.getStringExtra("SCHEME_ID"));

        Intent promotion = forwarded(SchemeActivity.class, "standin://host/promotion?spring%20sale+2");
        assertEquals("SCHEME_PROMOTION", promotion.getStringExtra("SCHEME"));
        assertEquals("spring sale 2", promotion.getStringExtra("SCHEME_ID"));

        Intent mall = forwarded(SchemeActivity.class, "standin://host/icrmall");
        assertEquals("SCHEME_ICR_MALL", mall.getStringExtra("SCHEME"));
        assertEquals("MAIN", mall.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void unknownLinkStillOpensTheIntroWithoutAType() {
        Intent next = forwarded(SchemeActivity.class, "standin://host/elsewhere?x=1");

        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", next.getStringExtra("SCHEME"));
        assertEquals("", next.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void linkWithoutDataOpensNothing() {
        Intent empty = new Intent(Intent.ACTION_VIEW);
        empty.setClassName("com.dorletec.konamoney", SchemeActivity.class.getName());
        Activity screen = Robolectric.buildActivity(SchemeActivity.class, empty).setup().get();

        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void paymentLinkOpensTheIntroWithItsReferenceId() {
        Intent next = forwarded(SchemePaymentActivity.class, "standin://host/payment?rid=RID-20261215-01");

        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SCHEME_PAYMENT", next.getStringExtra("SCHEME"));
        assertEquals("RID-20261215-01", next.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void mainLinkOfASignedInUserLandsOnTheMainScreenWithTheLink() throws Exception {
        TheStart.keepSavedLogin(server, "kona01", "123456");
        Intent toIntro = forwarded(SchemeActivity.class, "standin://host/remittancehistory");

        Intent next = TheStart.followTheIntro(introOf(toIntro));

        assertEquals(MainOp2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("SCHEME_REMITTANCE_HISTORY", next.getStringExtra("SCHEME"));
        assertEquals("-1", next.getStringExtra("SCHEME_ID"));
    }

    @Test
    public void paymentLinkOfASignedInUserOpensThePaymentWithItsReference() throws Exception {
        TheStart.keepSavedLogin(server, "kona01", "123456");
        // the helpers' double-tap guard keeps its last time in the JVM while each test's clock
        // starts over; a new process has none
        ActivityUtil.lastActionTime = 0;
        PayRoutes.OnlinePurchase request = PayRoutes.of(server).requestOnlinePurchase("Kona Mall", "M-100", 12000);
        Intent toIntro = forwarded(SchemePaymentActivity.class, "standin://host/payment?rid=" + request.referenceId);

        Intent next = TheStart.followTheIntro(introOf(toIntro));

        assertEquals(MobileOnlineSelectFavoriteCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(request.referenceId, next.getStringExtra("INTENT_REFERENCE_ID"));

        // the payment screen loads the shop's request by its reference and shows what is asked
        MobileOnlineSelectFavoriteCardActivity pay = Screens.start(MobileOnlineSelectFavoriteCardActivity.class, next);
        TextView amount = pay.findViewById(R.id.tvRequestAmount);
        assertTrue(Screens.await(() -> "12,000원".equals(amount.getText().toString())));
        assertEquals("REQUESTED", request.status);
    }
}
