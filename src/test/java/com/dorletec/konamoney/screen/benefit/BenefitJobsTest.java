/*
 * Opens BenefitDetailActivity from the intro screen with a discount number and checks what it
 * shows. One test uses a benefit added through PayRoutes; the other uses a number that was never
 * added and expects the server's message in a dialog.
 */
package com.dorletec.konamoney.screen.benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.pay.Screens;
import com.dorletec.konamoney.standin.PayRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A discount benefit's detail (BenefitDetailActivity, ActivityUtil.openBenefitDetail with its link data). */
@RunWith(RobolectricTestRunner.class)
public class BenefitJobsTest {

    private StandInServer server;
    private PayRoutes pay;
    private IntroActivity intro;

    @Before
    public void start() throws Exception {
        server = StandInServer.shared();
        pay = PayRoutes.of(server);
        // A new intro screen per test serves as the starting point for openBenefitDetail.
        intro = TheStart.introFromTheLauncher();
    }

    private static String text(BenefitDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void benefitDetailShowsTheMerchantAndTheBenefit() throws Exception {
        // addBenefit returns the discount number that the detail screen is opened with; the 5000
        // argument is not asserted on here.
        String discountNo = pay.addBenefit("Kona Cafe", "10% off every drink", "Pay with the Kona card", 5000);

        ActivityUtil.openBenefitDetail(intro, discountNo);
        BenefitDetailActivity detail = Screens.start(BenefitDetailActivity.class, Screens.nextStarted(intro));

        // The merchant name is awaited because the detail arrives after the screen starts; once it
        // shows, the discount text and the fixed period string are read directly.
        assertTrue(Screens.await(() -> "Kona Cafe".equals(text(detail, R.id.merchant_name_tv))));
        assertEquals("10% off every drink", text(detail, R.id.merchant_discount_tv));
        assertEquals(detail.getString(R.string.push_benefit_detail_01_period), text(detail, R.id.discount_period_tv));
    }

    @Test
    public void anUnknownBenefitShowsTheServersMessage() throws Exception {
        // "DC-none" was never added, so the server answers with an error whose "no such benefit"
        // message must appear among the dialog texts.
        ActivityUtil.openBenefitDetail(intro, "DC-none");
        BenefitDetailActivity detail = Screens.start(BenefitDetailActivity.class, Screens.nextStarted(intro));

        assertTrue(Screens.await(() -> Screens.dialogTexts().contains("no such benefit")));
    }
}
