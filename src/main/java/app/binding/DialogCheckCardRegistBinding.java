/*
 * View binding for the dialog_check_card_regist layout. bind finds a check box, a nested
 * ConstraintLayout, four text views and a plain View below the root, then passes them, with the
 * root cast to ConstraintLayout, to the constructor that fills the public final fields. Both
 * inflate overloads inflate the layout and hand the tree to bind, so the seven child references in
 * a built instance are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogCheckCardRegistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  public DialogCheckCardRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ivCheck, @NonNull ConstraintLayout layoutPolicy, @NonNull TextView tvPolicy,
      @NonNull TextView tvPositive, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutPolicy = layoutPolicy;
    this.tvPolicy = tvPolicy;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCardRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCardRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so addView below is the single point
    // where the root joins parent. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_check_card_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCardRegistBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivCheck;
      // findChildViewById is generic, so a view with this ID but another type (say, a plain View
      // instead of a CheckBox) fails with ClassCastException here rather than being reported as
      // missing.
      CheckBox ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException after all seven children were found.
      return new DialogCheckCardRegistBinding((ConstraintLayout) rootView, ivCheck, layoutPolicy,
          tvPolicy, tvPositive, tvSubTitle, tvTitle, viewLine);
    }
    // id is the last value assigned before the break, so for a layout missing only tvTitle the
    // message carries the resource name of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
