/*
 * Holds typed references to the 18 required children of a view tree whose root is a
 * ConstraintLayout: cancel, retry and surge-call buttons, a snackbar area, calling-fail texts, two
 * call-location custom views and a RecyclerView. There is no inflate method here. A caller passes
 * a tree it already has to bind, which looks up each child by id in a fixed order and hands them
 * to the constructor for storage. A missing id ends bind with a NullPointerException naming that
 * id. A child of the wrong class, or a root that is not a ConstraintLayout, throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMaxView;
import kr.co.norsano.screen.taxi.custom.TaxiCustomCallLocationMinView;

public final class TaxiCallingBottomSheetBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout, and returned as is by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFailRetry;

  @NonNull
  public final ImageView btnSnackbarClose;

  @NonNull
  public final TextView btnSurgeCall;

  /**
   * bind reads this id into a ConstraintLayout variable, so the layout element must be a
   * ConstraintLayout or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivBottomLine;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * The Max and Min views are separate custom classes, and bind requires both to be present in the
   * same tree at once.
   */
  @NonNull
  public final TaxiCustomCallLocationMaxView layoutCallLocationMax;

  @NonNull
  public final TaxiCustomCallLocationMinView layoutCallLocationMin;

  @NonNull
  public final ConstraintLayout layoutCallingFail;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutSnackbar;

  @NonNull
  public final ConstraintLayout layoutSurgeButton;

  /**
   * This class sets nothing on the list, such as an adapter; whatever it shows is supplied by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCallingFailMessage;

  @NonNull
  public final TextView tvCallingFailTitle;

  @NonNull
  public final TextView tvDrivingType;

  @NonNull
  public final TextView tvSnackbarTitle;

  public TaxiCallingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnFailRetry,
      @NonNull ImageView btnSnackbarClose, @NonNull TextView btnSurgeCall,
      @NonNull ConstraintLayout ivBottomLine, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutButton,
      @NonNull TaxiCustomCallLocationMaxView layoutCallLocationMax,
      @NonNull TaxiCustomCallLocationMinView layoutCallLocationMin,
      @NonNull ConstraintLayout layoutCallingFail, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull ConstraintLayout layoutSurgeButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCallingFailMessage,
      @NonNull TextView tvCallingFailTitle, @NonNull TextView tvDrivingType,
      @NonNull TextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFailRetry = btnFailRetry;
    this.btnSnackbarClose = btnSnackbarClose;
    this.btnSurgeCall = btnSurgeCall;
    this.ivBottomLine = ivBottomLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutButton = layoutButton;
    this.layoutCallLocationMax = layoutCallLocationMax;
    this.layoutCallLocationMin = layoutCallLocationMin;
    this.layoutCallingFail = layoutCallingFail;
    this.layoutContents = layoutContents;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutSurgeButton = layoutSurgeButton;
    this.recyclerView = recyclerView;
    this.tvCallingFailMessage = tvCallingFailMessage;
    this.tvCallingFailTitle = tvCallingFailTitle;
    this.tvDrivingType = tvDrivingType;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Wraps a tree that already exists instead of creating one. Calling it twice on the same root
   * gives two bindings that point at the same views.
   */
  @NonNull
  public static TaxiCallingBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A break jumps past the return with id left on the failed lookup. The code after this block
    // runs only when a child is missing.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if btnCancel is found but btnFailRetry is absent, the break below fires with id
      // equal to R.id.btnFailRetry, and the error names id/btnFailRetry.
      id = R.id.btnFailRetry;
      TextView btnFailRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFailRetry == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.btnSurgeCall;
      TextView btnSurgeCall = ViewBindings.findChildViewById(rootView, id);
      if (btnSurgeCall == null) {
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
      // The same generic lookup returns the custom view type. A plain View under this id would
      // fail the assignment with ClassCastException rather than return null.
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

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutSurgeButton;
      ConstraintLayout layoutSurgeButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurgeButton == null) {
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

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. The cast requires the view passed in to be a
      // ConstraintLayout itself, not just to contain one.
      return new TaxiCallingBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnFailRetry,
          btnSnackbarClose, btnSurgeCall, ivBottomLine, layoutBottomSheet, layoutButton,
          layoutCallLocationMax, layoutCallLocationMin, layoutCallingFail, layoutContents,
          layoutSnackbar, layoutSurgeButton, recyclerView, tvCallingFailMessage,
          tvCallingFailTitle, tvDrivingType, tvSnackbarTitle);
    }
    // Converts the integer id into its full resource name for the message, using rootView's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a missing child is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
