/*
 * Binds the taxi custom-call bottom sheet layout. bind takes an already-inflated root, resolves 29
 * child views by id in a fixed order, and stores them with the root in final fields; this class
 * provides no way to inflate, so the caller supplies the view. Several views come in Max and Min
 * pairs: the call location, payment, car line, expected fee and real-time fee. Both members of
 * each pair are required. Two fields use custom view classes from the taxi custom package, so the
 * layout must declare those classes for those ids.
 */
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

public final class TaxiCustomCallBottomSheetBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed ConstraintLayout though bound to R.id.ivBottomLine, so that id must be a
     * ConstraintLayout or a subclass in the layout; otherwise bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout bottomLine;

    @NonNull
    public final ImageView carLine;

    /**
     * Min counterpart of carLine. Both are looked up and neither is optional.
     */
    @NonNull
    public final ImageView ivCarLineMin;

    @NonNull
    public final ImageView credit;

    @NonNull
    public final ImageView faqIcon;

    @NonNull
    public final ImageView ivLine;

    /**
     * Bound to R.id.layoutBottomSheet, a child found by id. It is a different view from rootView
     * unless the layout gives the root that id.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final ConstraintLayout buttonLayout;

    /**
     * Custom view class: the layout must declare this type under R.id.layoutCallLocationMax, or
     * the lookup throws ClassCastException.
     */
    @NonNull
    public final TaxiCustomCallLocationMaxView layoutCallLocationMax;

    @NonNull
    public final TaxiCustomCallLocationMinView layoutCallLocationMin;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutCredit;

    @NonNull
    public final ConstraintLayout layoutFaq;

    @NonNull
    public final ConstraintLayout goLayout;

    /**
     * Bound to R.id.layoutPaymentMax; the matching layoutPaymentMin is required too.
     */
    @NonNull
    public final ConstraintLayout layoutPaymentMax;

    @NonNull
    public final ConstraintLayout layoutPaymentMin;

    @NonNull
    public final TextView tvBadgeName;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carNumber;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final TextView tvDrivingType;

    /**
     * Bound to R.id.tvExpectedFee, which has no Max suffix. Its partner tvExpectedFeeMin uses
     * R.id.tvExpectedFeeMin.
     */
    @NonNull
    public final TextView tvExpectedFee;

    @NonNull
    public final TextView tvExpectedFeeMin;

    @NonNull
    public final TextView goTitle;

    @NonNull
    public final TextView tvLocationShare;

    @NonNull
    public final TextView paymentMessage;

    @NonNull
    public final TextView tvPoliceReport;

    /**
     * Bound to R.id.tvRealTimeFee, paired with tvRealTimeFeeMin from R.id.tvRealTimeFeeMin.
     */
    @NonNull
    public final TextView tvRealTimeFee;

    @NonNull
    public final TextView tvRealTimeFeeMin;

    /**
     * Parameter order must match the argument order in bind. Many neighbouring parameters share a
     * type, such as the runs of TextView and ConstraintLayout, so swapping two of them still
     * compiles but wires the wrong view.
     */
    public TaxiCustomCallBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout bottomLine, @NonNull ImageView carLine,
                                             @NonNull ImageView ivCarLineMin, @NonNull ImageView credit, @NonNull ImageView faqIcon,
                                             @NonNull ImageView ivLine, @NonNull ConstraintLayout bottomSheet,
                                             @NonNull ConstraintLayout buttonLayout,
                                             @NonNull TaxiCustomCallLocationMaxView layoutCallLocationMax,
                                             @NonNull TaxiCustomCallLocationMinView layoutCallLocationMin,
                                             @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCredit,
                                             @NonNull ConstraintLayout layoutFaq, @NonNull ConstraintLayout goLayout,
                                             @NonNull ConstraintLayout layoutPaymentMax,
                                             @NonNull ConstraintLayout layoutPaymentMin, @NonNull TextView tvBadgeName,
                                             @NonNull TextView carName, @NonNull TextView carNumber,
                                             @NonNull TextView driverName, @NonNull TextView tvDrivingType,
                                             @NonNull TextView tvExpectedFee, @NonNull TextView tvExpectedFeeMin,
                                             @NonNull TextView goTitle, @NonNull TextView tvLocationShare,
                                             @NonNull TextView paymentMessage, @NonNull TextView tvPoliceReport,
                                             @NonNull TextView tvRealTimeFee, @NonNull TextView tvRealTimeFeeMin) {
        // Plain assignments with no checks, so building this object directly skips the non-null
        // guarantee that bind provides.
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.carLine = carLine;
        this.ivCarLineMin = ivCarLineMin;
        this.credit = credit;
        this.faqIcon = faqIcon;
        this.ivLine = ivLine;
        this.bottomSheet = bottomSheet;
        this.buttonLayout = buttonLayout;
        this.layoutCallLocationMax = layoutCallLocationMax;
        this.layoutCallLocationMin = layoutCallLocationMin;
        this.layoutContents = layoutContents;
        this.layoutCredit = layoutCredit;
        this.layoutFaq = layoutFaq;
        this.goLayout = goLayout;
        this.layoutPaymentMax = layoutPaymentMax;
        this.layoutPaymentMin = layoutPaymentMin;
        this.tvBadgeName = tvBadgeName;
        this.carName = carName;
        this.carNumber = carNumber;
        this.driverName = driverName;
        this.tvDrivingType = tvDrivingType;
        this.tvExpectedFee = tvExpectedFee;
        this.tvExpectedFeeMin = tvExpectedFeeMin;
        this.goTitle = goTitle;
        this.tvLocationShare = tvLocationShare;
        this.paymentMessage = paymentMessage;
        this.tvPoliceReport = tvPoliceReport;
        this.tvRealTimeFee = tvRealTimeFee;
        this.tvRealTimeFeeMin = tvRealTimeFeeMin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiCustomCallBottomSheetBinding bind(@NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.ivBottomLine;
            // ivBottomLine is assigned to a ConstraintLayout variable. A different view class
            // fails here with ClassCastException before the null check is reached.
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
            ImageView ivCarLineMin = ViewBindings.findChildViewById(rootView, id);
            if (ivCarLineMin == null) {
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
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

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
            // The generic return type resolves to the custom view class. If the layout uses
            // another view type for this id, the assignment throws ClassCastException instead of
            // taking the missing-id path.
            TaxiCustomCallLocationMaxView layoutCallLocationMax = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallLocationMax == null) {
                break missingId;
            }

            id = R.id.layoutCallLocationMin;
            TaxiCustomCallLocationMinView layoutCallLocationMin = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallLocationMin == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutCredit;
            ConstraintLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
            if (layoutCredit == null) {
                break missingId;
            }

            id = R.id.layoutFaq;
            ConstraintLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaq == null) {
                break missingId;
            }

            // goLayout comes from R.id.layoutGo. Field names differ from ids in several places
            // here, such as goTitle from tvGoTitle and paymentMessage from tvPaymentMessage, so
            // search by id when editing the layout.
            id = R.id.layoutGo;
            ConstraintLayout goLayout = ViewBindings.findChildViewById(rootView, id);
            if (goLayout == null) {
                break missingId;
            }

            id = R.id.layoutPaymentMax;
            ConstraintLayout layoutPaymentMax = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentMax == null) {
                break missingId;
            }

            id = R.id.layoutPaymentMin;
            ConstraintLayout layoutPaymentMin = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentMin == null) {
                break missingId;
            }

            id = R.id.tvBadgeName;
            TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
            if (tvBadgeName == null) {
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
            TextView tvDrivingType = ViewBindings.findChildViewById(rootView, id);
            if (tvDrivingType == null) {
                break missingId;
            }

            // The id and the field name differ here; see the field. Renaming the id in the layout
            // must be mirrored in this ivLine.
            id = R.id.tvExpectedFee;
            TextView tvExpectedFee = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedFee == null) {
                break missingId;
            }

            // Each Min lookup comes right after its partner. If both tvExpectedFee and
            // tvExpectedFeeMin are absent, the message names tvExpectedFee.
            id = R.id.tvExpectedFeeMin;
            TextView tvExpectedFeeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedFeeMin == null) {
                break missingId;
            }

            id = R.id.tvGoTitle;
            TextView goTitle = ViewBindings.findChildViewById(rootView, id);
            if (goTitle == null) {
                break missingId;
            }

            id = R.id.tvLocationShare;
            TextView tvLocationShare = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationShare == null) {
                break missingId;
            }

            // Bound to the field paymentMessage, not a field named after the id.
            id = R.id.tvPaymentMessage;
            TextView paymentMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentMessage == null) {
                break missingId;
            }

            id = R.id.tvPoliceReport;
            TextView tvPoliceReport = ViewBindings.findChildViewById(rootView, id);
            if (tvPoliceReport == null) {
                break missingId;
            }

            id = R.id.tvRealTimeFee;
            TextView tvRealTimeFee = ViewBindings.findChildViewById(rootView, id);
            if (tvRealTimeFee == null) {
                break missingId;
            }

            // The last lookup. When it succeeds, control reaches the return and the error lines
            // are skipped.
            id = R.id.tvRealTimeFeeMin;
            TextView tvRealTimeFeeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvRealTimeFeeMin == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list. The cast requires the view
            // passed to bind to be a ConstraintLayout itself.
            return new TaxiCustomCallBottomSheetBinding((ConstraintLayout) rootView, bottomLine,
                    carLine, ivCarLineMin, credit, faqIcon, ivLine, bottomSheet, buttonLayout,
                    layoutCallLocationMax, layoutCallLocationMin, layoutContents, layoutCredit, layoutFaq,
                    goLayout, layoutPaymentMax, layoutPaymentMin, tvBadgeName, carName, carNumber,
                    driverName, tvDrivingType, tvExpectedFee, tvExpectedFeeMin, goTitle,
                    tvLocationShare, paymentMessage, tvPoliceReport, tvRealTimeFee, tvRealTimeFeeMin);
        }
        // Reached only through a break. For example, if everything through tvPoliceReport exists
        // but tvRealTimeFee does not, id holds R.id.tvRealTimeFee and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
