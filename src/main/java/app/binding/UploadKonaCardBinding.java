/*
 * Turns the activity_upload_kona_card tree into one object of typed view references, so the
 * screen's code reaches each widget through a field instead of its own lookups. Control runs
 * through inflate, which builds the tree from that layout and optionally attaches it, then bind,
 * which walks a fixed list of ids below the root and feeds every result to the constructor. The
 * first id with no view ends bind with an exception naming it, so a partial binding is never
 * returned. Besides the root, the fields hold two Groups, ImageViews, ConstraintLayout and
 * LinearLayout containers, one ScrollView, TextViews and one plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Typed handles to every view with an id in the activity_upload_kona_card layout. Once built
 * through bind, every field refers to a view inside rootView's tree, and none is null.
 */
public final class UploadKonaCardBinding implements ViewBinding {
  /**
   * The layout's top view, which bind casts from the View it is given; every other field is found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group has no area of its own. Setting its visibility applies to every view
   * it references, so toggling a member view directly can be overridden by the group.
   */
  @NonNull
  public final Group groupMandatory;

  /**
   * Found and checked in bind straight after groupMandatory and typed the same way, so the view
   * with this id must also be a Group.
   */
  @NonNull
  public final Group groupOptional;

  /**
   * This and the other ImageView fields need the view with their id to be an ImageView or a
   * subclass of it; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivAllCheck;

  /**
   * TssPrepaidCardItemBinding looks up ids with the same names, ivCard and tvCardName. Each bind
   * searches only below its own root, so the two never pick up each other's views.
   */
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardTotalBalanceLine;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivNoticeAutoDeduceIcon;

  @NonNull
  public final ImageView ivNoticeZalbenixIcon;

  @NonNull
  public final ImageView ivNoticeMobileIcon;

  /**
   * Typed ImageView like the three ivNotice...Icon fields, though its name lacks the Icon suffix;
   * bind requires the ImageView type all the same.
   */
  @NonNull
  public final ImageView ivNoticeOtherSignup;

  @NonNull
  public final ImageView ivPolicyLine;

  /**
   * bind finds layoutAllCheck, ivAllCheck and tvAllCheck each by its own id anywhere below the
   * root, so nesting them differently in the XML does not affect binding.
   */
  @NonNull
  public final ConstraintLayout layoutAllCheck;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCnvgPolicy;

  /**
   * One of four LinearLayout containers, with layoutMandatoryProductList, layoutOptionalList and
   * layoutProductPolicy. All other layout fields are ConstraintLayouts, and bind enforces each of
   * these types.
   */
  @NonNull
  public final LinearLayout layoutMandatoryList;

  @NonNull
  public final LinearLayout layoutMandatoryProductList;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutNoticeAutoDeduce;

  @NonNull
  public final ConstraintLayout layoutNoticeZalbenix;

  @NonNull
  public final ConstraintLayout layoutNoticeMobile;

  /**
   * Unlike the other three layoutNotice containers, this one has no matching tvNotice TextView
   * field among the bound views.
   */
  @NonNull
  public final ConstraintLayout layoutNoticeOtherSignup;

  @NonNull
  public final LinearLayout layoutOptionalList;

  @NonNull
  public final ConstraintLayout layoutPolicy;

  /**
   * Paired by name with layoutPolicy, as layoutProductPolicyBox is with layoutProductPolicy.
   * However, layoutProductPolicy is a LinearLayout while layoutPolicy is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPolicyBox;

  @NonNull
  public final LinearLayout layoutProductPolicy;

  @NonNull
  public final ConstraintLayout layoutProductPolicyBox;

  @NonNull
  public final ConstraintLayout layoutTotalBalance;

  /**
   * The only ScrollView here; the view carrying this id must be a ScrollView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAllCheck;

  @NonNull
  public final TextView tvCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardTotalBalance;

  @NonNull
  public final TextView tvCardTotalBalanceLabel;

  @NonNull
  public final TextView tvMandatoryTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeAutoDeduce;

  @NonNull
  public final TextView tvNoticeZalbenix;

  @NonNull
  public final TextView tvNoticeCnvgInfo;

  @NonNull
  public final TextView tvNoticeMobile;

  @NonNull
  public final TextView tvOptionalTitle;

  @NonNull
  public final TextView tvRegisterCard;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Like every TextView field here, this accepts any TextView subclass, so a Button carrying the
   * id would also bind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so any view type carrying this id passes bind. The other fields also
   * require the matching widget type.
   */
  @NonNull
  public final View viewPolicyDottedLine;

