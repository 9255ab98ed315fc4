/*
 * Gives typed references to the three text views of the item_delivery_brand_detail_menu_option
 * layout. inflate creates the tree and passes it to bind. bind looks up tvOptionAmount,
 * tvOptionColon and tvOptionName in that order and stores them as the amount, colon and name
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryBrandDetailMenuOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView optionAmountText;

  @NonNull
  public final TextView optionColonText;

  @NonNull
  public final TextView optionNameText;

  /**
   * Parameter order (amount, colon, name) matches bind's call. All three are TextViews, so
   * swapping arguments would compile but mix up the fields.
   */
  public DeliveryBrandDetailMenuOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionAmountText, @NonNull TextView optionColonText,
      @NonNull TextView optionNameText) {
    this.rootView = rootView;
    this.optionAmountText = optionAmountText;
    this.optionColonText = optionColonText;
    this.optionNameText = optionNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBrandDetailMenuOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the option row itself, and a given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_delivery_brand_detail_menu_option, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBrandDetailMenuOptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvOptionAmount;
      TextView tvOptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAmount == null) {
        break missingId;
      }

      id = R.id.tvOptionColon;
      TextView tvOptionColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionColon == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new DeliveryBrandDetailMenuOptionItemBinding((ConstraintLayout) rootView,
          tvOptionAmount, tvOptionColon, tvOptionName);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
