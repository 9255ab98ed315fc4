/*
 * Binds the item_issuance_card_info_content_list layout: a constraint-layout root with one image
 * view and one text view. inflate builds the layout and passes the root to bind, which looks up
 * both children in order and returns the binding or throws, naming the first missing id.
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

public final class IssuanceCardInfoContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id ivImgIcon; the field name and the id name differ.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Filled from the view with id tvContentTitle.
   */
  @NonNull
  public final TextView contentTitle;

  public IssuanceCardInfoContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuanceCardInfoContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching follows attachToParent, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_issuance_card_info_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuanceCardInfoContentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If ivImgIcon is missing, the block exits with id still equal to R.id.ivImgIcon, and
      // tvContentTitle is never searched.
      id = R.id.ivImgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new IssuanceCardInfoContentListBinding((ConstraintLayout) rootView, icon,
          contentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
