/*
 * Gives typed, final references to the 20 child views of one inflated layout and its
 * ConstraintLayout root. inflate builds the tree from the activity_taxi_address_point layout and
 * passes the root to bind. bind fetches each child by its id in declaration order, then either
 * constructs the binding or stops at the first id it cannot find and throws. Every field name here
 * equals the id it is read from, so a renamed id in the layout must be matched in the field, the
 * lookup and the constructor call together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Only getRoot is visible through ViewBinding; the children are reached through the public fields.
 */
public final class TaxiAddressPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDetailDelete;

  @NonNull
  public final ImageView btnNowLocation;

  /**
   * btnSetting is held as a TextView, so only TextView and View methods apply to it without a
   * cast.
   */
  @NonNull
  public final TextView btnSetting;

  /**
   * The only EditText here, so any text the user enters is read from this field.
   */
  @NonNull
  public final EditText etDetail;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group groupDetail;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a ConstraintLayout, so layout methods, not ImageView ones, are available on it.
   */
  @NonNull
  public final ConstraintLayout ivBottomLine;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutDetail;

  /**
   * The only LinearLayout here; children added to it are arranged by LinearLayout rules, not by
   * constraints.
   */
  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAddressBuildingName;

  @NonNull
  public final TextView tvAddressFull;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEmptyDetail;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final TextView tvWarningSnackbar;

  /**
   * Stores the 21 arguments as given, without null checks; the non-null guarantee comes from bind.
   */
  public TaxiAddressPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDetailDelete, @NonNull ImageView btnNowLocation,
      @NonNull TextView btnSetting, @NonNull EditText etDetail, @NonNull Group groupDetail,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout ivBottomLine,
      @NonNull ImageView ivLocationIcon, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutBottomSheet, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutMap,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvAddressBuildingName,
      @NonNull TextView tvAddressFull, @NonNull TextView tvDetail, @NonNull TextView tvEmptyDetail,
      @NonNull TextView tvSnackbar, @NonNull TextView tvWarningSnackbar) {
    this.rootView = rootView;
    this.btnDetailDelete = btnDetailDelete;
    this.btnNowLocation = btnNowLocation;
    this.btnSetting = btnSetting;
    this.etDetail = etDetail;
    this.groupDetail = groupDetail;
    this.ivBack = ivBack;
    this.ivBottomLine = ivBottomLine;
    this.ivLocationIcon = ivLocationIcon;
    this.layoutAddress = layoutAddress;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutContents = layoutContents;
    this.layoutDetail = layoutDetail;
    this.layoutMap = layoutMap;
    this.layoutTop = layoutTop;
    this.tvAddressBuildingName = tvAddressBuildingName;
    this.tvAddressFull = tvAddressFull;
    this.tvDetail = tvDetail;
    this.tvEmptyDetail = tvEmptyDetail;
    this.tvSnackbar = tvSnackbar;
    this.tvWarningSnackbar = tvWarningSnackbar;
  }

  /**
   * Returns the same object that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached, and LayoutInflater drops its layout_ attributes.
   */
  @NonNull
  public static TaxiAddressPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAddressPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root itself; when a parent
    // is given, the root also receives LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_taxi_address_point, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree may come from anywhere, but its root must be a ConstraintLayout and it must contain
   * all 20 ids.
   */
  @NonNull
  public static TaxiAddressPointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break leaves id at the failing id and skips the return below; the end of this block cannot
    // be reached any other way.
    missingId: {
      id = R.id.btnDetailDelete;
      // Lookups search the root's descendants only; a root that itself carried this id would not
      // match.
      ImageView btnDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailDelete == null) {
        break missingId;
      }

      id = R.id.btnNowLocation;
      ImageView btnNowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnNowLocation == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ConstraintLayout ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvAddressBuildingName;
      TextView tvAddressBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBuildingName == null) {
        break missingId;
      }

      id = R.id.tvAddressFull;
      TextView tvAddressFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFull == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEmptyDetail;
      TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetail == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
        break missingId;
      }

      id = R.id.tvWarningSnackbar;
      TextView tvWarningSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningSnackbar == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned views; a root other than ConstraintLayout fails
      // the cast with ClassCastException.
      return new TaxiAddressPointBinding((ConstraintLayout) rootView, btnDetailDelete,
          btnNowLocation, btnSetting, etDetail, groupDetail, ivBack, ivBottomLine, ivLocationIcon,
          layoutAddress, layoutBottomSheet, layoutContents, layoutDetail, layoutMap, layoutTop,
          tvAddressBuildingName, tvAddressFull, tvDetail, tvEmptyDetail, tvSnackbar,
          tvWarningSnackbar);
    }
    // E.g. if tvSnackbar is absent, the first 18 lookups succeed, id holds the tvSnackbar id, the
    // message ends in id/tvSnackbar, and tvWarningSnackbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
