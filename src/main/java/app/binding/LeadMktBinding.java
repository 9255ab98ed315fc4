/*
 * Wraps the dialog_lead_mkt layout in a binding with ten required children, one of them a Lottie
 * animation view, plus the ConstraintLayout root. Callers either inflate a new tree or pass an
 * existing root to bind; both paths end in bind. bind resolves the children one by one in a fixed
 * order and stops at the first that is absent, throwing a NullPointerException that names it. A
 * returned binding therefore always has every field set. Its only state is the references it
 * stores.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class LeadMktBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view inflated under ivLottie must be that class or a
   * subclass of it, or bind fails with a cast error.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivPolicyArrow;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list in bind; adding a view means changing the field,
   * this constructor and bind together.
   */
  public LeadMktBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView ivLottie,
      @NonNull ImageView ivPolicyArrow, @NonNull ConstraintLayout layoutBtn,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvNegative, @NonNull TextView tvPolicyTitle, @NonNull TextView tvPositive,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLottie = ivLottie;
    this.ivPolicyArrow = ivPolicyArrow;
    this.layoutBtn = layoutBtn;
    this.layoutPolicy = layoutPolicy;
    this.layoutTitle = layoutTitle;
    this.tvNegative = tvNegative;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvPositive = tvPositive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that bind received, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadMktBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent and no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadMktBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplying parent only lets the inflater build the root's layout params; attaching is done
    // explicitly below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lead_mkt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed bind still leaves the new root inside parent.
    return bind(root);
  }

  @NonNull
  public static LeadMktBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one decides the reported id; for example, if
      // layoutBtn and tvTitle are both absent, only layoutBtn appears in the message.
      id = R.id.ivLottie;
      // The generic lookup casts the result to LottieAnimationView right here, so a plain
      // ImageView under this id throws ClassCastException instead of breaking out.
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivPolicyArrow;
      ImageView ivPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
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

      // Only reached when all ten children were found; the root cast throws if the layout's top
      // element is not a ConstraintLayout.
      return new LeadMktBinding((ConstraintLayout) rootView, ivLottie, ivPolicyArrow, layoutBtn,
          layoutPolicy, layoutTitle, tvNegative, tvPolicyTitle, tvPositive, tvSubTitle, tvTitle);
    }
    // Turns the failing numeric id into its package-qualified resource name for the message; the
    // thrown NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
