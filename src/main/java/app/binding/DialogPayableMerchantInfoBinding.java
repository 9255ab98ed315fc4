/*
 * Gives typed access to the root and thirteen children of R.layout.dialog_payable_merchant_info.
 * These are three ImageView and TextView pairs, further text views, one inner layout and two plain
 * views. Either inflate overload builds the layout and hands the root to bind. bind can also wrap
 * an existing hierarchy. bind searches for each child by id in a fixed order and calls the
 * constructor only after all are found. A missing child stops it with an exception, so no instance
 * is ever created with a null field.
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

public final class DialogPayableMerchantInfoBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under clInfo and must be a ConstraintLayout in the layout.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView cardInfoIcon;

  @NonNull
  public final ImageView infoListIcon;

  @NonNull
  public final ImageView shoppingIcon;

  @NonNull
  public final TextView cardInfoText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView infoListText;

  @NonNull
  public final TextView shoppingText;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Declared only as View, so whatever view class sits at vDotBorder1 or vDotBorder2 is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dotBorder1;

  @NonNull
  public final View dotBorder2;

  /**
   * Copies the thirteen child references and the root without checks; only bind guarantees none
   * are null.
   */
  public DialogPayableMerchantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView cardInfoIcon,
      @NonNull ImageView infoListIcon, @NonNull ImageView shoppingIcon,
      @NonNull TextView cardInfoText, @NonNull TextView confirm, @NonNull TextView infoListText,
      @NonNull TextView shoppingText, @NonNull TextView subContent, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull View dotBorder1, @NonNull View dotBorder2) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.cardInfoIcon = cardInfoIcon;
    this.infoListIcon = infoListIcon;
    this.shoppingIcon = shoppingIcon;
    this.cardInfoText = cardInfoText;
    this.confirm = confirm;
    this.infoListText = infoListText;
    this.shoppingText = shoppingText;
    this.subContent = subContent;
    this.subTitle = subTitle;
    this.title = title;
    this.dotBorder1 = dotBorder1;
    this.dotBorder2 = dotBorder2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayableMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayableMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while refusing attachment lets it supply layout params only. The addView
    // below attaches the root if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payable_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayableMerchantInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out with id holding the failing id, and later ids are never tried. Example:
    // with ivShopping absent, the loop has already matched clInfo, ivCardInfo and ivInfoList, id
    // stays R.id.ivShopping, and the message names it.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ivCardInfo;
      // The icon fields come from ids prefixed iv and the text fields from ids prefixed tv. Each
      // found view must match its declared local type or a ClassCastException is raised.
      ImageView cardInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivInfoList;
      ImageView infoListIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoListIcon == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView shoppingIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingIcon == null) {
        break missingId;
      }

      id = R.id.tvCardInfo;
      TextView cardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // Found under tvConfirm and typed as TextView; a Button would also pass, since Button
      // extends TextView.
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvInfoList;
      TextView infoListText = ViewBindings.findChildViewById(rootView, id);
      if (infoListText == null) {
        break missingId;
      }

      id = R.id.tvShopping;
      TextView shoppingText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingText == null) {
        break missingId;
      }

      id = R.id.tvSubContent;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vDotBorder1;
      // No cast constraint applies here because the declared type is View.
      View dotBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder1 == null) {
        break missingId;
      }

      id = R.id.vDotBorder2;
      View dotBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself must be a ConstraintLayout
      // for the cast.
      return new DialogPayableMerchantInfoBinding((ConstraintLayout) rootView, infoLayout,
          cardInfoIcon, infoListIcon, shoppingIcon, cardInfoText, confirm, infoListText,
          shoppingText, subContent, subTitle, title, dotBorder1, dotBorder2);
    }
    // Only reached after a break; it converts the failing int id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
