/*
 * Wraps a list item layout: a ConstraintLayout root, an ImageView, a spacer View and two
 * TextViews, all as final fields. inflate builds the layout and passes its root to bind, which
 * finds the four children in order and throws naming the first missing id. layoutMain is the root
 * itself, so it and rootView are the same object.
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

public final class UploadChargeAmountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final View layoutTopSpace;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointPrice;

  public UploadChargeAmountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfo, @NonNull ConstraintLayout layoutMain,
      @NonNull View layoutTopSpace, @NonNull TextView tvPointName,
      @NonNull TextView tvPointPrice) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.layoutMain = layoutMain;
    this.layoutTopSpace = layoutTopSpace;
    this.tvPointName = tvPointName;
    this.tvPointPrice = tvPointPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadChargeAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root; parent only supplies layout params,
    // as an adapter creating a row needs.
    View root = inflater.inflate(R.layout.item_upload_charge_amount, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadChargeAmountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is written before each search so a null result breaks out with that view's id; with
    // ivInfo and tvPointPrice both missing, ivInfo is reported.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The layoutMain id belongs to the root, which the child search does not examine, so the
      // root is cast here; a root of another type throws ClassCastException before the later
      // lookups run.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layoutTopSpace;
      View layoutTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSpace == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointPrice;
      TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as layoutMain.
      return new UploadChargeAmountItemBinding((ConstraintLayout) rootView, ivInfo, layoutMain,
          layoutTopSpace, tvPointName, tvPointPrice);
    }
    // Converts the missing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
