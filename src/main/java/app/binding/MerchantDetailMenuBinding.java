/*
 * Binds the item_merchant_detail_menu layout to a holder for a Group, two TextViews, a
 * RecyclerView and a plain View under a ConstraintLayout root. bind resolves those five children
 * by ID, uses the root itself as layoutRoot, and throws a NullPointerException naming the first
 * missing ID. inflate feeds its newly inflated root into bind, attaching it to the parent first
 * when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantDetailMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupMainHeader;

  /**
   * The same object as rootView; bind assigns it from the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView mainContentsTitle;

  @NonNull
  public final TextView mainHeaderTitle;

  /**
   * Only the view reference is held. bind sets no adapter or layout manager, so the list shows no
   * items until a caller configures it.
   */
  @NonNull
  public final RecyclerView rvMainMenu;

  @NonNull
  public final View vMainBorder;

  public MerchantDetailMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMainHeader, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView mainContentsTitle, @NonNull TextView mainHeaderTitle,
      @NonNull RecyclerView rvMainMenu, @NonNull View vMainBorder) {
    this.rootView = rootView;
    this.groupMainHeader = groupMainHeader;
    this.layoutRoot = layoutRoot;
    this.mainContentsTitle = mainContentsTitle;
    this.mainHeaderTitle = mainHeaderTitle;
    this.rvMainMenu = rvMainMenu;
    this.vMainBorder = vMainBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root; attaching, if requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantDetailMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupMainHeader;
      Group groupMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupMainHeader == null) {
        break missingId;
      }

      // Cast from the root without a lookup, so this step needs no null check and no id update. A
      // root that is not a ConstraintLayout fails here with ClassCastException before
      // mainContentsTitle is searched.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.mainContentsTitle;
      TextView mainContentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainContentsTitle == null) {
        break missingId;
      }

      id = R.id.mainHeaderTitle;
      TextView mainHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rvMainMenu;
      RecyclerView rvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMenu == null) {
        break missingId;
      }

      id = R.id.vMainBorder;
      View vMainBorder = ViewBindings.findChildViewById(rootView, id);
      if (vMainBorder == null) {
        break missingId;
      }

      return new MerchantDetailMenuBinding((ConstraintLayout) rootView, groupMainHeader, layoutRoot,
          mainContentsTitle, mainHeaderTitle, rvMainMenu, vMainBorder);
    }
    // Reached only through a break, when id holds one of the five looked-up IDs. The name resolved
    // from it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
