/*
 * Binds item_special_merchant_detail_tab and exposes the root, also held as the layout field, and
 * a CustomTab child. inflate builds the view under an optional parent and passes it to bind. bind
 * performs one lookup, for tabMerchant, and throws with that id's resource name if it is absent.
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
import com.dorletec.konamoney.custom.CustomTab;

public final class SpecialMerchantDetailTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomTab tabMerchant;

  public SpecialMerchantDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull CustomTab tabMerchant) {
    this.rootView = rootView;
    this.layout = layout;
    this.tabMerchant = tabMerchant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialMerchantDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the attach is done below on
    // request.
    View root = inflater.inflate(R.layout.item_special_merchant_detail_tab, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casting the root happens first, so a root of another type throws ClassCastException before
   * tabMerchant is searched.
   */
  @NonNull
  public static SpecialMerchantDetailTabBinding bind(@NonNull View rootView) {
    // The root view also serves as the layout field.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, reaching the throw always means tabMerchant was not found.
    missingId: {
      id = R.id.tabMerchant;
      CustomTab tabMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tabMerchant == null) {
        break missingId;
      }

      // The root is passed as both rootView and layout.
      return new SpecialMerchantDetailTabBinding((ConstraintLayout) rootView, layout, tabMerchant);
    }
    // getResourceName gives tabMerchant's id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
