/*
 * Gives typed access to seventeen views under a ConstraintLayout root: two TextView buttons, seven
 * ConstraintLayouts, one LinearLayout, two custom location views and five further text views. Its
 * only factory is bind, so the caller must supply a view tree it has already inflated or found,
 * and that tree's root must be a ConstraintLayout. bind checks all seventeen children in order and
 * builds the binding only when each is found; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

/**
 * Nothing here refers to a layout resource, so the view the caller passes to bind decides which
 * tree is wrapped. Any tree with these ids and view types binds.
 */
public final class TaxiCallingFailBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFailRetry;

  /**
   * Bound as a ConstraintLayout despite its iv prefix. A view of another type under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivBottomLine;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TaxiCustomCallLocationMaxView layoutCallLocationMax;

  @NonNull
  public final TaxiCustomCallLocationMinView layoutCallLocationMin;

  @NonNull
  public final ConstraintLayout layoutCallingFail;

  @NonNull
  public final ConstraintLayout layoutCallingFailCallOptionContents;

  @NonNull
  public final LinearLayout layoutCallingFailOptionList;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvCallingFailTitle;

  @NonNull
  public final TextView tvDrivingType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNoticeCallFee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, without checking them. Callers other than bind must pass
   * non-null views that match the annotations.
   */
  public TaxiCallingFailBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnFailRetry, @NonNull ConstraintLayout ivBottomLine,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutButton,
      @NonNull TaxiCustomCallLocationMaxView layoutCallLocationMax,
      @NonNull TaxiCustomCallLocationMinView layoutCallLocationMin,
      @NonNull ConstraintLayout layoutCallingFail,
      @NonNull ConstraintLayout layoutCallingFailCallOptionContents,
      @NonNull LinearLayout layoutCallingFailOptionList, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvCallingFailTitle,
      @NonNull TextView tvDrivingType, @NonNull TextView tvMessage,
      @NonNull TextView tvNoticeCallFee, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFailRetry = btnFailRetry;
    this.ivBottomLine = ivBottomLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutButton = layoutButton;
    this.layoutCallLocationMax = layoutCallLocationMax;
    this.layoutCallLocationMin = layoutCallLocationMin;
    this.layoutCallingFail = layoutCallingFail;
    this.layoutCallingFailCallOptionContents = layoutCallingFailCallOptionContents;
    this.layoutCallingFailOptionList = layoutCallingFailOptionList;
    this.layoutContents = layoutContents;
    this.layoutTitle = layoutTitle;
    this.tvCallingFailTitle = tvCallingFailTitle;
    this.tvDrivingType = tvDrivingType;
    this.tvMessage = tvMessage;
    this.tvNoticeCallFee = tvNoticeCallFee;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to contain every id below. It does not inflate or attach anything, so
   * calling it twice on the same tree yields two bindings over the same views.
   */
  @NonNull
  public static TaxiCallingFailBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first child that was not
    // found.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. For example, with btnCancel,
      // btnFailRetry and ivBottomLine present but layoutBottomSheet absent, bind stops at the
      // fourth step and the message names layoutBottomSheet; the remaining thirteen are never
      // checked.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFailRetry;
      TextView btnFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFailRetry == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ConstraintLayout ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCallLocationMax;
      // The view under this id must be a TaxiCustomCallLocationMaxView or a subclass. Otherwise
      // the typed assignment throws ClassCastException here instead of the NullPointerException
      // below.
      TaxiCustomCallLocationMaxView layoutCallLocationMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLocationMax == null) {
        break missingId;
      }

      id = R.id.layoutCallLocationMin;
      TaxiCustomCallLocationMinView layoutCallLocationMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLocationMin == null) {
        break missingId;
      }

      id = R.id.layoutCallingFail;
      ConstraintLayout layoutCallingFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallingFail == null) {
        break missingId;
      }

      id = R.id.layoutCallingFailCallOptionContents;
      ConstraintLayout layoutCallingFailCallOptionContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallingFailCallOptionContents == null) {
        break missingId;
      }

      id = R.id.layoutCallingFailOptionList;
      LinearLayout layoutCallingFailOptionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallingFailOptionList == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCallingFailTitle;
      TextView tvCallingFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingFailTitle == null) {
        break missingId;
      }

      id = R.id.tvDrivingType;
      TextView tvDrivingType = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoticeCallFee;
      TextView tvNoticeCallFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCallFee == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root cast throws ClassCastException when bind
      // received a view that is not a ConstraintLayout.
      return new TaxiCallingFailBinding2((ConstraintLayout) rootView, btnCancel, btnFailRetry,
          ivBottomLine, layoutBottomSheet, layoutButton, layoutCallLocationMax,
          layoutCallLocationMin, layoutCallingFail, layoutCallingFailCallOptionContents,
          layoutCallingFailOptionList, layoutContents, layoutTitle, tvCallingFailTitle, tvDrivingType,
          tvMessage, tvNoticeCallFee, tvTitle);
    }
    // Only the first missing id is reported. getResourceName gives its full name, for example
    // <package>:id/layoutBottomSheet, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
