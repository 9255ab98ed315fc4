/*
 * Holds typed references to the views of an already built tree: the root ConstraintLayout and
 * thirteen children. The children are five TextViews, five ConstraintLayouts, a RecyclerView, and
 * one TaxiCustomCallLocationMaxView and one TaxiCustomCallLocationMinView. bind resolves each
 * child by id in a fixed order, then passes them all to the constructor in that same order. The
 * caller therefore receives either a fully populated binding or an exception naming the first
 * absent id. getRoot returns the same root that bind was given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

public final class TaxiCallingFailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFailRetry;

  /**
   * The type is ConstraintLayout, so the view carrying this id must be a ConstraintLayout. bind
   * assigns it without a class check, and any other class throws ClassCastException there.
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
  public final ConstraintLayout layoutContents;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCallingFailMessage;

  @NonNull
  public final TextView tvCallingFailTitle;

  @NonNull
  public final TextView tvDrivingType;

  /**
   * Stores the views as given, with no checks. bind is the path that ensures each one was found
   * beneath the root, and its call must keep this parameter order.
   */
  public TaxiCallingFailBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnFailRetry, @NonNull ConstraintLayout ivBottomLine,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutButton,
      @NonNull TaxiCustomCallLocationMaxView layoutCallLocationMax,
      @NonNull TaxiCustomCallLocationMinView layoutCallLocationMin,
      @NonNull ConstraintLayout layoutCallingFail, @NonNull ConstraintLayout layoutContents,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCallingFailMessage,
      @NonNull TextView tvCallingFailTitle, @NonNull TextView tvDrivingType) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnFailRetry = btnFailRetry;
    this.ivBottomLine = ivBottomLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutButton = layoutButton;
    this.layoutCallLocationMax = layoutCallLocationMax;
    this.layoutCallLocationMin = layoutCallLocationMin;
    this.layoutCallingFail = layoutCallingFail;
    this.layoutContents = layoutContents;
    this.recyclerView = recyclerView;
    this.tvCallingFailMessage = tvCallingFailMessage;
    this.tvCallingFailTitle = tvCallingFailTitle;
    this.tvDrivingType = tvDrivingType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must already contain all thirteen ids beneath it, for example a tree inflated from a
   * layout or included in a larger one. The first id that is not found raises the exception at the
   * end.
   */
  @NonNull
  public static TaxiCallingFailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Only the first absent id is reported. If layoutCallLocationMax is missing, the five lookups
    // before it succeed, id is left holding its id, control jumps to the throw, and the seven
    // lookups after it never run.
    missingId: {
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
      // The custom view classes are taken as declared. A view of another class under this id
      // throws ClassCastException at the assignment instead of producing the missing-view message.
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

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCallingFailMessage;
      TextView tvCallingFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingFailMessage == null) {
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

      // rootView is cast to ConstraintLayout, so the tree's root must be one. Many neighbouring
      // arguments share a type, so a swap between them would still compile; the order must match
      // the constructor exactly.
      return new TaxiCallingFailBinding((ConstraintLayout) rootView, btnCancel, btnFailRetry,
          ivBottomLine, layoutBottomSheet, layoutButton, layoutCallLocationMax, layoutCallLocationMin,
          layoutCallingFail, layoutContents, recyclerView, tvCallingFailMessage, tvCallingFailTitle,
          tvDrivingType);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. A
    // missing tvDrivingType therefore yields a message ending in id/tvDrivingType rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
