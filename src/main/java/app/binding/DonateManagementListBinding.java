/*
 * Binds the item_donate_management_list layout, giving typed access to its constraint-layout root,
 * nested constraint layouts, a constraint-layout Group, plain spacer and divider views, and many
 * text views. inflate builds the layout and sends the root to bind. bind looks up each child by id
 * in the constructor's order, stops at the first missing one and throws with its name, or else
 * constructs the binding. The root is held twice, as rootView and as layout, and every field is
 * final and set only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DonateManagementListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first child bind checks, so a layout that lacks it is reported before the root is even
   * cast.
   */
  @NonNull
  public final CustomTextView btnCancel;

  /**
   * Not found by id: bind stores the root itself here, so layout and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A ConstraintLayout Group, a helper that controls the visibility of the views it references.
   * bind requires the Group's own id to be present but does not check its referenced views.
   */
  @NonNull
  public final Group groupAllBtn;

  @NonNull
  public final ConstraintLayout layoutDonateType;

  @NonNull
  public final ConstraintLayout layoutMethod;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final CustomTextView tvAmount;

  /**
   * Typed as TextView, unlike most text fields here. bind assigns the found view to this type, so
   * a view of an unrelated class would throw ClassCastException.
   */
  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final CustomTextView tvCampaignName;

  @NonNull
  public final CustomTextView tvCard;

  @NonNull
  public final CustomTextView tvCardName;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final CustomTextView tvDonateType;

  @NonNull
  public final CustomTextView tvDonateTypeTitle;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvEndDateTitle;

  @NonNull
  public final CustomTextView tvMethod;

  @NonNull
  public final CustomTextView tvMethodCard;

  @NonNull
  public final CustomTextView tvMethodCardNumber;

  @NonNull
  public final CustomTextView tvOrganizationName;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvStartDateTitle;

  /**
   * Also typed as TextView, like tvAmountTitle, and filled the same way.
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final View viewLine;

  /**
   * Takes all 29 views by position, and many share the CustomTextView type. Swapping two such
   * arguments still compiles but wires the wrong views, so bind's call must keep exactly this
   * parameter order.
   */
  public DonateManagementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull ConstraintLayout layout,
      @NonNull Group groupAllBtn, @NonNull ConstraintLayout layoutDonateType,
      @NonNull ConstraintLayout layoutMethod, @NonNull ConstraintLayout layoutTop,
      @NonNull View spaceTop, @NonNull CustomTextView tvAmount, @NonNull TextView tvAmountTitle,
      @NonNull CustomTextView tvCampaignName, @NonNull CustomTextView tvCard,
      @NonNull CustomTextView tvCardName, @NonNull CustomTextView tvCardNumber,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvDateTitle,
      @NonNull CustomTextView tvDonateType, @NonNull CustomTextView tvDonateTypeTitle,
      @NonNull CustomTextView tvEndDate, @NonNull CustomTextView tvEndDateTitle,
      @NonNull CustomTextView tvMethod, @NonNull CustomTextView tvMethodCard,
      @NonNull CustomTextView tvMethodCardNumber, @NonNull CustomTextView tvOrganizationName,
      @NonNull CustomTextView tvStartDate, @NonNull CustomTextView tvStartDateTitle,
      @NonNull TextView tvState, @NonNull CustomTextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layout = layout;
    this.groupAllBtn = groupAllBtn;
    this.layoutDonateType = layoutDonateType;
    this.layoutMethod = layoutMethod;
    this.layoutTop = layoutTop;
    this.spaceTop = spaceTop;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCampaignName = tvCampaignName;
    this.tvCard = tvCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDonateType = tvDonateType;
    this.tvDonateTypeTitle = tvDonateTypeTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvMethod = tvMethod;
    this.tvMethodCard = tvMethodCard;
    this.tvMethodCardNumber = tvMethodCardNumber;
    this.tvOrganizationName = tvOrganizationName;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvState = tvState;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateManagementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_donate_management_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateManagementListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, and id is reassigned before each one, so after a break id names
    // the first view that was not found. For example, a layout with btnCancel and groupAllBtn but
    // no layoutDonateType exits with id equal to R.id.layoutDonateType, and none of the later
    // lookups run.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById returns null when nothing under the root has the id, which triggers the
      // break.
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast comes after btnCancel was found. A root of another class throws
      // ClassCastException here, but a missing btnCancel is reported first with the missing-view
      // message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.groupAllBtn;
      // The Group is required like any other child; the type on the left must match the view
      // declared with this id.
      Group groupAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupAllBtn == null) {
        break missingId;
      }

      id = R.id.layoutDonateType;
      // The nested constraint layouts are looked up like the text views. Only the outer root is
      // cast directly.
      ConstraintLayout layoutDonateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDonateType == null) {
        break missingId;
      }

      id = R.id.layoutMethod;
      ConstraintLayout layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      // Only presence is checked here, since the target type is plain View.
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      // Assigned to TextView to match the field type. A view of an unrelated class with this id
      // throws ClassCastException rather than breaking out.
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCampaignName;
      CustomTextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tvCard;
      CustomTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      CustomTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDonateType;
      CustomTextView tvDonateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateType == null) {
        break missingId;
      }

      id = R.id.tvDonateTypeTitle;
      CustomTextView tvDonateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      CustomTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateTitle;
      CustomTextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      CustomTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvMethodCard;
      CustomTextView tvMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCard == null) {
        break missingId;
      }

      id = R.id.tvMethodCardNumber;
      CustomTextView tvMethodCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCardNumber == null) {
        break missingId;
      }

      id = R.id.tvOrganizationName;
      CustomTextView tvOrganizationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizationName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      CustomTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      CustomTextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last lookup. Getting past it means every required view exists.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice: once cast as rootView and once as the layout variable cast
      // earlier.
      return new DonateManagementListBinding((ConstraintLayout) rootView, btnCancel, layout,
          groupAllBtn, layoutDonateType, layoutMethod, layoutTop, spaceTop, tvAmount, tvAmountTitle,
          tvCampaignName, tvCard, tvCardName, tvCardNumber, tvDate, tvDateTitle, tvDonateType,
          tvDonateTypeTitle, tvEndDate, tvEndDateTitle, tvMethod, tvMethodCard, tvMethodCardNumber,
          tvOrganizationName, tvStartDate, tvStartDateTitle, tvState, tvType, viewLine);
    }
    // Runs only after a break. getResourceName gives the package:id/name form of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns a partly filled binding; callers either get every view or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
