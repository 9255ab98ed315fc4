/*
 * Binds the item_delivery_menu_detail_header layout, whose root is a ConstraintLayout, to fields
 * for an image group, three images, a LinearLayout menu and two text views. inflate builds the
 * tree and defers to bind. bind resolves the children by id in sequence and throws a
 * NullPointerException naming the first id that is not found. The content field is not looked up:
 * it is the root itself, so root and content refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/** A view binding for the item_delivery_menu_detail_header layout. */
public final class ItemDeliveryMenuDetailHeaderBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  public final ConstraintLayout content;

  public final Group groupImage;

  public final ImageView ivBg;

  public final ImageView ivImage;

  public final ImageView ivZoomImg;

  public final LinearLayout menu;

  public final TextView tvDescription;

  public final TextView tvName;

  public ItemDeliveryMenuDetailHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout content, @NonNull Group groupImage, @NonNull ImageView ivBg,
      @NonNull ImageView ivImage, @NonNull ImageView ivZoomImg, @NonNull LinearLayout menu,
      @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.root = root;
    this.content = content;
    this.groupImage = groupImage;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivZoomImg = ivZoomImg;
    this.menu = menu;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDeliveryMenuDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it. The
    // inflater itself attaches nothing, because false is passed.
    View root = inflater.inflate(R.layout.item_delivery_menu_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryMenuDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // content is taken from the root by a cast rather than an id lookup, so it cannot be
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout, before
      // any lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.groupImage;
      // Group is a ConstraintLayout helper rather than a drawn view, but it is found by id and
      // required in the same way as the views.
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivZoomImg;
      ImageView ivZoomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImg == null) {
        break missingId;
      }

      // The menu field is resolved from the linearMenu id, so a missing menu view is reported as
      // linearMenu.
      id = R.id.linearMenu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The first and second arguments are the same rootView, cast twice.
      return new ItemDeliveryMenuDetailHeaderBinding((ConstraintLayout) rootView, content,
          groupImage, ivBg, ivImage, ivZoomImg, menu, tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
