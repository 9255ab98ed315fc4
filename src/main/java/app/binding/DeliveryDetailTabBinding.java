/*
 * Binds the delivery detail tab item layout to typed, final view fields. inflate builds the view
 * tree unattached, optionally adds it to the parent, and then passes it to bind. bind finds each
 * required child by id and throws if any child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

public final class DeliveryDetailTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMenuGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTab tabHolder;

  @NonNull
  public final View vGroup;

  public DeliveryDetailTabBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMenuGroup,
      @NonNull TabLayout tabLayout, @NonNull CustomTab tabHolder, @NonNull View vGroup) {
    this.rootView = rootView;
    this.groupMenuGroup = groupMenuGroup;
    this.tabLayout = tabLayout;
    this.tabHolder = tabHolder;
    this.vGroup = vGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects, and attaching
    // is then done by hand. With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_delivery_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailTabBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks straight to the throw below, so only the first missing id is
    // named; if tabGroup is absent, tabViewHolder and vGroup are never searched.
    missingId: {
      id = R.id.groupMenuGroup;
      Group groupMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupMenuGroup == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      // The TabLayout comes from the tabGroup id and the CustomTab from tabViewHolder, so these
      // field names differ from their layout ids.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewHolder;
      CustomTab tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.vGroup;
      View vGroup = ViewBindings.findChildViewById(rootView, id);
      if (vGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DeliveryDetailTabBinding((ConstraintLayout) rootView, groupMenuGroup, tabLayout,
          tabHolder, vGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
