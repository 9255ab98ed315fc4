/*
 * Wraps one row of the item_inquiry_faq_list layout. inflate builds the row, and bind checks that
 * the icon, name text and divider children exist before the constructor stores them in final
 * fields. The root is held twice, as rootView and as container, and both fields point to the same
 * ConstraintLayout object.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class InquiryFaqItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * bind assigns this field the cast root rather than a looked-up child, so anything set through
   * container also applies to rootView.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @androidx.annotation.NonNull
  public final android.widget.ImageView goIcon;

  /**
   * A plain TextView found by tvFaqName. Any TextView subclass at that ID passes the assignment in
   * bind.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView faqName;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  /**
   * container comes last among the parameters but first among the fields. bind passes the root for
   * both rootView and container, which keeps the two fields aliased.
   */
  public InquiryFaqItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView goIcon,
      @androidx.annotation.NonNull android.widget.TextView faqName,
      @androidx.annotation.NonNull android.view.View divider,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.goIcon = goIcon;
    this.faqName = faqName;
    this.divider = divider;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InquiryFaqItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. If attachToParent is true and parent is
    // null, the call fails at addView.
    android.view.View root = inflater.inflate(R.layout.item_inquiry_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static InquiryFaqItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivGo;
      android.widget.ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.tvFaqName;
      android.widget.TextView faqName = ViewBindings.findChildViewById(rootView, id);
      if (faqName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The container needs no lookup or null check. The cast runs after the three child checks
      // pass, and throws ClassCastException if the root is not a ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      return new InquiryFaqItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, goIcon, faqName,
          divider, container);
    }
    // For example, if only viewLine is absent, ivGo and tvFaqName are found first and the message
    // names viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
