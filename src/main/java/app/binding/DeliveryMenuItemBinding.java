/*
 * Builds a fixed set of references to the views of the delivery menu list item layout. inflate
 * creates the layout and passes its root to bind, or callers hand an existing root straight to
 * bind. bind finds each required child by id in a fixed order and throws on the first one it
 * cannot find. Once built, every field is set and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * rootContainer and root hold the same RelativeLayout, because bind passes the cast root view for
 * both.
 */
public final class DeliveryMenuItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView breakTxtSmall;

  @NonNull
  public final RelativeLayout contentsLayout;

  @NonNull
  public final View dotLayout;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final RecyclerView menuOptions;

  @NonNull
  public final TextView menuPrice;

  @NonNull
  public final TextView menuRepre;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final LinearLayout titleLayout;

  public DeliveryMenuItemBinding(@NonNull RelativeLayout root,
      @NonNull TextView breakTxtSmall, @NonNull RelativeLayout contentsLayout,
      @NonNull View dotLayout, @NonNull RelativeLayout rootContainer,
      @NonNull TextView menuDesc, @NonNull ImageView menuImage,
      @NonNull RecyclerView menuOptions, @NonNull TextView menuPrice,
      @NonNull TextView menuRepre, @NonNull TextView menuTitle,
      @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.breakTxtSmall = breakTxtSmall;
    this.contentsLayout = contentsLayout;
    this.dotLayout = dotLayout;
    this.rootContainer = rootContainer;
    this.menuDesc = menuDesc;
    this.menuImage = menuImage;
    this.menuOptions = menuOptions;
    this.menuPrice = menuPrice;
    this.menuRepre = menuRepre;
    this.menuTitle = menuTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.item_delivery_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id at the first
    // missing view. For example, if menuImage is absent, the first three lookups succeed, id holds
    // R.id.menuImage, and the exception names it.
    missingId: {
      id = R.id.breakTxtSmall;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when no view matches.
      TextView breakTxtSmall = ViewBindings.findChildViewById(rootView, id);
      if (breakTxtSmall == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      RelativeLayout contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      View dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException, and only after the first three children have been found.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.menuDesc;
      TextView menuDesc = ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.menuOptions;
      RecyclerView menuOptions = ViewBindings.findChildViewById(rootView, id);
      if (menuOptions == null) {
        break missingId;
      }

      id = R.id.menuPrice;
      TextView menuPrice = ViewBindings.findChildViewById(rootView, id);
      if (menuPrice == null) {
        break missingId;
      }

      id = R.id.menuRepre;
      TextView menuRepre = ViewBindings.findChildViewById(rootView, id);
      if (menuRepre == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DeliveryMenuItemBinding((RelativeLayout) rootView, breakTxtSmall, contentsLayout,
          dotLayout, rootContainer, menuDesc, menuImage, menuOptions, menuPrice, menuRepre,
          menuTitle, titleLayout);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
