/*
 * View binding for the taxi survey point activity layout, holding sixteen child views plus the
 * root: location and settings controls, a back icon, an address area with two text views, map and
 * bottom-sheet containers, a snackbar with its close icon and text, and a warning text. inflate
 * creates activity_taxi_survey_point and hands it to bind. bind looks up every child by id in a
 * fixed order and either returns the full binding or throws naming the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiSurveyPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNowLocation;

  /**
   * A TextView, unlike btnNowLocation and btnSnackbarClose, which are ImageViews; bind must look
   * it up with the same type.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView btnSnackbarClose;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout, not an ImageView; bind looks it up as this type as well.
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

  /**
   * The only LinearLayout here; its type in the field, the constructor and bind must stay the
   * same.
   */
  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutSnackbar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAddressBuildingName;

  @NonNull
  public final TextView tvAddressFull;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final TextView tvWarningSnackbar;

  /**
   * Arguments are positional and many share a type, such as the four TextViews, so the order here
   * must match the call in bind or views get swapped without any error.
   */
  public TaxiSurveyPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNowLocation, @NonNull TextView btnSetting,
      @NonNull ImageView btnSnackbarClose, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout ivBottomLine, @NonNull ImageView ivLocationIcon,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutContents, @NonNull LinearLayout layoutMap,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView tvAddressBuildingName, @NonNull TextView tvAddressFull,
      @NonNull TextView tvSnackbar, @NonNull TextView tvWarningSnackbar) {
    this.rootView = rootView;
    this.btnNowLocation = btnNowLocation;
    this.btnSetting = btnSetting;
    this.btnSnackbarClose = btnSnackbarClose;
    this.ivBack = ivBack;
    this.ivBottomLine = ivBottomLine;
    this.ivLocationIcon = ivLocationIcon;
    this.layoutAddress = layoutAddress;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutContents = layoutContents;
    this.layoutMap = layoutMap;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutTop = layoutTop;
    this.tvAddressBuildingName = tvAddressBuildingName;
    this.tvAddressFull = tvAddressFull;
    this.tvSnackbar = tvSnackbar;
    this.tvWarningSnackbar = tvWarningSnackbar;
  }

  /**
   * Returns the root passed in by bind, the same view that inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiSurveyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSurveyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_taxi_survey_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSurveyPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first so that a break leaves id naming the missing view; the order
      // here decides which id is reported when several are absent.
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

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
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

      id = R.id.layoutMap;
      LinearLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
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

      // Reached only after all sixteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new TaxiSurveyPointBinding((ConstraintLayout) rootView, btnNowLocation, btnSetting,
          btnSnackbarClose, ivBack, ivBottomLine, ivLocationIcon, layoutAddress, layoutBottomSheet,
          layoutContents, layoutMap, layoutSnackbar, layoutTop, tvAddressBuildingName,
          tvAddressFull, tvSnackbar, tvWarningSnackbar);
    }
    // For example, with every view present except layoutSnackbar and tvSnackbar, id stops at
    // R.id.layoutSnackbar because it comes first, and that name alone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the fixed prefix plus the resource
    // name, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
