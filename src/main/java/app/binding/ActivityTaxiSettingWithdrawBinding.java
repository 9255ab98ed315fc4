/*
 * Gives the withdraw-settings screen typed access to its views: a back image, two buttons, a title
 * bar, a scroll container, a header text and four custom info-contents views. inflate creates the
 * layout's view tree and hands its root to bind. bind finds each required child by ID and builds
 * the binding through the constructor, throwing as soon as one child is absent. The result holds
 * final references, with getRoot() exposing the outer ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.custom.TaxiCustomInfoContentsView;

public final class ActivityTaxiSettingWithdrawBinding implements ViewBinding {

    /**
     * Outer element of the layout; bind casts the root to ConstraintLayout, which fails if the
     * layout's top element is another type.
     */
    public final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final Button btnWatch;

    public final Button btnWithdrawal;

    public final ConstraintLayout layoutTitle;

    /**
     * This is a plain android.widget.ScrollView, so a layout that uses a different scroll class
     * under this ID fails the cast in bind.
     */
    public final ScrollView scrollView;

    /**
     * tvContents01 to tvContents04 share one custom view type, so their lookup order in bind and
     * their argument order in the constructor are the only things that keep each one paired with
     * its own ID.
     */
    public final TaxiCustomInfoContentsView tvContents01;

    public final TaxiCustomInfoContentsView tvContents02;

    public final TaxiCustomInfoContentsView tvContents03;

    public final TaxiCustomInfoContentsView tvContents04;

    public final TextView tvHeaderTitle;

    /**
     * Assigns fields in the same order as the parameters. bind must pass the four content views as
     * 01, 02, 03, 04, or the fields would point at the wrong views without any error.
     */
    public ActivityTaxiSettingWithdrawBinding(ConstraintLayout rootView, ImageView btnBack,
                                               Button btnWatch, Button btnWithdrawal, ConstraintLayout layoutTitle,
                                               ScrollView scrollView, TaxiCustomInfoContentsView tvContents01,
                                               TaxiCustomInfoContentsView tvContents02, TaxiCustomInfoContentsView tvContents03,
                                               TaxiCustomInfoContentsView tvContents04, TextView tvHeaderTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnWatch = btnWatch;
        this.btnWithdrawal = btnWithdrawal;
        this.layoutTitle = layoutTitle;
        this.scrollView = scrollView;
        this.tvContents01 = tvContents01;
        this.tvContents02 = tvContents02;
        this.tvContents03 = tvContents03;
        this.tvContents04 = tvContents04;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation: no parent means the root gets no parent-specific layout params and must
     * be attached by the caller.
     */
    public static ActivityTaxiSettingWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTaxiSettingWithdrawBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params while the false flag
        // keeps the root unattached. The explicit addView that follows is the only attach step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_taxi_setting_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in declaration order, updating id before every lookup. A null result
     * breaks out of the labeled block with id still naming that view. For example, if only
     * btnWithdrawal is absent, btnBack and btnWatch are found, and the message then reports the
     * btnWithdrawal resource name.
     */
    public static ActivityTaxiSettingWithdrawBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnWatch;
            Button btnWatch = ViewBindings.findChildViewById(rootView, id);
            if (btnWatch == null) {
                break missingId;
            }

            id = R.id.btnWithdrawal;
            Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdrawal == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvContents01;
            TaxiCustomInfoContentsView tvContents01 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents01 == null) {
                break missingId;
            }

            id = R.id.tvContents02;
            TaxiCustomInfoContentsView tvContents02 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents02 == null) {
                break missingId;
            }

            id = R.id.tvContents03;
            TaxiCustomInfoContentsView tvContents03 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents03 == null) {
                break missingId;
            }

            id = R.id.tvContents04;
            TaxiCustomInfoContentsView tvContents04 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents04 == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            // Runs only after every child was found; the root must be a ConstraintLayout for the
            // cast to succeed.
            return new ActivityTaxiSettingWithdrawBinding((ConstraintLayout) rootView, btnBack,
                    btnWatch, btnWithdrawal, layoutTitle, scrollView, tvContents01, tvContents02,
                    tvContents03, tvContents04, tvHeaderTitle);
        }
        // Converts the failing ID into its readable resource name for the exception message rather
        // than showing the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
