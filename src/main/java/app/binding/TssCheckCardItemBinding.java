/*
 * Binds the views of the item_tss_check_card layout to typed final fields. The inflate method ends
 * in bind, which looks up the children in order and throws on the first missing ID. The root must
 * be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TssCheckCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkCardTitle;

  @NonNull
  public final LinearLayout layoutCheckCard;

  @NonNull
  public final ConstraintLayout layoutCheckCardView;

  /**
   * The parameter order differs from the field order: checkCardTitle is the last parameter but the
   * first field after rootView. Positional callers must follow the parameters, not the fields.
   */
  public TssCheckCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCheckCard, @NonNull ConstraintLayout layoutCheckCardView,
      @NonNull TextView checkCardTitle) {
    this.rootView = rootView;
    this.checkCardTitle = checkCardTitle;
    this.layoutCheckCard = layoutCheckCard;
    this.layoutCheckCardView = layoutCheckCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TssCheckCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only if asked; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tss_check_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TssCheckCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCheckCard;
      LinearLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCard == null) {
        break missingId;
      }

      id = R.id.layoutCheckCardView;
      ConstraintLayout layoutCheckCardView = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCardView == null) {
        break missingId;
      }

      // The ID tvCheckCardTitle fills the field checkCardTitle, so the field name does not match
      // the ID.
      id = R.id.tvCheckCardTitle;
      TextView checkCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkCardTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor: layoutCheckCard and layoutCheckCardView come
      // before checkCardTitle.
      return new TssCheckCardItemBinding((ConstraintLayout) rootView, layoutCheckCard,
          layoutCheckCardView, checkCardTitle);
    }
    // id names the first missing view. For example, if only the title is absent, the message ends
    // in id/tvCheckCardTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
