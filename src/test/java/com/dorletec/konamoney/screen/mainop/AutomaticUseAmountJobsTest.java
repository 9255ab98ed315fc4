/*
 * Checks that the automatic-use popup shows the card's balance as its payable amount. The test
 * saves a login, gives the user one prepaid card and runs the intro. It then fetches the card's
 * details through RxCardServiceEx, opens the popup through ActivityUtil, builds the started
 * activity and waits for the amount text.
 */
package com.dorletec.konamoney.screen.mainop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.binding.AutomaticUseAmountBinding;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The popup of a card's automatically usable amount (MainOpAutomaticUseAmountActivity, opened by
 * ActivityUtil.openAutomaticUseAmount with the card's details, as the my-card screens do): it
 * shows what a payment with the card can spend.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomaticUseAmountJobsTest {

    @Test
    public void thePopupShowsTheCardsUsableBalance() throws Exception {
        StandInServer server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        StandInState.Card card = server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912");
        // This balance is what the popup must show later, with comma grouping and the won sign:
        // 25000 becomes "25,000원".
        card.balance = 25_000;
        IntroActivity intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);

        // the card's details as the my-card screens hold them
        AtomicReference<PrepaidCardDetailInfoData> details = new AtomicReference<>();
        // The fetch is asynchronous. The error handler swallows failures, so a failed fetch shows
        // up as the null assertion below rather than as a crash.
        RxCardServiceEx.getInstance().getPrepaidCard(card.par).subscribe(details::set, e -> { });
        // Idles at most 400 times for 50 ms each, about 20 seconds. The loop stops as soon as the
        // details arrive.
        for (int i = 0; i < 400 && details.get() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no card details", details.get());

        // Under Robolectric this only records the started intent. The next lines read that intent
        // back and build the activity from it by hand.
        ActivityUtil.INSTANCE.openAutomaticUseAmount(intro, details.get(), false);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainOpAutomaticUseAmountActivity.class.getName(), intent.getComponent().getClassName());
        MainOpAutomaticUseAmountActivity popup = Robolectric.buildActivity(MainOpAutomaticUseAmountActivity.class, intent).setup().get();

        TextView amount = ((AutomaticUseAmountBinding) popup.getBinding()).paymentAmountText;
        // contentEquals is needed because getText returns a CharSequence. The loop waits while the
        // popup loads the amount.
        for (int i = 0; i < 400 && !"25,000원".contentEquals(amount.getText()); i++) LoginJobsTest.idle(50);
        assertEquals("25,000원", amount.getText().toString());
    }
}
