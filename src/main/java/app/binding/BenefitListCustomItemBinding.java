/*
 * Gives typed references to the children of the item_benefit_list_custom layout. inflate builds
 * the view tree and passes it to bind. bind can also wrap a view inflated elsewhere: it finds five
 * required children under the root and gives them, with the root, to the constructor. Every field
 * is final and set once, so a binding stays tied to one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.RegularDiscountLinearLayout;

public final class BenefitListCustomItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CustomTextView cardNumberTextView;

  @NonNull
  public final CustomTextView classicStoreTextView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final RegularDiscountLinearLayout regularDiscountLinearLayout;

  /**
   * Arguments arrive in the order bind finds them. arrowImage is stored as arrowImageView, and all
   * other names match their resource IDs.
   */
  public BenefitListCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView cardNumberTextView,
      @NonNull CustomTextView classicStoreTextView, @NonNull CustomTextView nameTextView,
      @NonNull RegularDiscountLinearLayout regularDiscountLinearLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImage;
    this.cardNumberTextView = cardNumberTextView;
    this.classicStoreTextView = classicStoreTextView;
    this.nameTextView = nameTextView;
    this.regularDiscountLinearLayout = regularDiscountLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitListCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new item root, not the parent. A non-null
    // parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_benefit_list_custom, parent, false);
    // A true attachToParent needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitListCustomItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      CustomTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.classicStoreTextView;
      CustomTextView classicStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (classicStoreTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      CustomTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.regularDiscountLinearLayout;
      RegularDiscountLinearLayout regularDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularDiscountLinearLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException. That only happens after all five children were found.
      return new BenefitListCustomItemBinding((LinearLayout) rootView, arrowImage, cardNumberTextView,
          classicStoreTextView, nameTextView, regularDiscountLinearLayout);
    }
    // id still holds the ID of the lookup that returned null. For example, if the fourth lookup
    // fails, the message names the nameTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
