/*
 * Binds the item_da layout: its root ConstraintLayout, two container views, and a nested
 * WebViewImageBinding built from the view with id vCommon. bind checks the children in order. For
 * vCommon it first finds a plain View and then passes it to WebViewImageBinding.bind, so the
 * nested binding is created only after both containers exist. inflate calls bind after optionally
 * attaching the new root to parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvContainer;

  /**
   * A binding built over the view found with id vCommon, rather than a raw view.
   */
  @NonNull
  public final WebViewImageBinding commonView;

  public ItemDaBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clContainer,
      @NonNull CardView cvContainer, @NonNull WebViewImageBinding commonView) {
    this.rootLayout = rootLayout;
    this.clContainer = clContainer;
    this.cvContainer = cvContainer;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.vCommon;
      View vCommon = ViewBindings.findChildViewById(rootView, id);
      if (vCommon == null) {
        break missingId;
      }
      // Anything WebViewImageBinding.bind throws is not caught here and reaches the caller
      // unchanged, unlike the missing-id message built below.
      WebViewImageBinding commonView = WebViewImageBinding.bind(vCommon);

      return new ItemDaBinding((ConstraintLayout) rootView, clContainer, cvContainer, commonView);
    }
    // id is the last id assigned before the break. For example, it is R.id.cvContainer when
    // clContainer was found but cvContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
