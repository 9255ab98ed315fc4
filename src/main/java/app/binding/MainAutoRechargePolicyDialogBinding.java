/*
 * Binds the auto-recharge policy dialog layout to typed view references. inflate builds the view
 * tree and delegates to bind. bind finds sixteen children by ID, in a fixed order, and feeds them
 * with the root to the constructor. Instances only expose final fields and getRoot; nothing is
 * mutated after construction. If any child is absent, bind throws with the first missing ID
 * instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainAutoRechargePolicyDialogBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * checkAll is an ImageView, so it has no checked state of its own, unlike a CheckBox.
   */
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView message1Image;

  @NonNull
  public final ImageView message2Image;

  @NonNull
  public final ImageView policyLineImage;

  /**
   * allCheckLayout, messagesLayout and policyCheckLayout are found under the IDs layoutAllCheck,
   * layoutMessages and layoutPolicyCheck. The field names reverse those words, so search by ID
   * when tracing them.
   */
  @NonNull
  public final ConstraintLayout allCheckLayout;

  @NonNull
  public final ConstraintLayout messagesLayout;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout policyCheckLayout;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView message1Text;

  @NonNull
  public final TextView message2Text;

  @NonNull
  public final TextView subTitleText;

  /**
   * Found under the ID tvTitle and typed as a plain TextView.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameter names differ from the fields they fill. negativeButton goes to btnNegative,
   * positiveButton to btnPositive, and allCheckBox to checkAll. The argument order must match the
   * order of the construction call in bind exactly, since many parameters share a type and a swap
   * would still compile.
   */
  public MainAutoRechargePolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull ImageView allCheckBox, @NonNull ImageView iconImage,
      @NonNull ImageView message1Image, @NonNull ImageView message2Image,
      @NonNull ImageView policyLineImage, @NonNull ConstraintLayout allCheckLayout,
      @NonNull ConstraintLayout messagesLayout, @NonNull LinearLayout layoutPolicy,
      @NonNull ConstraintLayout policyCheckLayout, @NonNull TextView allText,
      @NonNull TextView message1Text, @NonNull TextView message2Text,
      @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnNegative = negativeButton;
    this.btnPositive = positiveButton;
    this.checkAll = allCheckBox;
    this.iconImage = iconImage;
    this.message1Image = message1Image;
    this.message2Image = message2Image;
    this.policyLineImage = policyLineImage;
    this.allCheckLayout = allCheckLayout;
    this.messagesLayout = messagesLayout;
    this.layoutPolicy = layoutPolicy;
    this.policyCheckLayout = policyCheckLayout;
    this.allText = allText;
    this.message1Text = message1Text;
    this.message2Text = message2Text;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAutoRechargePolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static MainAutoRechargePolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout parameters. Attachment is done by hand below, so the
    // inflater returns the layout root and bind can cast it.
    View root = inflater.inflate(R.layout.dialog_main_auto_recharge_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAutoRechargePolicyDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out with its ID kept in id.
    int id;
    // Example: with btnNegative and btnPositive present but checkAll missing, id keeps
    // R.id.checkAll, the thirteen later lookups are skipped, and the message names checkAll.
    missingId: {
      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.checkAll;
      ImageView allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ivMessage1;
      ImageView message1Image = ViewBindings.findChildViewById(rootView, id);
      if (message1Image == null) {
        break missingId;
      }

      id = R.id.ivMessage2;
      ImageView message2Image = ViewBindings.findChildViewById(rootView, id);
      if (message2Image == null) {
        break missingId;
      }

      id = R.id.ivPolicyLine;
      ImageView policyLineImage = ViewBindings.findChildViewById(rootView, id);
      if (policyLineImage == null) {
        break missingId;
      }

      id = R.id.layoutAllCheck;
      ConstraintLayout allCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCheckLayout == null) {
        break missingId;
      }

      id = R.id.layoutMessages;
      ConstraintLayout messagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesLayout == null) {
        break missingId;
      }

      // layoutPolicy is the only LinearLayout here. Changing that element to another container in
      // the layout requires changing the field type too.
      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyCheck;
      ConstraintLayout policyCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView message1Text = ViewBindings.findChildViewById(rootView, id);
      if (message1Text == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView message2Text = ViewBindings.findChildViewById(rootView, id);
      if (message2Text == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast is done after all lookups. A root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      return new MainAutoRechargePolicyDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, allCheckBox, iconImage, message1Image, message2Image, policyLineImage,
          allCheckLayout, messagesLayout, layoutPolicy, policyCheckLayout, allText, message1Text,
          message2Text, subTitleText, titleText);
    }
    // Only reached on a break. getResourceName renders the ID as a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves bind and inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
