/*
 * Binds the item_taxi_calling_call_option_list layout, a ConstraintLayout root with eleven
 * required children, to typed fields. There are two inflate overloads, and the one-argument form
 * passes no parent. Both inflate unattached and then optionally attach before delegating to bind.
 * bind resolves the children in the order their fields are declared and builds the binding only
 * when all eleven exist; the first missing id ends the search and is reported through a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Every field is final and set once, so a binding refers to one view tree for its whole life, and
 * binding a new tree needs a new instance.
 */
public final class TaxiCallOptionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutCallCancelFeeNotice;

  @NonNull
  public final ConstraintLayout layoutCarInfo;

  @NonNull
  public final ConstraintLayout layoutCarType;

  @NonNull
  public final ConstraintLayout layoutFare;

  @NonNull
  public final TextView tvCallCancelFee;

  @NonNull
  public final TextView tvCallFee;

  @NonNull
  public final TextView tvCarDescription;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTotal;

  public TaxiCallOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivLine,
      @NonNull ConstraintLayout layoutCallCancelFeeNotice, @NonNull ConstraintLayout layoutCarInfo,
      @NonNull ConstraintLayout layoutCarType, @NonNull ConstraintLayout layoutFare,
      @NonNull TextView tvCallCancelFee, @NonNull TextView tvCallFee,
      @NonNull TextView tvCarDescription, @NonNull TextView tvCarType, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.ivLine = ivLine;
    this.layoutCallCancelFeeNotice = layoutCallCancelFeeNotice;
    this.layoutCarInfo = layoutCarInfo;
    this.layoutCarType = layoutCarType;
    this.layoutFare = layoutFare;
    this.tvCallCancelFee = tvCallCancelFee;
    this.tvCallFee = tvCallFee;
    this.tvCarDescription = tvCarDescription;
    this.tvCarType = tvCarType;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCallOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no parent-derived layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiCallOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. It must
    // be non-null if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_taxi_calling_call_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCallOptionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCarIcon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // Finding the layout children does not narrow the search, so each text view id below is
      // still found anywhere under the root.
      id = R.id.layoutCallCancelFeeNotice;
      ConstraintLayout layoutCallCancelFeeNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCancelFeeNotice == null) {
        break missingId;
      }

      id = R.id.layoutCarInfo;
      ConstraintLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarInfo == null) {
        break missingId;
      }

      id = R.id.layoutCarType;
      ConstraintLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarType == null) {
        break missingId;
      }

      id = R.id.layoutFare;
      ConstraintLayout layoutFare = ViewBindings.findChildViewById(rootView, id);
      if (layoutFare == null) {
        break missingId;
      }

      id = R.id.tvCallCancelFee;
      TextView tvCallCancelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCancelFee == null) {
        break missingId;
      }

      id = R.id.tvCallFee;
      TextView tvCallFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCallFee == null) {
        break missingId;
      }

      id = R.id.tvCarDescription;
      TextView tvCarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDescription == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // tvTotal is checked last, so it is named only when all ten earlier children were found.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast is the last check; a root of another type throws ClassCastException even
      // though every child was found.
      return new TaxiCallOptionListBinding((ConstraintLayout) rootView, ivCarIcon, ivLine,
          layoutCallCancelFeeNotice, layoutCarInfo, layoutCarType, layoutFare, tvCallCancelFee,
          tvCallFee, tvCarDescription, tvCarType, tvTotal);
    }
    // Converts the saved id to its resource name so the message identifies the view, for example
    // layoutFare when it is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
