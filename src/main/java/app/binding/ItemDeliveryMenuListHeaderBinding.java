/*
 * Holds references to the views of the item_delivery_menu_list_header layout, whose root is a
 * LinearLayout. inflate builds the tree, attaches it only on request, and hands the root to bind;
 * bind also accepts a root inflated elsewhere. bind looks up every listed child by id in a fixed
 * order. If one is absent it throws with that id's name, so a constructed binding never carries a
 * missing view.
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
 * All references are final and set once, so the binding always points at the one tree it was built
 * for.
 */
public final class ItemDeliveryMenuListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView breakTxtSmall;

  @NonNull
  public final RelativeLayout contentsLayout;

  /**
   * dotLayout, lineTop and listBorder are plain Views, so only generic View calls are available on
   * them without a cast.
   */
  @NonNull
  public final View dotLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final View lineTop;

  /**
   * Looked up under the id list_border; the field name uses a different case style, which matters
   * when searching the layout for it.
   */
  @NonNull
  public final View listBorder;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuImage;

  /**
   * A nested RecyclerView inside this item; it shows nothing until the caller supplies a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView menuOptions;

  @NonNull
  public final TextView menuPrice;

  @NonNull
  public final TextView menuRepre;

  @NonNull
  public final TextView menuTitle;

  /**
   * Looked up under the id title_layout, not titleLayout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tv19Text;

  public ItemDeliveryMenuListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView breakTxtSmall,
      @NonNull RelativeLayout contentsLayout, @NonNull View dotLayout,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout layoutMain, @NonNull View lineTop,
      @NonNull View listBorder, @NonNull TextView listTitle, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llMenu, @NonNull TextView menuDesc, @NonNull ImageView menuImage,
      @NonNull RecyclerView menuOptions, @NonNull TextView menuPrice, @NonNull TextView menuRepre,
      @NonNull TextView menuTitle, @NonNull LinearLayout titleLayout, @NonNull TextView tv19Text) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.breakTxtSmall = breakTxtSmall;
    this.contentsLayout = contentsLayout;
    this.dotLayout = dotLayout;
    this.headerLayout = headerLayout;
    this.layoutMain = layoutMain;
    this.lineTop = lineTop;
    this.listBorder = listBorder;
    this.listTitle = listTitle;
    this.llGroup = llGroup;
    this.llMenu = llMenu;
    this.menuDesc = menuDesc;
    this.menuImage = menuImage;
    this.menuOptions = menuOptions;
    this.menuPrice = menuPrice;
    this.menuRepre = menuRepre;
    this.menuTitle = menuTitle;
    this.titleLayout = titleLayout;
    this.tv19Text = tv19Text;
  }

  /**
   * Same LinearLayout the constructor received, typed narrowly so callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false during inflation so a given parent only supplies layout parameters; the
   * root is added to parent only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemDeliveryMenuListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_menu_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryMenuListHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the failed
    // lookup.
    int id;
    // Each lookup sets id, searches the root's descendants, and breaks out on null; the block ends
    // in a return, so the error code below is reached only through a break.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.breakTxtSmall;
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

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.list_border;
      View listBorder = ViewBindings.findChildViewById(rootView, id);
      if (listBorder == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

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

      id = R.id.tv19Text;
      TextView tv19Text = ViewBindings.findChildViewById(rootView, id);
      if (tv19Text == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemDeliveryMenuListHeaderBinding((LinearLayout) rootView, arrowImage,
          breakTxtSmall, contentsLayout, dotLayout, headerLayout, layoutMain, lineTop, listBorder,
          listTitle, llGroup, llMenu, menuDesc, menuImage, menuOptions, menuPrice, menuRepre,
          menuTitle, titleLayout, tv19Text);
    }
    // getResourceName gives the full name, such as package:id/list_border, so the message shows
    // the layout id rather than the field name; only the first missing view in the order above is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
