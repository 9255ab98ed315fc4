/*
 * Binds the single-text-view layout of a merchant menu option row. inflate creates it and bind
 * picks out the required TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantDetailMenuOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOption;

  public MerchantDetailMenuOptionBinding(@NonNull LinearLayout root,
      @NonNull TextView tvOption) {
    this.root = root;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MerchantDetailMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_detail_menu_row_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailMenuOptionBinding bind(@NonNull View rootView) {
    // With one child to find, a plain null check replaces the labeled block used for several
    // lookups.
    int id = R.id.tvOption;
    TextView tvOption = ViewBindings.findChildViewById(rootView, id);
    if (tvOption == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after tvOption is found, so a non-LinearLayout root fails with
    // ClassCastException here.
    return new MerchantDetailMenuOptionBinding((LinearLayout) rootView, tvOption);
  }
}
