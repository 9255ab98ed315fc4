/*
 * Wraps an already built view tree whose root is a ConstraintLayout and gives typed access to the
 * seventeen views of the taxi calling sheet: a cancel button, images, nested layouts, two call
 * location views and fee and payment texts. bind is the only way this class builds an instance
 * from a view, and it offers no inflate method, so the caller inflates or includes the layout
 * first and passes its root. bind looks up each ID in turn. It either returns a binding with every
 * field set or throws a NullPointerException naming the first ID it could not find.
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

public final class TaxiCallingSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView bound from R.id.btnCancel; this class attaches no click handling, so callers do
   * that.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Bound from R.id.ivBottomLine as a ConstraintLayout, so the layout must give that ID to a
   * ConstraintLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottomLineLayout;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final ImageView movingCarImage;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * The two location views have distinct types, one bound from layoutCallLocationMax and one from
   * layoutCallLocationMin; both must be present for bind to succeed.
   */
  @NonNull
  public final TaxiCustomCallLocationMaxView callLocationMaxView;

  @NonNull
  public final TaxiCustomCallLocationMinView callLocationMinView;

  @NonNull
  public final ConstraintLayout callingLayout;

  @NonNull
  public final ConstraintLayout contentsLayout;

  @NonNull
  public final ConstraintLayout creditLayout;

  @NonNull
  public final TextView callingTitleText;

  @NonNull
  public final TextView drivingTypeText;

  @NonNull
  public final TextView expectedFeeText;

  @NonNull
  public final TextView paymentMessageText;

  @NonNull
  public final TextView penaltyFeeNoticeText;

  /**
   * Stores references only; nothing here checks for null, so building an instance directly
   * bypasses the missing-view check that bind performs.
   */
  public TaxiCallingSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout bottomLineLayout,
      @NonNull ImageView creditImage, @NonNull ImageView lineImage,
      @NonNull ImageView movingCarImage, @NonNull ConstraintLayout bottomSheetLayout,
      @NonNull ConstraintLayout buttonLayout,
      @NonNull TaxiCustomCallLocationMaxView callLocationMaxView,
      @NonNull TaxiCustomCallLocationMinView callLocationMinView,
      @NonNull ConstraintLayout callingLayout, @NonNull ConstraintLayout contentsLayout,
      @NonNull ConstraintLayout creditLayout, @NonNull TextView callingTitleText,
      @NonNull TextView drivingTypeText, @NonNull TextView expectedFeeText,
      @NonNull TextView paymentMessageText, @NonNull TextView penaltyFeeNoticeText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.bottomLineLayout = bottomLineLayout;
    this.creditImage = creditImage;
    this.lineImage = lineImage;
    this.movingCarImage = movingCarImage;
    this.bottomSheetLayout = bottomSheetLayout;
    this.buttonLayout = buttonLayout;
    this.callLocationMaxView = callLocationMaxView;
    this.callLocationMinView = callLocationMinView;
    this.callingLayout = callingLayout;
    this.contentsLayout = contentsLayout;
    this.creditLayout = creditLayout;
    this.callingTitleText = callingTitleText;
    this.drivingTypeText = drivingTypeText;
    this.expectedFeeText = expectedFeeText;
    this.paymentMessageText = paymentMessageText;
    this.penaltyFeeNoticeText = penaltyFeeNoticeText;
  }

  /**
   * Returns the root stored by bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the calling-sheet layout and a ConstraintLayout; each ID is
   * searched for beneath it rather than matched against rootView itself.
   */
  @NonNull
  public static TaxiCallingSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the block can name whichever view was missing.
    int id;
    // A null lookup breaks out of this block straight to the exception; because lookups run top to
    // bottom, if both btnCancel and tvPenaltyFeeNotice were missing, only btnCancel would be
    // reported.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ConstraintLayout bottomLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineLayout == null) {
        break missingId;
      }

      id = R.id.ivCredit;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.ivMovingCar;
      ImageView movingCarImage = ViewBindings.findChildViewById(rootView, id);
      if (movingCarImage == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutCallLocationMax;
      // Custom view types come back through the same generic lookup; a view with this ID but of
      // another class throws ClassCastException on assignment instead of reaching the missing-view
      // path.
      TaxiCustomCallLocationMaxView callLocationMaxView = ViewBindings.findChildViewById(rootView, id);
      if (callLocationMaxView == null) {
        break missingId;
      }

      id = R.id.layoutCallLocationMin;
      TaxiCustomCallLocationMinView callLocationMinView = ViewBindings.findChildViewById(rootView, id);
      if (callLocationMinView == null) {
        break missingId;
      }

      id = R.id.layoutCalling;
      ConstraintLayout callingLayout = ViewBindings.findChildViewById(rootView, id);
      if (callingLayout == null) {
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

      id = R.id.tvCallingTitle;
      TextView callingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callingTitleText == null) {
        break missingId;
      }

      id = R.id.tvDrivingType;
      TextView drivingTypeText = ViewBindings.findChildViewById(rootView, id);
      if (drivingTypeText == null) {
        break missingId;
      }

      id = R.id.tvExpectedFee;
      TextView expectedFeeText = ViewBindings.findChildViewById(rootView, id);
      if (expectedFeeText == null) {
        break missingId;
      }

      id = R.id.tvPaymentMessage;
      TextView paymentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMessageText == null) {
        break missingId;
      }

      id = R.id.tvPenaltyFeeNotice;
      TextView penaltyFeeNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyFeeNoticeText == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups return non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new TaxiCallingSheetBinding((ConstraintLayout) rootView, cancelButton,
          bottomLineLayout, creditImage, lineImage, movingCarImage, bottomSheetLayout, buttonLayout,
          callLocationMaxView, callLocationMinView, callingLayout, contentsLayout, creditLayout,
          callingTitleText, drivingTypeText, expectedFeeText, paymentMessageText,
          penaltyFeeNoticeText);
    }
    // Converts the stored ID to its resource name, ending for instance in ":id/tvExpectedFee", so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
