/*
 * Gives typed, final references to the views of the activity_taxi_favorites_detail layout:
 * buttons, two text inputs, two Groups, nested ConstraintLayouts and labels. Each inflate overload
 * inflates the layout and passes its root to bind. bind looks up all twenty-two child views by ID,
 * in the same order as the fields, and builds the binding only if every one is present; otherwise
 * it throws a NullPointerException naming the first ID it could not find. The root must be a
 * ConstraintLayout, since bind casts it, and getRoot returns that same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiFavoritesDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, the same object handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnOtherNameDelete;

  /**
   * Typed as a TextView, not a Button; any View can take a click listener.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * The two EditText fields hold text the user can edit, read through getText.
   */
  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etOtherName;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation settings apply to every
   * view it references. Which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final Group groupOtherName;

  @NonNull
  public final ImageView ivDetailDelete;

  @NonNull
  public final ConstraintLayout layoutAll;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutOtherName;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailDescription;

  @NonNull
  public final TextView tvEmptyDetail;

  @NonNull
  public final TextView tvEmptyOtherName;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherNameDescription;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointAddress;

  /**
   * Only assigns the arguments; nothing here checks them for null, so the arguments should be
   * views bind has already found in one hierarchy.
   */
  public TaxiFavoritesDetailBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ImageView btnOtherNameDelete, @NonNull TextView btnSave,
      @NonNull EditText etDetail, @NonNull EditText etOtherName, @NonNull Group groupDetail,
      @NonNull Group groupOtherName, @NonNull ImageView ivDetailDelete,
      @NonNull ConstraintLayout layoutAll, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutOtherName, @NonNull ConstraintLayout layoutPoint,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailDescription, @NonNull TextView tvEmptyDetail,
      @NonNull TextView tvEmptyOtherName, @NonNull TextView tvOtherName,
      @NonNull TextView tvOtherNameDescription, @NonNull TextView tvPoint,
      @NonNull TextView tvPointAddress) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnOtherNameDelete = btnOtherNameDelete;
    this.btnSave = btnSave;
    this.etDetail = etDetail;
    this.etOtherName = etOtherName;
    this.groupDetail = groupDetail;
    this.groupOtherName = groupOtherName;
    this.ivDetailDelete = ivDetailDelete;
    this.layoutAll = layoutAll;
    this.layoutDetail = layoutDetail;
    this.layoutOtherName = layoutOtherName;
    this.layoutPoint = layoutPoint;
    this.layoutTitle = layoutTitle;
    this.tvDetail = tvDetail;
    this.tvDetailDescription = tvDetailDescription;
    this.tvEmptyDetail = tvEmptyDetail;
    this.tvEmptyOtherName = tvEmptyOtherName;
    this.tvOtherName = tvOtherName;
    this.tvOtherNameDescription = tvOtherNameDescription;
    this.tvPoint = tvPoint;
    this.tvPointAddress = tvPointAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, typed as ConstraintLayout rather than the View the interface
    // declares, so callers need no cast.
    return root;
  }

  @NonNull
  public static TaxiFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiFavoritesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater's return value the inflated root, which bind needs;
    // passing true would return the parent instead. The parent still supplies layout params, and
    // addView does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_favorites_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiFavoritesDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the ID of the view that
      // was not found. Lookups stop at the first miss, so if btnBack is absent, none of the other
      // twenty-one are checked.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnOtherNameDelete;
      ImageView btnOtherNameDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherNameDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etOtherName;
      EditText etOtherName = ViewBindings.findChildViewById(rootView, id);
      if (etOtherName == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so the Group helpers must
      // be declared as children in the layout to be found.
      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupOtherName;
      Group groupOtherName = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherName == null) {
        break missingId;
      }

      id = R.id.ivDetailDelete;
      ImageView ivDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailDelete == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      ConstraintLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutOtherName;
      ConstraintLayout layoutOtherName = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherName == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailDescription;
      TextView tvDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyDetail;
      TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetail == null) {
        break missingId;
      }

      id = R.id.tvEmptyOtherName;
      TextView tvEmptyOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOtherName == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tvOtherNameDescription;
      TextView tvOtherNameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNameDescription == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointAddress;
      TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new TaxiFavoritesDetailBinding((ConstraintLayout) rootView, btnBack, btnDelete,
          btnOtherNameDelete, btnSave, etDetail, etOtherName, groupDetail, groupOtherName,
          ivDetailDelete, layoutAll, layoutDetail, layoutOtherName, layoutPoint, layoutTitle,
          tvDetail, tvDetailDescription, tvEmptyDetail, tvEmptyOtherName, tvOtherName,
          tvOtherNameDescription, tvPoint, tvPointAddress);
    }
    // getResourceName returns the package:type/entry form, so a missing tvPoint gives a message
    // ending in id/tvPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
