/*
 * Wraps an already-built view tree whose root is a ConstraintLayout and exposes eleven of its
 * children as typed final fields. The class has no inflate methods, so a caller must produce the
 * view some other way and pass it to bind. bind resolves every child in a fixed order and returns
 * a binding only when all eleven exist. Otherwise it throws a NullPointerException naming the
 * first missing id, and a root of another class fails the cast with ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiCarChangeSnackbarBinding implements ViewBinding {
  /**
   * Always the view given to bind, after the cast; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSnackbar;

  @NonNull
  public final ImageView btnSnackbarClose;

  @NonNull
  public final CheckBox cbCarChange;

  @NonNull
  public final ConstraintLayout ivBottomLine;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutRecyclerView;

  @NonNull
  public final ConstraintLayout layoutSnackbar;

  @NonNull
  public final ConstraintLayout layoutTaxiCarChange;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCarChange;

  @NonNull
  public final TextView tvSnackbarTitle;

  /**
   * Plain field assignment with no checks. A binding built here directly, rather than through
   * bind, carries whatever views the caller passes.
   */
  public TaxiCarChangeSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSnackbar, @NonNull ImageView btnSnackbarClose,
      @NonNull CheckBox cbCarChange, @NonNull ConstraintLayout ivBottomLine,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutRecyclerView,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull ConstraintLayout layoutTaxiCarChange,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCarChange,
      @NonNull TextView tvSnackbarTitle) {
    this.rootView = rootView;
    this.btnSnackbar = btnSnackbar;
    this.btnSnackbarClose = btnSnackbarClose;
    this.cbCarChange = cbCarChange;
    this.ivBottomLine = ivBottomLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutRecyclerView = layoutRecyclerView;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutTaxiCarChange = layoutTaxiCarChange;
    this.recyclerView = recyclerView;
    this.tvCarChange = tvCarChange;
    this.tvSnackbarTitle = tvSnackbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view passed here must already contain every id below. No layout resource is named in this
   * class, so the tree it came from is the caller's choice.
   */
  @NonNull
  public static TaxiCarChangeSnackbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnSnackbar;
      TextView btnSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbar == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.cbCarChange;
      // The CheckBox type is enforced by the cast that the generic lookup inserts at this
      // assignment, so a mismatched widget throws ClassCastException.
      CheckBox cbCarChange = ViewBindings.findChildViewById(rootView, id);
      if (cbCarChange == null) {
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

      id = R.id.layoutRecyclerView;
      ConstraintLayout layoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutTaxiCarChange;
      ConstraintLayout layoutTaxiCarChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxiCarChange == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is done under rootView only, so only views inside the passed tree can be bound.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCarChange;
      TextView tvCarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCarChange == null) {
        break missingId;
      }

      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no field of the result is null.
      return new TaxiCarChangeSnackbarBinding((ConstraintLayout) rootView, btnSnackbar,
          btnSnackbarClose, cbCarChange, ivBottomLine, layoutBottomSheet, layoutRecyclerView,
          layoutSnackbar, layoutTaxiCarChange, recyclerView, tvCarChange, tvSnackbarTitle);
    }
    // For example, a tree holding every view except tvCarChange and tvSnackbarTitle reports
    // tvCarChange, because id still holds the value from the first lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
