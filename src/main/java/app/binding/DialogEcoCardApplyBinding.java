/*
 * Gives typed access to the root and eight children of the layout R.layout.dialog_eco_card_apply.
 * The inflate overloads build that layout and delegate to bind. bind can also take an existing
 * hierarchy. It finds each child by id in a fixed order and builds the binding only once all are
 * found. A missing child raises an exception instead of yielding a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogEcoCardApplyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned as-is by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout viewLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns each reference without checks; bind is what ensures they are non-null children of
   * rootView.
   */
  public DialogEcoCardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout viewLayout,
      @NonNull ImageView close, @NonNull TextView info, @NonNull Button negative,
      @NonNull Button positive, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.viewLayout = viewLayout;
    this.close = close;
    this.info = info;
    this.negative = negative;
    this.positive = positive;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, leaving the root unattached and without parent layout
   * params.
   */
  @NonNull
  public static DialogEcoCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEcoCardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachment is refused. When
    // attachToParent is true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_eco_card_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEcoCardApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the error path with id left at the failing id. Example: if
    // layoutButton is absent, the message names layoutButton and the other seven are not searched.
    missingId: {
      id = R.id.layoutButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.layoutView;
      ConstraintLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      // Found under tvClose but declared as ImageView, so the view in the layout must be an
      // ImageView or a ClassCastException follows.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      // Both action views, under tvNegative and tvPositive, are typed as Button here, so the
      // layout must hold Buttons or subclasses at those ids.
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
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

      // Reached only after all eight children are found; the root must itself be a
      // ConstraintLayout for the cast.
      return new DialogEcoCardApplyBinding((ConstraintLayout) rootView, buttonLayout, viewLayout,
          close, info, negative, positive, subTitle, title);
    }
    // Converts the failing id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
