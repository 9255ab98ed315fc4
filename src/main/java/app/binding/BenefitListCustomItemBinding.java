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

/**
 * Holds the views of item_benefit_list_custom, whose root is a LinearLayout. getRoot and the cast
 * in bind both depend on that root class.
 */
public final class BenefitListCustomItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView cardNumberText;

  @NonNull
  public final CustomTextView classicStoreText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final RegularDiscountLinearLayout regularDiscountLayout;

  /**
   * Fields drop the View suffix of their IDs (arrowImage comes from arrowImageView), so renaming
   * an ID in the layout only touches bind.
   */
  public BenefitListCustomItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView cardNumberText,
      @NonNull CustomTextView classicStoreText, @NonNull CustomTextView nameText,
      @NonNull RegularDiscountLinearLayout regularDiscountLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardNumberText = cardNumberText;
    this.classicStoreText = classicStoreText;
    this.nameText = nameText;
    this.regularDiscountLayout = regularDiscountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitListCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always gets the item root. If attachToParent is true with
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_benefit_list_custom, parent, false);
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
      CustomTextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.classicStoreTextView;
      CustomTextView classicStoreText = ViewBindings.findChildViewById(rootView, id);
      if (classicStoreText == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.regularDiscountLinearLayout;
      RegularDiscountLinearLayout regularDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (regularDiscountLayout == null) {
        break missingId;
      }

      // If the layout root becomes another class, this cast throws ClassCastException even though
      // every child was found.
      return new BenefitListCustomItemBinding((LinearLayout) rootView, arrowImage, cardNumberText,
          classicStoreText, nameText, regularDiscountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
