/*
 * Gives typed access to the views of item_card_setting. inflate creates the tree, and bind finds
 * ten required descendants by id and then builds a binding with final fields. If an id is missing,
 * bind throws a NullPointerException that names the first one it could not find. The root is
 * stored twice, as rootView and as container, because bind gets container by casting the root
 * rather than by searching for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemCardSettingBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. bind passes the same cast object for this field and
   * for container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView item2Tv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemTv;

  /**
   * Despite the iv prefix, this field and ivItemMobile are typed TextView. The layout must hold
   * text views or their subclasses under those ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivCardNumberItem;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView ivItemMobile;

  @NonNull
  public final TextView status2Tv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvCardNumberComplete;

  @NonNull
  public final TextView tvCardNumberDate;

  public ItemCardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowView, @NonNull TextView item2Tv,
      @NonNull ConstraintLayout container, @NonNull TextView itemTv,
      @NonNull TextView ivCardNumberItem, @NonNull ImageView ivItem,
      @NonNull TextView ivItemMobile, @NonNull TextView status2Tv, @NonNull TextView statusTv,
      @NonNull TextView tvCardNumberComplete, @NonNull TextView tvCardNumberDate) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.item2Tv = item2Tv;
    this.container = container;
    this.itemTv = itemTv;
    this.ivCardNumberItem = ivCardNumberItem;
    this.ivItem = ivItem;
    this.ivItemMobile = ivItemMobile;
    this.status2Tv = status2Tv;
    this.statusTv = statusTv;
    this.tvCardNumberComplete = tvCardNumberComplete;
    this.tvCardNumberDate = tvCardNumberDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is annotated @Nullable, but a null parent is valid only when attachToParent is false,
    // since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.item_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSettingBinding bind(@NonNull View rootView) {
    // Set before each search, so the error path after the block reports the id of whichever lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.item2Tv;
      TextView item2Tv = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv == null) {
        break missingId;
      }

      // This cast sits between lookups, which fixes the failure order. If arrowView is missing,
      // the method throws NullPointerException for arrowView before the cast runs. If both lookups
      // above succeed, a root that is not a ConstraintLayout throws ClassCastException here,
      // before itemTv is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.ivCardNumberItem;
      TextView ivCardNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNumberItem == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivItemMobile;
      TextView ivItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMobile == null) {
        break missingId;
      }

      id = R.id.status2Tv;
      TextView status2Tv = ViewBindings.findChildViewById(rootView, id);
      if (status2Tv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tvCardNumberComplete;
      TextView tvCardNumberComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberComplete == null) {
        break missingId;
      }

      id = R.id.tvCardNumberDate;
      TextView tvCardNumberDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberDate == null) {
        break missingId;
      }

      // container is passed as both the first and the fourth argument, which is why rootView and
      // container refer to the same object.
      return new ItemCardSettingBinding(container, arrowView, item2Tv, container,
          itemTv, ivCardNumberItem, ivItem, ivItemMobile, status2Tv, statusTv,
          tvCardNumberComplete, tvCardNumberDate);
    }
    // Only a break reaches this point. getResourceName converts the stored id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
