/*
 * Wraps the R.layout.item_brand_detail_footer layout, whose binding exposes only its LinearLayout
 * root, so bind needs no lookups and just checks for null and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class ItemBrandDetailFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemBrandDetailFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailFooterBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without this check, a null argument would
    // produce a binding whose root is null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBrandDetailFooterBinding((LinearLayout) rootView);
  }
}
