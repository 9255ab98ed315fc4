/*
 * Binds one row of the editable wallet list, R.layout.item_wallet_list_edit. It exposes icons, tag
 * and drag groups, an edit group, the item group and text views for the card name, balance, tag
 * and status. inflate builds the row and passes its root to bind. bind looks up fourteen children
 * by id and uses the cast root itself for contentLayout. A binding exists only when all fourteen
 * lookups succeed; otherwise a NullPointerException names the first id that failed.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletListEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView cnvgTagIcon;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final ConstraintLayout layoutCnvgTag;

  @NonNull
  public final ConstraintLayout layoutDrag;

  @NonNull
  public final ConstraintLayout layoutEdit;

  /**
   * Found under R.id.layoutItem, so it is a child of the row. It is separate from contentLayout,
   * which is the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Not found by id: bind fills this with the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView cnvgTagText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusReissue;

  /**
   * Parameter order matters. bind passes the arguments positionally, and several neighbours share
   * the ImageView, ConstraintLayout or TextView type, so a reorder would silently swap fields.
   */
  public ItemWalletListEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookmarkIcon, @NonNull ImageView cardIcon,
      @NonNull ImageView ivZalbeNix, @NonNull ImageView cnvgTagIcon,
      @NonNull ImageView dragIcon, @NonNull ConstraintLayout layoutCnvgTag,
      @NonNull ConstraintLayout layoutDrag, @NonNull ConstraintLayout layoutEdit,
      @NonNull ConstraintLayout itemLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardName,
      @NonNull TextView cnvgTagText, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusReissue) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.cardIcon = cardIcon;
    this.ivZalbeNix = ivZalbeNix;
    this.cnvgTagIcon = cnvgTagIcon;
    this.dragIcon = dragIcon;
    this.layoutCnvgTag = layoutCnvgTag;
    this.layoutDrag = layoutDrag;
    this.layoutEdit = layoutEdit;
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.cnvgTagText = cnvgTagText;
    this.tvStatus = tvStatus;
    this.tvStatusReissue = tvStatusReissue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the row. Attachment
    // happens below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletListEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBookmark;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivCnvgTag;
      ImageView cnvgTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagIcon == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.layoutCnvgTag;
      ConstraintLayout layoutCnvgTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgTag == null) {
        break missingId;
      }

      id = R.id.layoutDrag;
      ConstraintLayout layoutDrag = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrag == null) {
        break missingId;
      }

      id = R.id.layoutEdit;
      ConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // No id is assigned or checked here, because the root always exists. id keeps
      // R.id.layoutItem, but no break can occur at this step. A non-ConstraintLayout root throws
      // ClassCastException here, midway through the lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root step. The order here sets which id is reported when several
      // are absent.
      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCnvgTag;
      TextView cnvgTagText = ViewBindings.findChildViewById(rootView, id);
      if (cnvgTagText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusReissue;
      TextView tvStatusReissue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReissue == null) {
        break missingId;
      }

      // This is the second cast of the same root. Both the rootView and contentLayout arguments
      // refer to one ConstraintLayout.
      return new ItemWalletListEditBinding((ConstraintLayout) rootView, bookmarkIcon, cardIcon,
          ivZalbeNix, cnvgTagIcon, dragIcon, layoutCnvgTag, layoutDrag, layoutEdit, itemLayout,
          contentLayout, tvCardBalance, tvCardName, cnvgTagText, tvStatus, tvStatusReissue);
    }
    // Reached only through a break. For example, if tvCardName is missing, every lookup up to
    // tvCardBalance passes, id is set to R.id.tvCardName, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
