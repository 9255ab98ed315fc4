/*
 * Binds the switch-check dialog layout: a root ConstraintLayout and seven children, two of them of
 * the custom type CustomInfoContentsView. Both inflate overloads lead to bind, which looks up the
 * seven ids in declaration order and throws a NullPointerException naming the first one it cannot
 * find. Otherwise bind returns an instance whose public final fields expose every view, and the
 * binding holds nothing else.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogSwitchCheckBasicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Declared as CustomInfoContentsView, so the view with this id must be that class or a subclass.
   * Any other class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvSwitchDialogContents;

  @NonNull
  public final CustomInfoContentsView tvSwitchDialogContents2;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  public DialogSwitchCheckBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCaution, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull CustomInfoContentsView tvSwitchDialogContents,
      @NonNull CustomInfoContentsView tvSwitchDialogContents2,
      @NonNull TextView tvSwitchDialogTitle) {
    this.rootView = rootView;
    this.ivCaution = ivCaution;
    this.layoutContent = layoutContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogContents = tvSwitchDialogContents;
    this.tvSwitchDialogContents2 = tvSwitchDialogContents2;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchCheckBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its XML layout_
    // attributes have no parent to become LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchCheckBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root itself comes back for bind. Attaching, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_check_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchCheckBasicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it is the id that came back null,
    // which the error message names.
    int id;
    missingId: {
      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents;
      CustomInfoContentsView tvSwitchDialogContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents2;
      CustomInfoContentsView tvSwitchDialogContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view. A root that is not a ConstraintLayout
      // fails the cast here with ClassCastException.
      return new DialogSwitchCheckBasicBinding((ConstraintLayout) rootView, ivCaution,
          layoutContent, tvNegative, tvPositive, tvSwitchDialogContents, tvSwitchDialogContents2,
          tvSwitchDialogTitle);
    }
    // Turns the failing id into its full resource name, e.g. package-name:id/tvSwitchDialogTitle
    // when that is the first missing view, and appends it to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
