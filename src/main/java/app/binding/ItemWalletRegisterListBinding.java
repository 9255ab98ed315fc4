/*
 * Holds typed references to the item_wallet_register_list layout: its root ConstraintLayout, a
 * View and a TextView. inflate creates the tree and passes it to bind, which finds both children
 * by id. A missing child ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemWalletRegisterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View noneCardAddImg;

  @NonNull
  public final TextView noneCardAddTxt;

  /**
   * Not looked up. bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  public ItemWalletRegisterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noneCardAddImg, @NonNull TextView noneCardAddTxt,
      @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.noneCardAddImg = noneCardAddImg;
    this.noneCardAddTxt = noneCardAddTxt;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRegisterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_register_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRegisterListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores, while the fields use the camel case form of the same
      // names.
      id = R.id.none_card_add_img;
      View noneCardAddImg = ViewBindings.findChildViewById(rootView, id);
      if (noneCardAddImg == null) {
        break missingId;
      }

      id = R.id.none_card_add_txt;
      TextView noneCardAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (noneCardAddTxt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException, not the missing-view exception, when the root
      // is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new ItemWalletRegisterListBinding((ConstraintLayout) rootView, noneCardAddImg,
          noneCardAddTxt, layoutRoot);
    }
    // Reached only through a break, so id names whichever of the two children was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
