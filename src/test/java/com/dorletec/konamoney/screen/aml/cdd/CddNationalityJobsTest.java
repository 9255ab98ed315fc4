/*
 * Tests the CDD nationality picker on its own. A plain Activity stands in as the caller and starts
 * the picker through ActivityUtil.startCddNationality. The test waits for the nationality list
 * from the server, then filters it by typing into the search field and taps the matching row.
 * Finally it reads the chosen AmlGroupCodeData from the picker's result.
 */
package com.dorletec.konamoney.screen.aml.cdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konamoney.screen.member.MemberOnThisDevice;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The due diligence form's nationality picker (CddNationalityActivity, opened with
 * ActivityUtil.startCddNationality as the form opens it), against the server stand-in: the
 * nationalities of the AML code group NAT_DS_C, searched by name; the one tapped goes back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CddNationalityJobsTest {

    @Before
    public void aSignedInMember() throws Exception {
        // Signs a member up before the picker loads its list from the server.
        MemberOnThisDevice.signUp(StandInServer.shared(), "kona12@konamoney.test", "135790", "01055556666");
    }

    @Test
    public void theNationalitySearchedAndTappedGoesBackToTheForm() throws Exception {
        // A bare Activity is enough as the caller, because only the Intent it starts is used; null
        // is passed as startCddNationality's second argument.
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtil.INSTANCE.startCddNationality(form, null);
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(CddNationalityActivity.class.getName(), started.getComponent().getClassName());
        CddNationalityActivity picker = Robolectric.buildActivity(CddNationalityActivity.class, started).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        // Waits up to 400 rounds of idle(50) until the list's adapter holds rows, because the
        // nationalities arrive asynchronously.
        for (int i = 0; i < 400 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) LoginJobsTest.idle(50);
        // a blank header row, then the five nationalities
        assertEquals(6, rows.getAdapter().getItemCount());

        ((EditText) picker.findViewById(R.id.etSearch)).setText("jap");
        // After typing "jap" the list is expected to hold two rows, the blank header and Japan,
        // which puts Japan at adapter position 1.
        LoginJobsTest.idle(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Measures the list and lays it out at 1080x1920, so the filtered rows have view holders
        // that findViewHolderForAdapterPosition can return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView japan = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvNational);
        assertEquals("Japan", japan.getText().toString());
        japan.performClick();

        // The tap finishes the picker with RESULT_OK and the chosen entry under
        // national_info_data; its code, JP, is what the form receives back.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AmlGroupCodeData chosen = (AmlGroupCodeData) shadowOf(picker).getResultIntent().getSerializableExtra("national_info_data");
        assertEquals("JP", chosen.getCode());
    }
}
