/*
 * Binds the dialog_promotion_event layout to eight typed child views and its ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up every child by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws a NullPointerException naming
 * the first id that could not be found. Callers then reach one image, two layouts, four text views
 * and one plain view through final fields.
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

public final class PromotionEventDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed only as View, so callers get no widget-specific methods, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View viewEvent;

  public PromotionEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvent, @NonNull ConstraintLayout layoutDialog,
      @NonNull ConstraintLayout layoutImage, @NonNull TextView tvContents,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle,
      @NonNull View viewEvent) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.layoutDialog = layoutDialog;
    this.layoutImage = layoutImage;
    this.tvContents = tvContents;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewEvent = viewEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because a null parent with attachToParent false skips addView in
    // the overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters. The view is attached by addView
    // below, so inflate returns this layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_promotion_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionEventDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEvent;
      // Because the target type is View, this lookup cannot fail on a type mismatch, only when the
      // id is absent.
      View viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      return new PromotionEventDialogBinding((ConstraintLayout) rootView, ivEvent, layoutDialog,
          layoutImage, tvContents, tvNegative, tvPositive, tvTitle, viewEvent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
