/*
 * Binds the customer-center calling dialog layout to typed view references. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up eighteen
 * child views by ID and hands them, with the root, to the constructor. The resulting object only
 * holds final references: callers read views through the public fields and show the dialog content
 * through getRoot. If the inflated tree lacks any required child, bind throws before an instance
 * exists, so an instance obtained through bind has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CustomerCenterCallingDialogBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  /**
   * Despite the iv prefix, ivCardService, ivChatService and ivService are ConstraintLayout
   * containers, not ImageViews, so code that needs image methods cannot use them directly.
   */
  @NonNull
  public final ConstraintLayout ivCardService;

  @NonNull
  public final ConstraintLayout ivChatService;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout ivService;

  @NonNull
  public final ConstraintLayout layoutCardService;

  @NonNull
  public final ConstraintLayout layoutChatService;

  @NonNull
  public final ConstraintLayout layoutService;

  /**
   * Found under the layout ID srollview, not scrollView, so a search for either name will not find
   * the other.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCardSubTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvChatServiceSubTitle;

  @NonNull
  public final TextView tvChatServiceTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvServiceSubTitle;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * The only child typed as CustomTextView. The lookup result is assigned to that type, so the
   * element with ID tvTitle must be that class or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores the references as given without checking them; only the bind path ensures they are
   * non-null and come from one inflated tree.
   */
  public CustomerCenterCallingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout ivCardService,
      @NonNull ConstraintLayout ivChatService, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout ivService, @NonNull ConstraintLayout layoutCardService,
      @NonNull ConstraintLayout layoutChatService, @NonNull ConstraintLayout layoutService,
      @NonNull ScrollView scrollView, @NonNull TextView tvCardSubTitle,
      @NonNull TextView tvCardTitle, @NonNull TextView tvChatServiceSubTitle,
      @NonNull TextView tvChatServiceTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvServiceSubTitle,
      @NonNull TextView tvServiceTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.ivCardService = ivCardService;
    this.ivChatService = ivChatService;
    this.ivClose = ivClose;
    this.ivService = ivService;
    this.layoutCardService = layoutCardService;
    this.layoutChatService = layoutChatService;
    this.layoutService = layoutService;
    this.scrollView = scrollView;
    this.tvCardSubTitle = tvCardSubTitle;
    this.tvCardTitle = tvCardTitle;
    this.tvChatServiceSubTitle = tvChatServiceSubTitle;
    this.tvChatServiceTitle = tvChatServiceTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvServiceSubTitle = tvServiceSubTitle;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCenterCallingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used below to add the
   * root.
   */
  @NonNull
  public static CustomerCenterCallingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout parameters. Attachment is
    // forced off here and done separately, so bind gets the layout's own root; if the inflater
    // attached it, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_customer_center_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views inside rootView by ID. It accepts any view whose tree holds all the listed IDs,
   * not only one produced by inflate.
   */
  @NonNull
  public static CustomerCenterCallingDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out with its ID kept in id.
    int id;
    // Example: if clButton and ivCardService are found but ivChatService is not, id stays at
    // R.id.ivChatService, the remaining lookups are skipped, and the exception names that ID. With
    // several children missing, only the first in this order is reported.
    missingId: {
      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.ivCardService;
      ConstraintLayout ivCardService = ViewBindings.findChildViewById(rootView, id);
      if (ivCardService == null) {
        break missingId;
      }

      id = R.id.ivChatService;
      ConstraintLayout ivChatService = ViewBindings.findChildViewById(rootView, id);
      if (ivChatService == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivService;
      ConstraintLayout ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.layoutCardService;
      ConstraintLayout layoutCardService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardService == null) {
        break missingId;
      }

      id = R.id.layoutChatService;
      ConstraintLayout layoutChatService = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatService == null) {
        break missingId;
      }

      id = R.id.layoutService;
      ConstraintLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.srollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCardSubTitle;
      TextView tvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvChatServiceSubTitle;
      TextView tvChatServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatServiceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvChatServiceTitle;
      TextView tvChatServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatServiceTitle == null) {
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

      id = R.id.tvServiceSubTitle;
      TextView tvServiceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSubTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CustomerCenterCallingDialogBinding((ConstraintLayout) rootView, clButton,
          ivCardService, ivChatService, ivClose, ivService, layoutCardService, layoutChatService,
          layoutService, scrollView, tvCardSubTitle, tvCardTitle, tvChatServiceSubTitle,
          tvChatServiceTitle, tvNegative, tvPositive, tvServiceSubTitle, tvServiceTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
