/*
 * Binds item_wallet_card_connected, whose root ConstraintLayout holds an image, a nested
 * ConstraintLayout tag container and two text views. Either inflate overload creates the view tree
 * and hands its root to bind. bind resolves four ids in the order ivConnected, layoutConnectedTag,
 * tvConnectedName, tvConnectedTag, stopping at the first one not found. The binding holds only
 * these view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemWalletCardConnectedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivConnected;

  /**
   * A second ConstraintLayout nested under rootView, separate from the root itself.
   */
  public final ConstraintLayout layoutConnectedTag;

  public final TextView tvConnectedName;

  public final TextView tvConnectedTag;

  public ItemWalletCardConnectedBinding(ConstraintLayout rootView, ImageView ivConnected,
      ConstraintLayout layoutConnectedTag, TextView tvConnectedName, TextView tvConnectedTag) {
    this.rootView = rootView;
    this.ivConnected = ivConnected;
    this.layoutConnectedTag = layoutConnectedTag;
    this.tvConnectedName = tvConnectedName;
    this.tvConnectedTag = tvConnectedTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemWalletCardConnectedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWalletCardConnectedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With a parent given and attach left false, the root gets that parent's layout params while
    // the caller decides whether it is added.
    View root = inflater.inflate(R.layout.item_wallet_card_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletCardConnectedBinding bind(View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivConnected;
      ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivConnected == null) {
        break missingId;
      }

      // The nested container is found by id like any other child. It must be a ConstraintLayout in
      // the layout, or this assignment throws ClassCastException.
      id = R.id.layoutConnectedTag;
      ConstraintLayout layoutConnectedTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectedTag == null) {
        break missingId;
      }

      id = R.id.tvConnectedName;
      TextView tvConnectedName = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedName == null) {
        break missingId;
      }

      id = R.id.tvConnectedTag;
      TextView tvConnectedTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTag == null) {
        break missingId;
      }

      return new ItemWalletCardConnectedBinding((ConstraintLayout) rootView, ivConnected,
          layoutConnectedTag, tvConnectedName, tvConnectedTag);
    }
    // Worked case: if only tvConnectedName is missing, the first two lookups succeed and id is set
    // to R.id.tvConnectedName before the break. tvConnectedTag is never searched, and the message
    // names tvConnectedName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
