package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

/**
 * Typed handle on the taxi custom-call bottom sheet. Only bind is offered, so the caller supplies
 * a view that has already been inflated. Field names do not always follow the ids; check bind
 * before renaming.
 */
public final class TaxiCustomCallBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Taken from R.id.ivBottomLine, yet typed as ConstraintLayout. The view under that id must
     * really be a ConstraintLayout, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bottomLine;

    @NonNull
    public final ImageView carLine;

    @NonNull
    public final ImageView carLineMin;

    @NonNull
    public final ImageView credit;

    @NonNull
    public final ImageView faqIcon;

    @NonNull
    public final ImageView line;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * Custom view type. The layout must declare exactly this class under
     * R.id.layoutCallLocationMax for the typed lookup to succeed.
     */
    @NonNull
    public final TaxiCustomCallLocationMaxView callLocationMax;

    @NonNull
    public final TaxiCustomCallLocationMinView callLocationMin;

    @NonNull
    public final ConstraintLayout contentsLayout;

    @NonNull
    public final ConstraintLayout creditLayout;

    @NonNull
    public final ConstraintLayout faqLayout;

    @NonNull
    public final ConstraintLayout goLayout;

    @NonNull
    public final ConstraintLayout paymentMaxLayout;

    @NonNull
    public final ConstraintLayout paymentMinLayout;

    @NonNull
    public final TextView badgeName;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final TextView drivingType;

    /**
     * Bound to R.id.tvExpectedFee, which has no Max suffix. Its partner expectedFeeMin uses
     * R.id.tvExpectedFeeMin.
     */
    @NonNull
    public final TextView expectedFeeMax;

    @NonNull
    public final TextView expectedFeeMin;

    @NonNull
    public final TextView goTitle;

    @NonNull
    public final TextView locationShare;

    @NonNull
    public final TextView paymentMessage;

    @NonNull
    public final TextView policeReport;

    /**
     * Bound to R.id.tvRealTimeFee, paired with realTimeFeeMin from R.id.tvRealTimeFeeMin.
     */
    @NonNull
    public final TextView realTimeFeeMax;

    @NonNull
    public final TextView realTimeFeeMin;

    /**
     * Argument order must match the call in bind. Many arguments share a type, so a swap still
     * compiles but wires the wrong view to a field.
     */
    public TaxiCustomCallBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout bottomLine, @NonNull ImageView carLine,
                                             @NonNull ImageView carLineMin, @NonNull ImageView credit, @NonNull ImageView faqIcon,
                                             @NonNull ImageView line, @NonNull ConstraintLayout bottomSheet,
                                             @NonNull ConstraintLayout buttonLayout,
                                             @NonNull TaxiCustomCallLocationMaxView callLocationMax,
                                             @NonNull TaxiCustomCallLocationMinView callLocationMin,
                                             @NonNull ConstraintLayout contentsLayout, @NonNull ConstraintLayout creditLayout,
                                             @NonNull ConstraintLayout faqLayout, @NonNull ConstraintLayout goLayout,
                                             @NonNull ConstraintLayout paymentMaxLayout,
                                             @NonNull ConstraintLayout paymentMinLayout, @NonNull TextView badgeName,
                                             @NonNull TextView carName, @NonNull TextView carNumber,
                                             @NonNull TextView driverName, @NonNull TextView drivingType,
                                             @NonNull TextView expectedFeeMax, @NonNull TextView expectedFeeMin,
                                             @NonNull TextView goTitle, @NonNull TextView locationShare,
                                             @NonNull TextView paymentMessage, @NonNull TextView policeReport,
                                             @NonNull TextView realTimeFeeMax, @NonNull TextView realTimeFeeMin) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.carLine = carLine;
        this.carLineMin = carLineMin;
        this.credit = credit;
        this.faqIcon = faqIcon;
        this.line = line;
        this.bottomSheet = bottomSheet;
        this.buttonLayout = buttonLayout;
        this.callLocationMax = callLocationMax;
        this.callLocationMin = callLocationMin;
        this.contentsLayout = contentsLayout;
        this.creditLayout = creditLayout;
        this.faqLayout = faqLayout;
        this.goLayout = goLayout;
        this.paymentMaxLayout = paymentMaxLayout;
        this.paymentMinLayout = paymentMinLayout;
        this.badgeName = badgeName;
        this.carName = carName;
        this.carNumber = carNumber;
        this.driverName = driverName;
        this.drivingType = drivingType;
        this.expectedFeeMax = expectedFeeMax;
        this.expectedFeeMin = expectedFeeMin;
        this.goTitle = goTitle;
        this.locationShare = locationShare;
        this.paymentMessage = paymentMessage;
        this.policeReport = policeReport;
        this.realTimeFeeMax = realTimeFeeMax;
        this.realTimeFeeMin = realTimeFeeMin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up 29 required children below rootView, in a fixed order. The first one absent stops
     * the search, and only that id is reported. Adding a view means adding a lookup here, a field
     * and a constructor argument.
     */
    @NonNull
    public static TaxiCustomCallBottomSheetBinding bind(@NonNull android.view.View rootView) {
        // Keeps the id of the current lookup. After a break it therefore names the view that was
        // missing, not the last one found.
        int id;
        missingId: {
            id = R.id.ivBottomLine;
            // findChildViewById is generic, so the declared type acts as a cast. A view of another
            // class under this id throws ClassCastException instead of taking the missing-view
            // path.
            ConstraintLayout bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.ivCarLine;
            ImageView carLine = ViewBindings.findChildViewById(rootView, id);
            if (carLine == null) {
                break missingId;
            }

            id = R.id.ivCarLineMin;
            ImageView carLineMin = ViewBindings.findChildViewById(rootView, id);
            if (carLineMin == null) {
                break missingId;
            }

            id = R.id.ivCredit;
            ImageView credit = ViewBindings.findChildViewById(rootView, id);
            if (credit == null) {
                break missingId;
            }

            id = R.id.ivFaqIcon;
            ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
            if (faqIcon == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The search runs below rootView and not on rootView itself. The root cannot satisfy
            // this id even if it carries it.
            id = R.id.layoutBottomSheet;
            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.layoutCallLocationMax;
            TaxiCustomCallLocationMaxView callLocationMax = ViewBindings.findChildViewById(rootView, id);
            if (callLocationMax == null) {
                break missingId;
            }

            id = R.id.layoutCallLocationMin;
            TaxiCustomCallLocationMinView callLocationMin = ViewBindings.findChildViewById(rootView, id);
            if (callLocationMin == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentsLayout == null) {
                break missingId;
            }

            id = R.id.layoutCredit;
            ConstraintLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditLayout == null) {
                break missingId;
            }

            id = R.id.layoutFaq;
            ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
            if (faqLayout == null) {
                break missingId;
            }

            id = R.id.layoutGo;
            ConstraintLayout goLayout = ViewBindings.findChildViewById(rootView, id);
            if (goLayout == null) {
                break missingId;
            }

            id = R.id.layoutPaymentMax;
            ConstraintLayout paymentMaxLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentMaxLayout == null) {
                break missingId;
            }

            id = R.id.layoutPaymentMin;
            ConstraintLayout paymentMinLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentMinLayout == null) {
                break missingId;
            }

            id = R.id.tvBadgeName;
            TextView badgeName = ViewBindings.findChildViewById(rootView, id);
            if (badgeName == null) {
                break missingId;
            }

            id = R.id.tvCarName;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.tvCarNumber;
            TextView carNumber = ViewBindings.findChildViewById(rootView, id);
            if (carNumber == null) {
                break missingId;
            }

            id = R.id.tvDriverName;
            TextView driverName = ViewBindings.findChildViewById(rootView, id);
            if (driverName == null) {
                break missingId;
            }

            id = R.id.tvDrivingType;
            TextView drivingType = ViewBindings.findChildViewById(rootView, id);
            if (drivingType == null) {
                break missingId;
            }

            // The id and the field name differ here; see the field. Renaming the id in the layout
            // must be mirrored in this line.
            id = R.id.tvExpectedFee;
            TextView expectedFeeMax = ViewBindings.findChildViewById(rootView, id);
            if (expectedFeeMax == null) {
                break missingId;
            }

            id = R.id.tvExpectedFeeMin;
            TextView expectedFeeMin = ViewBindings.findChildViewById(rootView, id);
            if (expectedFeeMin == null) {
                break missingId;
            }

            id = R.id.tvGoTitle;
            TextView goTitle = ViewBindings.findChildViewById(rootView, id);
            if (goTitle == null) {
                break missingId;
            }

            id = R.id.tvLocationShare;
            TextView locationShare = ViewBindings.findChildViewById(rootView, id);
            if (locationShare == null) {
                break missingId;
            }

            id = R.id.tvPaymentMessage;
            TextView paymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentMessage == null) {
                break missingId;
            }

            id = R.id.tvPoliceReport;
            TextView policeReport = ViewBindings.findChildViewById(rootView, id);
            if (policeReport == null) {
                break missingId;
            }

            id = R.id.tvRealTimeFee;
            TextView realTimeFeeMax = ViewBindings.findChildViewById(rootView, id);
            if (realTimeFeeMax == null) {
                break missingId;
            }

            id = R.id.tvRealTimeFeeMin;
            TextView realTimeFeeMin = ViewBindings.findChildViewById(rootView, id);
            if (realTimeFeeMin == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root cast comes last, so a
            // root of the wrong class is found only after all children exist.
            return new TaxiCustomCallBottomSheetBinding((ConstraintLayout) rootView, bottomLine,
                    carLine, carLineMin, credit, faqIcon, line, bottomSheet, buttonLayout,
                    callLocationMax, callLocationMin, contentsLayout, creditLayout, faqLayout,
                    goLayout, paymentMaxLayout, paymentMinLayout, badgeName, carName, carNumber,
                    driverName, drivingType, expectedFeeMax, expectedFeeMin, goTitle,
                    locationShare, paymentMessage, policeReport, realTimeFeeMax, realTimeFeeMin);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
