/*
 * Holds typed references to the ivCard image and the layoutContents container of the
 * item_taxi_easy_pay_card_list layout. Only the three-argument inflate is offered, so every caller
 * passes a parent, which may be null, and chooses whether to attach. bind then checks both
 * children in order and throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiEasyPayCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout layoutContents;

  public TaxiEasyPayCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ConstraintLayout layoutContents) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.layoutContents = layoutContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiEasyPayCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item rather than parent, and addView below does the
    // attaching only when asked; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_taxi_easy_pay_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiEasyPayCardListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      // layoutContents is looked up beneath the root, so it must be a ConstraintLayout separate
      // from the root itself, which is cast here and fails with ClassCastException if it is of
      // another type.
      return new TaxiEasyPayCardListBinding((ConstraintLayout) rootView, ivCard, layoutContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
