/*
 * Binds item_merchant_detail_photo, whose ConstraintLayout root is exposed twice, as rootView and
 * as rootLayout. Alongside the root it holds a RecyclerView, two LinearLayouts and two
 * CustomTextView children. bind casts the root, then finds the five children by id in order. It
 * builds the binding only when all five are present and otherwise throws with the resource name of
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemMerchantDetailPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView imageLayout;

  @NonNull
  public final LinearLayout layoutBottomPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CustomTextView tvBottomPhone;

  @NonNull
  public final CustomTextView tvBottomTitle;

  public ItemMerchantDetailPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView imageLayout,
      @NonNull LinearLayout layoutBottomPhone, @NonNull LinearLayout llBottom,
      @NonNull CustomTextView tvBottomPhone, @NonNull CustomTextView tvBottomTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imageLayout = imageLayout;
    this.layoutBottomPhone = layoutBottomPhone;
    this.llBottom = llBottom;
    this.tvBottomPhone = tvBottomPhone;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; the manual addView then needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_merchant_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantDetailPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named.
    int id;
    missingId: {
      // rootLayout is the root view itself, so it needs no lookup and cannot take the missing-view
      // path. A root of another type throws ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.imageLayout;
      // If imageLayout is absent, nothing after it is searched and the message names imageLayout.
      RecyclerView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottomPhone;
      LinearLayout layoutBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPhone == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvBottomPhone;
      // CustomTextView is resolved through the same generic lookup, so the view with this id must
      // be that class or a subclass.
      CustomTextView tvBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPhone == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      CustomTextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same object, so changes made through either field
      // affect one view.
      return new ItemMerchantDetailPhotoBinding((ConstraintLayout) rootView, rootLayout,
          imageLayout, layoutBottomPhone, llBottom, tvBottomPhone, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