  /**
   * Does no lookup or null check of its own. Use bind to build an instance that is checked against
   * the inflated layout.
   */
  public UploadKonaCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupMandatory,
      @NonNull Group groupOptional, @NonNull ImageView ivAllCheck, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardTotalBalanceLine, @NonNull ImageView ivZalbenix,
      @NonNull ImageView ivNoticeAutoDeduceIcon, @NonNull ImageView ivNoticeZalbenixIcon,
      @NonNull ImageView ivNoticeMobileIcon, @NonNull ImageView ivNoticeOtherSignup,
      @NonNull ImageView ivPolicyLine, @NonNull ConstraintLayout layoutAllCheck,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCnvgPolicy,
      @NonNull LinearLayout layoutMandatoryList, @NonNull LinearLayout layoutMandatoryProductList,
      @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutNoticeAutoDeduce,
      @NonNull ConstraintLayout layoutNoticeZalbenix, @NonNull ConstraintLayout layoutNoticeMobile,
      @NonNull ConstraintLayout layoutNoticeOtherSignup, @NonNull LinearLayout layoutOptionalList,
      @NonNull ConstraintLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyBox,
      @NonNull LinearLayout layoutProductPolicy,
      @NonNull ConstraintLayout layoutProductPolicyBox, @NonNull ConstraintLayout layoutTotalBalance,
      @NonNull ScrollView scrollView, @NonNull TextView tvAllCheck, @NonNull TextView tvCardDate,
      @NonNull TextView tvCardName, @NonNull TextView tvCardTotalBalance,
      @NonNull TextView tvCardTotalBalanceLabel, @NonNull TextView tvMandatoryTitle,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeAutoDeduce,
      @NonNull TextView tvNoticeZalbenix, @NonNull TextView tvNoticeCnvgInfo,
      @NonNull TextView tvNoticeMobile, @NonNull TextView tvOptionalTitle,
      @NonNull TextView tvRegisterCard, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewPolicyDottedLine) {
    // Arguments are stored by position into same-named fields. Many share a type, so a swapped
    // pair in the call from bind would still compile and bind the wrong views.
    this.rootView = rootView;
    this.groupMandatory = groupMandatory;
    this.groupOptional = groupOptional;
    this.ivAllCheck = ivAllCheck;
    this.ivCard = ivCard;
    this.ivCardTotalBalanceLine = ivCardTotalBalanceLine;
    this.ivZalbenix = ivZalbenix;
    this.ivNoticeAutoDeduceIcon = ivNoticeAutoDeduceIcon;
    this.ivNoticeZalbenixIcon = ivNoticeZalbenixIcon;
    this.ivNoticeMobileIcon = ivNoticeMobileIcon;
    this.ivNoticeOtherSignup = ivNoticeOtherSignup;
    this.ivPolicyLine = ivPolicyLine;
    this.layoutAllCheck = layoutAllCheck;
    this.layoutCard = layoutCard;
    this.layoutCnvgPolicy = layoutCnvgPolicy;
    this.layoutMandatoryList = layoutMandatoryList;
    this.layoutMandatoryProductList = layoutMandatoryProductList;
    this.layoutNotice = layoutNotice;
    this.layoutNoticeAutoDeduce = layoutNoticeAutoDeduce;
    this.layoutNoticeZalbenix = layoutNoticeZalbenix;
    this.layoutNoticeMobile = layoutNoticeMobile;
    this.layoutNoticeOtherSignup = layoutNoticeOtherSignup;
    this.layoutOptionalList = layoutOptionalList;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyBox = layoutPolicyBox;
    this.layoutProductPolicy = layoutProductPolicy;
    this.layoutProductPolicyBox = layoutProductPolicyBox;
    this.layoutTotalBalance = layoutTotalBalance;
    this.scrollView = scrollView;
    this.tvAllCheck = tvAllCheck;
    this.tvCardDate = tvCardDate;
    this.tvCardName = tvCardName;
    this.tvCardTotalBalance = tvCardTotalBalance;
    this.tvCardTotalBalanceLabel = tvCardTotalBalanceLabel;
    this.tvMandatoryTitle = tvMandatoryTitle;
    this.tvNotice = tvNotice;
    this.tvNoticeAutoDeduce = tvNoticeAutoDeduce;
    this.tvNoticeZalbenix = tvNoticeZalbenix;
    this.tvNoticeCnvgInfo = tvNoticeCnvgInfo;
    this.tvNoticeMobile = tvNoticeMobile;
    this.tvOptionalTitle = tvOptionalTitle;
    this.tvRegisterCard = tvRegisterCard;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPolicyDottedLine = viewPolicyDottedLine;
  }

  /**
   * Returns the same instance held in rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build the root's layout params from its XML layout_*
   * attributes. A caller adding the view to a container later must supply params.
   */
  @NonNull
  public static UploadKonaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so no addView runs and parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadKonaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, even when attachToParent is true. With attach true the
    // inflater would return the parent rather than the new root, and bind would then search the
    // wrong tree. Passing parent still lets the root's layout params be resolved.
    View root = inflater.inflate(R.layout.activity_upload_kona_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      // addView without a params argument keeps the layout params the inflater built from parent,
      // so the root is attached with the sizes from its XML.
      parent.addView(root);
    }
    // bind only reads the root's subtree, so running it after addView rather than before does not
    // change which views it finds.
    return bind(root);
  }

  @NonNull
  public static UploadKonaCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below. Reaching the
    // return means all 45 views were found.
    missingId: {
      // Lookup order decides which id is reported when several views are missing. Only the first
      // missing one in this sequence appears in the message.
      id = R.id.groupMandatory;
      // The result is cast to the declared local type. A view that has this id but a different
      // class fails with ClassCastException, not with the missing-view message.
      Group groupMandatory = ViewBindings.findChildViewById(rootView, id);
      // null here means no view with this id lies below rootView; execution jumps past every later
      // lookup to the throw.
      if (groupMandatory == null) {
        break missingId;
      }

      // Both Group lookups run before any widget lookup, so a layout missing a Group reports that
      // id even when widgets are missing too.
      id = R.id.groupOptional;
      Group groupOptional = ViewBindings.findChildViewById(rootView, id);
      if (groupOptional == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardTotalBalanceLine;
      ImageView ivCardTotalBalanceLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTotalBalanceLine == null) {
        break missingId;
      }

      // The order is field declaration order, not alphabetical: ivZalbenix is checked before
      // ivNoticeAutoDeduceIcon, and layoutNoticeZalbenix before layoutNoticeMobile.
      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivNoticeAutoDeduceIcon;
      ImageView ivNoticeAutoDeduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeAutoDeduceIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeZalbenixIcon;
      ImageView ivNoticeZalbenixIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeZalbenixIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeMobileIcon;
      ImageView ivNoticeMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeMobileIcon == null) {
        break missingId;
      }

      id = R.id.ivNoticeOtherSignup;
      ImageView ivNoticeOtherSignup = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeOtherSignup == null) {
        break missingId;
      }

      id = R.id.ivPolicyLine;
      ImageView ivPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyLine == null) {
        break missingId;
      }

      // The container lookups start here, each with its own declared type. For example, a
      // layoutCard that is a LinearLayout in the XML is found but then throws ClassCastException
      // at this ConstraintLayout local.
      id = R.id.layoutAllCheck;
      ConstraintLayout layoutAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCheck == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCnvgPolicy;
      ConstraintLayout layoutCnvgPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgPolicy == null) {
        break missingId;
      }

      id = R.id.layoutMandatoryList;
      LinearLayout layoutMandatoryList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandatoryList == null) {
        break missingId;
      }

      id = R.id.layoutMandatoryProductList;
      LinearLayout layoutMandatoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMandatoryProductList == null) {
        break missingId;
      }

      // For example, if layoutNotice is absent, the sixteen lookups before it pass, this one
      // breaks out, and the message ends in ':id/layoutNotice'.
      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutNoticeAutoDeduce;
      ConstraintLayout layoutNoticeAutoDeduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeAutoDeduce == null) {
        break missingId;
      }

      id = R.id.layoutNoticeZalbenix;
      ConstraintLayout layoutNoticeZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeZalbenix == null) {
        break missingId;
      }

      id = R.id.layoutNoticeMobile;
      ConstraintLayout layoutNoticeMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeMobile == null) {
        break missingId;
      }

      id = R.id.layoutNoticeOtherSignup;
      ConstraintLayout layoutNoticeOtherSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeOtherSignup == null) {
        break missingId;
      }

      // Typed LinearLayout, unlike the ConstraintLayout lookups around it, so the XML view must be
      // a LinearLayout or a subclass.
      id = R.id.layoutOptionalList;
      LinearLayout layoutOptionalList = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionalList == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyBox;
      ConstraintLayout layoutPolicyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyBox == null) {
        break missingId;
      }

      // Another LinearLayout lookup, although its neighbour layoutProductPolicyBox is a
      // ConstraintLayout.
      id = R.id.layoutProductPolicy;
      LinearLayout layoutProductPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPolicy == null) {
        break missingId;
      }

      id = R.id.layoutProductPolicyBox;
      ConstraintLayout layoutProductPolicyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductPolicyBox == null) {
        break missingId;
      }

      id = R.id.layoutTotalBalance;
      ConstraintLayout layoutTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBalance == null) {
        break missingId;
      }

      // The only lookup typed ScrollView; it comes after all the layout containers and before the
      // TextViews.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The remaining TextView lookups run in declaration order from tvAllCheck to tvTitle, and
      // each accepts any TextView subclass.
      id = R.id.tvAllCheck;
      TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCheck == null) {
        break missingId;
      }

      id = R.id.tvCardDate;
      TextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardTotalBalance;
      TextView tvCardTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvCardTotalBalanceLabel;
      TextView tvCardTotalBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTotalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvMandatoryTitle;
      TextView tvMandatoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatoryTitle == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeAutoDeduce;
      TextView tvNoticeAutoDeduce = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAutoDeduce == null) {
        break missingId;
      }

      id = R.id.tvNoticeZalbenix;
      TextView tvNoticeZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeZalbenix == null) {
        break missingId;
      }

      id = R.id.tvNoticeCnvgInfo;
      TextView tvNoticeCnvgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCnvgInfo == null) {
        break missingId;
      }

      id = R.id.tvNoticeMobile;
      TextView tvNoticeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMobile == null) {
        break missingId;
      }

      id = R.id.tvOptionalTitle;
      TextView tvOptionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalTitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterCard;
      TextView tvRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCard == null) {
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

      // As the last lookup and typed View, this can fail only because the id is absent, never
      // because of a class mismatch.
      id = R.id.viewPolicyDottedLine;
      View viewPolicyDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicyDottedLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every child was found.
      return new UploadKonaCardBinding((ConstraintLayout) rootView, groupMandatory, groupOptional,
          ivAllCheck, ivCard, ivCardTotalBalanceLine, ivZalbenix, ivNoticeAutoDeduceIcon,
          ivNoticeZalbenixIcon, ivNoticeMobileIcon, ivNoticeOtherSignup, ivPolicyLine, layoutAllCheck,
          layoutCard, layoutCnvgPolicy, layoutMandatoryList, layoutMandatoryProductList,
          layoutNotice, layoutNoticeAutoDeduce, layoutNoticeZalbenix, layoutNoticeMobile,
          layoutNoticeOtherSignup, layoutOptionalList, layoutPolicy, layoutPolicyBox,
          layoutProductPolicy, layoutProductPolicyBox, layoutTotalBalance, scrollView, tvAllCheck,
          tvCardDate, tvCardName, tvCardTotalBalance, tvCardTotalBalanceLabel, tvMandatoryTitle,
          tvNotice, tvNoticeAutoDeduce, tvNoticeZalbenix, tvNoticeCnvgInfo, tvNoticeMobile,
          tvOptionalTitle, tvRegisterCard, tvSubTitle, tvTitle, viewPolicyDottedLine);
    }
    // id holds the last id assigned, which is the lookup that failed. getResourceName gives the
    // full "package:id/entry" form, for example ending in ":id/groupMandatory".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that drifts from this class fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
