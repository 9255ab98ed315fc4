/*
 * Starts AML and card screens through ActivityUtil helpers and checks what each shows and which
 * screen or result it ends with. Setup signs "kona01" in through the intro against the shared
 * StandInServer and gives the user one prepaid card. Tests that need server data first pull it
 * through RxAccountEx or RxCardServiceEx and poll until it arrives, then hand it to the helper.
 * Each helper only records an intent on the intro, so the test reads that intent and builds the
 * activity from it. Tests that seed RecognizeResult must leave it cleared, which the @After method
 * does.
 */
package com.dorletec.konamoney.screen.aml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityCardExtendCompleteBinding;
import app.binding.ActivityCddExistingBinding;
import app.binding.CardExtendExpiryDateNoticeBinding;
import app.binding.CardExtendSelectBinding;
import app.binding.ReissueRequestCompleteBinding;
import app.binding.ReissueRequestCompleteBinding2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.CardLossData;
import com.dorletec.konamoney.enums.StartScreenType;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.aml.cdd.CddActivity;
import com.dorletec.konamoney.screen.aml.cdd.CddExistingActivity;
import com.dorletec.konamoney.screen.card.extend.ExtendCompleteCardActivity;
import com.dorletec.konamoney.screen.card.extend.ExtendSelectCardActivity;
import com.dorletec.konamoney.screen.card.extendexpirydate.CardExtendExpiryDateNoticeActivity;
import com.dorletec.konamoney.screen.card.extendexpirydate.ExpiryDatePageType;
import com.dorletec.konamoney.screen.card.reissueexpirydate.CardReissueExpiryDateNoticeActivity;
import com.dorletec.konamoney.screen.card.reissueexpirydate.CardReissueExpiryDateNoticePresenter;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.menu.refund.RefundCardDetailActivity;
import com.dorletec.konamoney.screen.menu.refund.RefundCardMainActivity;
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteActivity;
import com.dorletec.konamoney.screen.menu.reportlost.ReissueRequestCompleteOpActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx;
import com.dorletec.konamoney.standin.CardRoutes;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData;
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData;
import com.dorletec.konaprepaysdk.model.data.CddResultData;
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.Manifest;
import android.graphics.Rect;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.screen.aml.edd.EddIdCardAuthActivity;
import com.dorletec.konamoney.screen.aml.edd.EddOcrActivity;
import com.dorletec.konamoney.screen.aml.edd.EddOcrRecognizeActivity;
import com.dorletec.konamoney.screen.ocr.OcrActivity;
import com.dorletec.konamoney.screen.ocr.OcrRecognizeActivity;
import com.inzisoft.mobile.data.RecognizeResult;
import v6.OcrIdCardResultInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Screens of the AML and card areas that nothing in the app starts (JOBS.md marks them X): each is
 * started directly through its uncalled ActivityUtil helper, signed in against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AmlAndCardUnstartedScreensJobsTest {

    /**
     * This holds StandInServer.shared(), the same instance in every test, whose state each test
     * edits before opening a screen.
     */
    private StandInServer server;
    private IntroActivity intro;

    @Before
    public void signedInWithACard() throws Exception {
        server = StandInServer.shared();
        TheStart.keepSavedLogin(server, "kona01", "123456");
        // This is the card every test starts with; its balance is set to 12,000 on the returned
        // card object.
        server.state().addCard(server.state().userByLoginId("kona01").userId,
                "SVC-KONA-PREPAID", "9410123412341234", "2912").balance = 12_000;
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // The pause runs past ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS after the intro, so the
        // helper call that each test makes next comes at least that far after the intro's own
        // action.
        Thread.sleep(ActivityUtil.MIN_MILL_SEC_BETWEEN_ACTIONS + 50);
    }

    @Test
    public void theCddRenewalNoticeOfALapsingCddOpensTheCddFormOrIsPutOff() throws Exception {
        // The server answers getCddResult with these fields, so the result the app receives
        // carries expiry date 20270131, which the screen and the form both pass on.
        server.state().cddAnswers.put(server.state().userByLoginId("kona01").userId,
                Map.of("amlStatusEnum", "VALID", "expiryDate", "20270131"));
        // The subscriber may run off the test thread, so the list is a concurrent one. A failure
        // is swallowed, so the loop below reaches its cap and results.get(0) fails with an index
        // error rather than a clear message.
        List<CddResultData> results = new CopyOnWriteArrayList<>();
        RxAccountEx.getInstance().getCddResult("").subscribe(results::add, failure -> { });
        // This polls up to 400 times 50 ms, about 20 s, and stops at the first result.
        for (int i = 0; i < 400 && results.isEmpty(); i++) LoginJobsTest.idle(50);
        assertEquals("20270131", results.get(0).getExpiryDate());

        ActivityUtil.INSTANCE.openCddExisting(intro, StartScreenType.MAIN_SCREEN, results.get(0), null);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(CddExistingActivity.class.getName(), intent.getComponent().getClassName());
        CddExistingActivity notice = Robolectric.buildActivity(CddExistingActivity.class, intent).setup().get();
        ActivityCddExistingBinding views = (ActivityCddExistingBinding) notice.getBinding();
        // a CDD with an expiry date offers "later" and "don't show again"
        assertEquals(View.VISIBLE, views.btnCancel.getVisibility());
        assertEquals(View.VISIBLE, views.layoutNoShowing.getVisibility());

        // btnRegist must start CddActivity with both extras the notice received: the starting
        // screen type and the CDD result whose expiry date is checked.
        views.btnRegist.performClick();
        Intent form = shadowOf(notice).getNextStartedActivity();
        assertNotNull("the CDD form was not opened", form);
        assertEquals(CddActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(StartScreenType.MAIN_SCREEN, form.getSerializableExtra("intent_from_screen"));
        assertEquals("20270131", ((CddResultData) form.getSerializableExtra("intent_aml_execution_info")).getExpiryDate());

        // The time is taken before the click so that a stored value of at least this time can only
        // have been written by the click below.
        long before = System.currentTimeMillis();
        views.layoutNoShowing.performClick();
        assertTrue(notice.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(notice).getResultCode());
        assertTrue(SharedPrefsManager.getLong(notice, "name.main", "key.main.aml.cdd.existing.date") >= before);
    }

    @Test
    public void theReissueCompleteScreenShowsTheReissuedCardAndCompletesWithOk() throws Exception {
        // This overload takes only the card and opens ReissueRequestCompleteActivity; the overload
        // with route, address and costs opens ReissueRequestCompleteOpActivity instead.
        ActivityUtil.INSTANCE.openReissueRequestComplete(intro, theServersReissuableCard());
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ReissueRequestCompleteActivity.class.getName(), intent.getComponent().getClassName());
        ReissueRequestCompleteActivity done = Robolectric.buildActivity(ReissueRequestCompleteActivity.class, intent).setup().get();
        ReissueRequestCompleteBinding binding = (ReissueRequestCompleteBinding) done.getBinding();

        assertEquals("Kona prepaid card", binding.tvCardName.getText().toString());
        binding.tvComplete.performClick();
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
    }

    @Test
    public void theReissueOpCompleteScreenShowsTheAddressTheRouteAndTheTotalCost() throws Exception {
        Gson gson = new Gson();
        // Gson fills the SDK data classes straight from JSON fields, so only the fields the screen
        // reads are set.
        AddressForIssueCardData home = gson.fromJson(
                "{\"address\":\"12 Main St\",\"detail\":\"Apt 3\",\"zipCode\":\"04510\"}", AddressForIssueCardData.class);
        CardDeliveryMethodListData routes = gson.fromJson(
                "{\"deliveryRoutesInfos\":[{\"routeType\":\"PERSONAL\"},{\"routeType\":\"POSTAL\"}]}", CardDeliveryMethodListData.class);
        // The two amounts 2,500 and 3,000 show up as one total, 5,500원. The POSTAL route selects
        // the postal shipping text, and routes supplies the list of delivery routes.
        ActivityUtil.INSTANCE.openReissueRequestComplete(intro, theServersReissuableCard(), ShippingRouteType.POSTAL,
                home, 2_500, 3_000, routes);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ReissueRequestCompleteOpActivity.class.getName(), intent.getComponent().getClassName());
        ReissueRequestCompleteOpActivity done = Robolectric.buildActivity(ReissueRequestCompleteOpActivity.class, intent).setup().get();
        ReissueRequestCompleteBinding2 binding = (ReissueRequestCompleteBinding2) done.getBinding();

        assertEquals("Kona prepaid card", binding.cardNameText.getText().toString());
        // The address and its detail are joined with one space.
        assertEquals("12 Main St Apt 3", binding.addressText.getText().toString());
        assertEquals(done.getString(R.string.reissue_shipping_method_postal), binding.shippingMethodText.getText().toString());
        assertEquals("5,500원", binding.costText.getText().toString());
        assertEquals(done.getString(R.string.reissue_extension_complete_apply_title), binding.costTitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.tooltipImage.getVisibility());

        binding.completeText.performClick();
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
    }

    @Test
    public void anExpiredCardWhoseServiceGroupHasOnlyMobileCardsIsReissuedUnderItsOwnName() throws Exception {
        Gson gson = new Gson();
        // The server's card is turned into JSON so that serviceGroupInfo can be replaced by a
        // group whose only item is a MOBILE card, then parsed back into ReissuableCardData.
        JsonObject json = gson.toJsonTree(theServersReissuableCard().getReissuableCardData()).getAsJsonObject();
        json.add("serviceGroupInfo", JsonParser.parseString(
                "{\"items\":[{\"serviceId\":\"SVC-KONA-MOBILE\",\"cardType\":\"MOBILE\",\"priority\":1}]}"));
        CardLossData card = new CardLossData(gson.fromJson(json, ReissuableCardData.class), null);
        CardReissueExpiryDateNoticeActivity notice = Robolectric.buildActivity(CardReissueExpiryDateNoticeActivity.class,
                new Intent(intro, CardReissueExpiryDateNoticeActivity.class)).setup().get();

        AtomicReference<String> named = new AtomicReference<>();
        // The presenter is driven directly, without a click. The callback is a Kotlin function
        // type, so the Java lambda has to return kotlin.Unit.INSTANCE.
        new CardReissueExpiryDateNoticePresenter(notice).getSimpleServiceInfo(card, (serviceName, serviceImageUrl) -> {
            named.set(serviceName);
            return kotlin.Unit.INSTANCE;
        });
        // The name arrives asynchronously; without this wait, named is still null when checked.
        LoginJobsTest.idle(100);

        assertEquals("Kona prepaid card", named.get());
    }

    @Test
    public void theRefundHistoryListsTheServersRefundsAndOpensTheirDetail() throws Exception {
        StandInState.Card card = server.state().cards(server.state().userByLoginId("kona01").userId).get(0);
        // The refund is 30,000 with 500 deducted, so the row and the detail show a final amount of
        // 30,000 − 500 = 29,500원.
        CardRoutes.of(server.state()).refunded(card, 30_000, 500, true);
        RefundCardMainActivity history = Robolectric.buildActivity(RefundCardMainActivity.class,
                new Intent(intro, RefundCardMainActivity.class)).setup().get();
        // The history opens with a guide alert; it is confirmed before the rows are looked at.
        Dialog guide = awaitAlert(R.string.alert1_192_title);
        assertNotNull("no refund guide", guide);
        guide.findViewById(R.id.btnPositive).performClick();

        RecyclerView rows = history.findViewById(R.id.recyclerView);
        View row = null;
        // Rows arrive after an asynchronous load, so each round idles, lays the list out again and
        // scans every child for the row whose card name matches. This takes up to 400 rounds.
        for (int i = 0; i < 400 && row == null; i++) {
            LoginJobsTest.idle(50);
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 4000);
            for (int c = 0; c < rows.getChildCount() && row == null; c++) {
                TextView name = rows.getChildAt(c).findViewById(R.id.tvCardName);
                if (name != null && "Kona prepaid card".contentEquals(name.getText())) row = rows.getChildAt(c);
            }
        }
        assertNotNull("no refund row", row);
        assertEquals(history.getString(R.string.ref_list_01_status_completed), text(row, R.id.tvCardStatus));
        assertEquals("29,500원", text(row, R.id.tvCardBalance));

        // A tap on the row body, not on the row itself, starts RefundCardDetailActivity.
        row.findViewById(R.id.body_linearLayout).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertNotNull("the refund detail was not opened", intent);
        assertEquals(RefundCardDetailActivity.class.getName(), intent.getComponent().getClassName());
        RefundCardDetailActivity detail = Robolectric.buildActivity(RefundCardDetailActivity.class, intent).setup().get();
        assertEquals(detail.getString(R.string.ref_list_01_01_refund_completed), text(detail, R.id.tvTitle));
        assertEquals("30,000원", text(detail, R.id.tvRefundAmountDetail));
        assertEquals("29,500원", text(detail, R.id.tvFinalAmountDetail));
        assertEquals(detail.getString(R.string.ref_list_01_01_refund_type_account), text(detail, R.id.tvRefundTypeDetail));
    }

    @Test
    public void theRenewalSelectionExplainsTheRenewalAndHandsBackTheCardsTheServerOffers() throws Exception {
        // Only this card expires next month; the one from setup is not offered, as the single
        // returned card below shows.
        String par = aCardExpiringNextMonth();
        List<ExpandableCardData> offered = theServersExpandableCards();
        ActivityUtil.INSTANCE.startExtendCardSelect(intro, offered, true);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ExtendSelectCardActivity.class.getName(), intent.getComponent().getClassName());
        ExtendSelectCardActivity select = Robolectric.buildActivity(ExtendSelectCardActivity.class, intent).setup().get();
        CardExtendSelectBinding binding = (CardExtendSelectBinding) select.getBinding();

        // btnInfo starts the NORMAL expiry-date notice, whose confirm button only closes it with
        // RESULT_CANCELED.
        binding.btnInfo.performClick();
        Intent notice = shadowOf(select).getNextStartedActivity();
        assertEquals(CardExtendExpiryDateNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(ExpiryDatePageType.NORMAL, notice.getSerializableExtra("TYPE"));
        CardExtendExpiryDateNoticeActivity guide = Robolectric.buildActivity(CardExtendExpiryDateNoticeActivity.class, notice).setup().get();
        CardExtendExpiryDateNoticeBinding guideViews = (CardExtendExpiryDateNoticeBinding) guide.getBinding();
        assertEquals(guide.getString(R.string.card_extend_expiry_date_notice_normal_title), guideViews.tvTitle.getText().toString());
        TextView understood = guideViews.btnPositive;
        assertEquals(guide.getString(R.string.text_confirm), understood.getText().toString());
        understood.performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(guide).getResultCode());

        // No row was tapped, yet confirm hands back the one offered card as CARD_EXTEND_DATA, so
        // offered cards start out selected.
        binding.btnListConfirm.performClick();
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        List<?> chosen = (List<?>) shadowOf(select).getResultIntent().getSerializableExtra("CARD_EXTEND_DATA");
        assertEquals(1, chosen.size());
        assertEquals(par, ((ExpandableCardData) chosen.get(0)).getPar());
    }

    @Test
    public void theRenewalSelectionOfTwoCardsOffersToSelectThemAllAtOnce() throws Exception {
        aCardExpiringNextMonth();
        // A second card expiring next month makes the server offer two, which is what shows the
        // header's select-all row.
        server.state().addCard(server.state().userByLoginId("kona01").userId, "SVC-KONA-PREPAID", "9410888899990000",
                YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyMM")));
        List<ExpandableCardData> offered = theServersExpandableCards();
        assertEquals(2, offered.size());
        ActivityUtil.INSTANCE.startExtendCardSelect(intro, offered, true);
        ExtendSelectCardActivity select = Robolectric.buildActivity(ExtendSelectCardActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        CardExtendSelectBinding binding = (CardExtendSelectBinding) select.getBinding();
        // Idling lets the RecyclerView lay out, so that child 0, the header, exists.
        shadowOf(Looper.getMainLooper()).idle();

        // the list's header row offers "select all"; a tap on it clears the selection of both cards
        View selectAll = binding.recyclerView.getChildAt(0).findViewById(R.id.layoutAllCheck);
        assertEquals(View.VISIBLE, selectAll.getVisibility());
        selectAll.performClick();
        // An alpha of 0.4 on the confirm button is the visible sign that no card is selected;
        // 0.001 is the tolerance for comparing floats.
        assertEquals(0.4f, binding.btnListConfirm.getAlpha(), 0.001f);
    }

    @Test
    public void theRenewalCompleteScreenOffersTheCardsTheServerStillHasToRenew() throws Exception {
        String par = aCardExpiringNextMonth();
        List<ExpandableCardData> renewed = theServersExpandableCards();
        ActivityUtil.INSTANCE.openExtendCompleteCard(intro, renewed);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(ExtendCompleteCardActivity.class.getName(), intent.getComponent().getClassName());
        ExtendCompleteCardActivity done = Robolectric.buildActivity(ExtendCompleteCardActivity.class, intent).setup().get();
        ActivityCardExtendCompleteBinding binding = (ActivityCardExtendCompleteBinding) done.getBinding();
        assertEquals(done.getString(R.string.card_extend_complete_title), binding.tvTitle.getText().toString());

        // Closing raises an alert that offers the cards still to renew. Its positive button
        // finishes with RESULT_OK and hands back that list, here the one next-month card.
        binding.btnClose.performClick();
        Dialog offer = awaitAlert(R.string.alert2_241_title);
        assertNotNull("no offer of the cards left to renew", offer);
        offer.findViewById(R.id.btnPositive).performClick();
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        List<?> left = (List<?>) shadowOf(done).getResultIntent().getSerializableExtra("CARD_EXTEND_DATA");
        assertEquals(1, left.size());
        assertEquals(par, ((ExpandableCardData) left.get(0)).getPar());
    }

    /** The ID card in front of the camera (what the OCR library reads from it); none after the test. */
    private static void aResidentCardInView() {
        // The first argument comes back as the OCR result's recogType, so 10 here is checked later
        // by getRecogType.
        RecognizeResult.getInstance().recognised(10, "Hong Gildong", "900101-1234567", "20200101", "Seoul Gangnam-gu");
    }

    @After
    public void noCardInView() {
        // RecognizeResult is a single shared instance, so a card left in it would be read by the
        // camera screens of the next test.
        RecognizeResult.getInstance().clean();
    }

    @Test
    public void theEddCameraHandsARecognisedCardToTheIdCardCheckAndAnUnreadOneToTheEntryScreen() throws Exception {
        aResidentCardInView();
        // The recognition type 3 passed here must come back as recog_type on whichever screen the
        // camera starts next.
        ActivityUtil.INSTANCE.startEddOcrRecognize(intro, StartScreenType.MAIN_SCREEN, 3, new Rect(10, 20, 300, 200));
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(EddOcrRecognizeActivity.class.getName(), intent.getComponent().getClassName());
        EddOcrRecognizeActivity camera = Robolectric.buildActivity(EddOcrRecognizeActivity.class, intent).setup().get();
        LoginJobsTest.idle(100);

        Intent check = shadowOf(camera).getNextStartedActivity();
        assertEquals(EddIdCardAuthActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(StartScreenType.MAIN_SCREEN, check.getSerializableExtra("intent_from_screen"));
        assertEquals(3, check.getIntExtra("recog_type", -1));
        assertTrue(camera.isFinishing());

        // a card the recogniser could not read sends the user to the entry screen instead
        RecognizeResult.getInstance().clean();
        // The same intent is used again, so the second screen differs only in finding nothing
        // recognised.
        EddOcrRecognizeActivity again = Robolectric.buildActivity(EddOcrRecognizeActivity.class, intent).setup().get();
        LoginJobsTest.idle(100);
        Intent entry = shadowOf(again).getNextStartedActivity();
        assertEquals(EddOcrActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(3, entry.getIntExtra("recog_type", -1));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theIdCardCheckShowsTheRecognisedCardAndARetryReopensTheCamera() throws Exception {
        aResidentCardInView();
        ActivityUtil.INSTANCE.startEddIdCardAuth(intro, StartScreenType.MAIN_SCREEN, 3);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(EddIdCardAuthActivity.class.getName(), intent.getComponent().getClassName());
        EddIdCardAuthActivity check = Robolectric.buildActivity(EddIdCardAuthActivity.class, intent).setup().get();
        // The ID card check's fields are filled only after the member's record is in
        // MainDataRepository, so this waits up to 400 times 50 ms for it.
        for (int i = 0; i < 400 && MainDataRepository.getInstance().getUserInfoData() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("the member's record was not loaded", MainDataRepository.getInstance().getUserInfoData());

        assertEquals("Hong Gildong", text(check, R.id.etNameInput));
        // Only the part of the recognised number before the hyphen is shown. The issue date
        // 20200101 is shown as 2020.01.01.
        assertEquals("900101", text(check, R.id.etSSNFirstInput));
        assertEquals("2020.01.01", text(check, R.id.etIssueDateInput));

        check.findViewById(R.id.btnRetry).performClick();
        Intent camera = shadowOf(check).getNextStartedActivity();
        assertEquals(EddOcrActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(StartScreenType.MAIN_SCREEN, camera.getSerializableExtra("intent_from_screen"));
        assertTrue(check.isFinishing());
    }

    @Test
    public void theOcrCameraAsksForTheCameraAndClosesWhenNoneStarts() throws Exception {
        // The request for both permissions is the check here; no result intent is read.
        ActivityUtil.INSTANCE.openOcr(intro, 3, false, null);
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), intent.getComponent().getClassName());
        OcrActivity camera = Robolectric.buildActivity(OcrActivity.class, intent).setup().get();

        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        assertNotNull("the camera permission was not asked for", asked);
        // The permissions are compared as lists, so both their order and their count must match.
        assertEquals(java.util.Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.VIBRATE),
                java.util.Arrays.asList(asked.requestedPermissions));
        // this device has no camera that starts: the screen closes
        assertTrue(camera.isFinishing());
    }

    @Test
    public void theOcrRecognitionReturnsTheCardReadOrReopensTheCamera() throws Exception {
        aResidentCardInView();
        // Recognition type 3 is passed to the screen; with a recognised card, the type returned is
        // the 10 given to recognised().
        ActivityUtil.INSTANCE.openOcrRecognize(intro, 3, new Rect(10, 20, 300, 200));
        Intent intent = shadowOf(intro).getNextStartedActivity();
        assertEquals(OcrRecognizeActivity.class.getName(), intent.getComponent().getClassName());
        OcrRecognizeActivity recognition = Robolectric.buildActivity(OcrRecognizeActivity.class, intent).setup().get();
        LoginJobsTest.idle(100);

        assertTrue(recognition.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recognition).getResultCode());
        // The card read travels back under INTENT_KEY_OCR_RESULT as an OcrIdCardResultInfo; each
        // field matches an argument of recognised().
        OcrIdCardResultInfo card = (OcrIdCardResultInfo) shadowOf(recognition).getResultIntent()
                .getSerializableExtra("INTENT_KEY_OCR_RESULT");
        assertEquals(10, card.getRecogType());
        assertEquals("Hong Gildong", card.getName());
        assertEquals("900101-1234567", card.getSocialNo());
        assertEquals("20200101", card.getIssueDate());
        assertEquals("Seoul Gangnam-gu", card.getIssueOrg());

        // nothing read: the camera opens again, and its result goes to this screen's caller
        RecognizeResult.getInstance().clean();
        OcrRecognizeActivity again = Robolectric.buildActivity(OcrRecognizeActivity.class, intent).setup().get();
        LoginJobsTest.idle(100);
        Intent camera = shadowOf(again).getNextStartedActivity();
        assertEquals(OcrActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(3, camera.getIntExtra("recog_type", -1));
        // Masking with the flag checks that only this bit is set, whatever other flags the intent
        // has.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, camera.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        assertTrue(again.isFinishing());
    }

    /** A second card of the user that expires next month (the server offers it for renewal); its par. */
    private String aCardExpiringNextMonth() {
        // The expiry is written yyMM, two-digit year then month, matching the setup card's
        // four-digit form; par identifies the card in the renewal results.
        return server.state().addCard(server.state().userByLoginId("kona01").userId, "SVC-KONA-PREPAID", "9410555566667777",
                YearMonth.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyMM"))).par;
    }

    /**
     * This subscribes for the server's renewal offer and polls up to 400 times 50 ms. Errors are
     * swallowed, so a failure shows up as the "no expandable cards" assertion.
     */
    private List<ExpandableCardData> theServersExpandableCards() throws InterruptedException {
        AtomicReference<List<ExpandableCardData>> cards = new AtomicReference<>();
        RxCardServiceEx.getInstance().getExpandableCardList().subscribe(cards::set, e -> { });
        for (int i = 0; i < 400 && cards.get() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no expandable cards", cards.get());
        return cards.get();
    }

    /**
     * Each round checks every dialog shown so far, skips those no longer showing, and matches the
     * tvTitle text against the string resource. contentEquals compares with the CharSequence
     * directly. Null after about 20 s lets callers fail with their own message.
     */
    private static Dialog awaitAlert(int title) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Dialogs without a tvTitle view give null here and are skipped.
                TextView shown = dialog.isShowing() ? dialog.findViewById(R.id.tvTitle) : null;
                if (shown != null && dialog.getContext().getString(title).contentEquals(shown.getText())) return dialog;
            }
            LoginJobsTest.idle(50);
        }
        return null;
    }

    /** The user's card as the server lists it for a reissue, the way the loss screens hand it on. */
    private CardLossData theServersReissuableCard() throws InterruptedException {
        AtomicReference<ReissuableCardListData> reissuable = new AtomicReference<>();
        // The first reissuable card is wrapped the way the loss screens pass it on, with null as
        // the second CardLossData argument.
        RxCardServiceEx.getInstance().getReissuableCardList().subscribe(reissuable::set, e -> { });
        for (int i = 0; i < 400 && reissuable.get() == null; i++) LoginJobsTest.idle(50);
        assertNotNull("no reissuable cards", reissuable.get());
        return new CardLossData(reissuable.get().getReIssuableCardData().get(0), null);
    }

    /**
     * Both text overloads cast the found view to TextView, so an id that names another kind of
     * view fails with a ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
