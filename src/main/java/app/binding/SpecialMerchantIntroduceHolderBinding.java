/*
 * Holds a merchant introduction row: a root ConstraintLayout with subject and introduction
 * CustomTextViews. inflate builds it from item_special_merchant_introduce_list_holder, and bind
 * resolves both text views. A missing text view makes bind throw a NullPointerException with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class SpecialMerchantIntroduceHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomTextView tvIntroduce;

  @NonNull
  public final CustomTextView tvSubject;

  public SpecialMerchantIntroduceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomTextView tvIntroduce,
      @NonNull CustomTextView tvSubject) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvIntroduce = tvIntroduce;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMerchantIntroduceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params, so the return value is the row rather than the
    // parent. Attachment is optional and done below.
    View root = inflater.inflate(R.layout.item_special_merchant_introduce_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialMerchantIntroduceHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before either
      // lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // On a null result, the break carries the current id to the throw. tvIntroduce is checked
      // before tvSubject, so it wins when both are missing.
      id = R.id.tvIntroduce;
      CustomTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      CustomTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new SpecialMerchantIntroduceHolderBinding((ConstraintLayout) rootView, layout,
          tvIntroduce, tvSubject);
    }
    // getResourceName yields package:type/name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
