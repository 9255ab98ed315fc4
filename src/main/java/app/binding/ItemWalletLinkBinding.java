/*
 * Binds a wallet link row: a ConstraintLayout root holding a link icon, four text views and a
 * divider-like plain view. The only inflate method always calls bind, which searches for the six
 * children in order and throws with the first missing id's name. The constructor just stores the
 * references, so every instance made through bind has non-null fields.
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

public final class ItemWalletLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as plain View, so the lookup accepts any view class for this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Performs no checks; bind is the path that ensures each reference is non-null and found under
   * the root.
   */
  public ItemWalletLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLink,
      @NonNull TextView tvCardName, @NonNull TextView tvMobile, @NonNull TextView tvNumber,
      @NonNull TextView tvTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLink = ivLink;
    this.tvCardName = tvCardName;
    this.tvMobile = tvMobile;
    this.tvNumber = tvNumber;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists, so every call names a parent and an attach choice, which
   * suits creating rows that a list attaches later.
   */
  @NonNull
  public static ItemWalletLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; attaching is
    // left to the addView step.
    View root = inflater.inflate(R.layout.item_wallet_link, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletLinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Breaking out skips the return; id then holds the id that found nothing and becomes the
    // message subject. Example: if ivLink, tvCardName and tvMobile exist but tvNumber does not,
    // the error names R.id.tvNumber.
    missingId: {
      id = R.id.ivLink;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ItemWalletLinkBinding((ConstraintLayout) rootView, ivLink, tvCardName, tvMobile,
          tvNumber, tvTag, viewLine);
    }
    // Converts the failing id into a resource name so the message points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
