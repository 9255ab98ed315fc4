/*
 * Wraps the item_mo_merchant_policy layout, which holds an icon, a text and a dot view under a
 * ConstraintLayout root that is also exposed as container. inflate builds the view and defers to
 * bind. bind checks each child by ID in turn and throws on the first one missing, then fills the
 * final fields through the constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MerchantPolicyBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView policyIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView policyText;

  /**
   * Typed as plain View, so whatever class the layout uses at viewDot passes the assignment in
   * bind.
   */
  @androidx.annotation.NonNull
  public final android.view.View dot;

  /**
   * The parameter order is root, icon, container, text, dot, matching the order of steps in bind.
   * dot takes any View, so a TextView passed in the dot slot would still compile.
   */
  public MerchantPolicyBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView policyIcon,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @androidx.annotation.NonNull android.widget.TextView policyText,
      @androidx.annotation.NonNull android.view.View dot) {
    this.rootView = rootView;
    this.container = container;
    this.policyText = policyText;
    this.policyIcon = policyIcon;
    this.dot = dot;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MerchantPolicyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Same inflate contract as the other row bindings: the parent only supplies layout params
    // unless attachToParent is true, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.item_mo_merchant_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MerchantPolicyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivPolicy;
      android.widget.ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. If the root is not a
      // ConstraintLayout and ivPolicy is present, a ClassCastException is thrown before tvPolicy
      // or viewDot is checked.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.tvPolicy;
      android.widget.TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.viewDot;
      android.view.View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new MerchantPolicyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, policyIcon,
          container, policyText, dot);
    }
    // For example, if ivPolicy is found but tvPolicy is not, id holds R.id.tvPolicy here and
    // viewDot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
