/*
 * Binds the activity_inquiry_request layout, whose root is a ConstraintLayout, to an object
 * holding typed references to thirty-seven required descendants. These include text views, an
 * EditText, two Spinners, image views, a Group, a LinearLayout, a NestedScrollView and eleven
 * nested ConstraintLayouts. Both inflate overloads end in bind, and the one-argument form inflates
 * without a parent and without attaching. bind walks the ids in field order and stops at the first
 * absent view, throwing a NullPointerException with its resource name, so an instance never exists
 * with a field unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class InquiryRequestBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. Every other field refers to a view found
   * beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The capitalised field name matches the resource id name, since bind looks this view up with
   * R.id.AgreeTv.
   */
  @NonNull
  public final TextView AgreeTv;

  /**
   * Held as an ImageView, so the layout element with this id must be an ImageView or a subclass of
   * it for bind's typed lookup to succeed.
   */
  @NonNull
  public final ImageView checkBoxAgree;

  /**
   * Declared as the app's CustomTextView, so a plain TextView under this id would fail bind's
   * assignment with ClassCastException.
   */
  @NonNull
  public final CustomTextView doContentLengthTextView;

  @NonNull
  public final EditText etContent;

  /**
   * Typed TextView rather than EditText, so the lookup accepts any TextView subclass, including an
   * EditText. etItemSub is typed the same way.
   */
  @NonNull
  public final TextView etItem;

  @NonNull
  public final TextView etItemSub;

  /**
   * A ConstraintLayout Group is itself a View, which is why it can be resolved and stored like the
   * other children.
   */
  @NonNull
  public final Group groupAgree;

  @NonNull
  public final ImageView ivCsCenter;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivItemSub;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPuru;

  @NonNull
  public final ConstraintLayout layoutAgree;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutFaqInfo;

  @NonNull
  public final ConstraintLayout layoutInquiryRequest;

  @NonNull
  public final ConstraintLayout layoutMarginView;

  @NonNull
  public final ConstraintLayout layoutMid;

  @NonNull
  public final ConstraintLayout layoutScrollContent;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout linearFaqList;

  @NonNull
  public final NestedScrollView scrollViewContent;

  /**
   * Both Spinner fields are found by id only. bind does not inspect adapters or selection, so a
   * Spinner with no items still binds.
   */
  @NonNull
  public final Spinner spItem;

  @NonNull
  public final Spinner spItemSub;

  /**
   * Like the other TextView fields, this is only a reference. bind attaches no listeners, so
   * whoever holds the binding must set up click handling.
   */
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final ImageView viewLine;

  /**
   * Assigns the thirty-eight arguments in order with no checks. The parameter order must match the
   * argument list in bind, because many parameters share a type and a swap would still compile.
   */
  public InquiryRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AgreeTv,
      @NonNull ImageView checkBoxAgree, @NonNull CustomTextView doContentLengthTextView,
      @NonNull EditText etContent, @NonNull TextView etItem, @NonNull TextView etItemSub,
      @NonNull Group groupAgree, @NonNull ImageView ivCsCenter, @NonNull ImageView ivFaq,
      @NonNull ImageView ivItem, @NonNull ImageView ivItemSub, @NonNull ImageView ivMore,
      @NonNull ImageView ivPuru, @NonNull ConstraintLayout layoutAgree,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutChat,
      @NonNull ConstraintLayout layoutFaq, @NonNull ConstraintLayout layoutFaqInfo,
      @NonNull ConstraintLayout layoutInquiryRequest, @NonNull ConstraintLayout layoutMarginView,
      @NonNull ConstraintLayout layoutMid, @NonNull ConstraintLayout layoutScrollContent,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout linearFaqList, @NonNull NestedScrollView scrollViewContent,
      @NonNull Spinner spItem, @NonNull Spinner spItemSub, @NonNull TextView tvBtn,
      @NonNull TextView tvChat, @NonNull TextView tvContent, @NonNull TextView tvFaq,
      @NonNull TextView tvItem, @NonNull TextView tvMore, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvPolicyTitle, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.AgreeTv = AgreeTv;
    this.checkBoxAgree = checkBoxAgree;
    this.doContentLengthTextView = doContentLengthTextView;
    this.etContent = etContent;
    this.etItem = etItem;
    this.etItemSub = etItemSub;
    this.groupAgree = groupAgree;
    this.ivCsCenter = ivCsCenter;
    this.ivFaq = ivFaq;
    this.ivItem = ivItem;
    this.ivItemSub = ivItemSub;
    this.ivMore = ivMore;
    this.ivPuru = ivPuru;
    this.layoutAgree = layoutAgree;
    this.layoutBottom = layoutBottom;
    this.layoutChat = layoutChat;
    this.layoutFaq = layoutFaq;
    this.layoutFaqInfo = layoutFaqInfo;
    this.layoutInquiryRequest = layoutInquiryRequest;
    this.layoutMarginView = layoutMarginView;
    this.layoutMid = layoutMid;
    this.layoutScrollContent = layoutScrollContent;
    this.layoutSearch = layoutSearch;
    this.layoutTop = layoutTop;
    this.linearFaqList = linearFaqList;
    this.scrollViewContent = scrollViewContent;
    this.spItem = spItem;
    this.spItemSub = spItemSub;
    this.tvBtn = tvBtn;
    this.tvChat = tvChat;
    this.tvContent = tvContent;
    this.tvFaq = tvFaq;
    this.tvItem = tvItem;
    this.tvMore = tvMore;
    this.tvMoreInfo = tvMoreInfo;
    this.tvPolicyTitle = tvPolicyTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the instance was built with, so changes made through it
    // affect the bound tree.
    return rootView;
  }

  @NonNull
  public static InquiryRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the non-null requirement on parent
    // never applies here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only shapes layout parameters and addView performs the
    // attach, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_inquiry_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each search so that a break leaves it naming the view just looked for.
    // If the first twelve ids resolve but ivPuru does not, id equals R.id.ivPuru and the remaining
    // twenty-four lookups are skipped.
    missingId: {
      id = R.id.AgreeTv;
      TextView AgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (AgreeTv == null) {
        break missingId;
      }

      id = R.id.checkBoxAgree;
      ImageView checkBoxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgree == null) {
        break missingId;
      }

      id = R.id.doContentLengthTextView;
      CustomTextView doContentLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (doContentLengthTextView == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The generic lookup infers EditText from the assignment. A view with this id of another
      // type therefore throws ClassCastException instead of producing null, and bind never reaches
      // its own error message.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etItem;
      TextView etItem = ViewBindings.findChildViewById(rootView, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.etItemSub;
      TextView etItemSub = ViewBindings.findChildViewById(rootView, id);
      if (etItemSub == null) {
        break missingId;
      }

      id = R.id.groupAgree;
      // Checks follow the field order, so a layout missing both groupAgree and ivFaq reports only
      // groupAgree.
      Group groupAgree = ViewBindings.findChildViewById(rootView, id);
      if (groupAgree == null) {
        break missingId;
      }

      id = R.id.ivCsCenter;
      ImageView ivCsCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCsCenter == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ivItemSub;
      ImageView ivItemSub = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSub == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPuru;
      ImageView ivPuru = ViewBindings.findChildViewById(rootView, id);
      if (ivPuru == null) {
        break missingId;
      }

      id = R.id.layoutAgree;
      ConstraintLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutChat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layoutFaq;
      ConstraintLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layoutFaqInfo;
      ConstraintLayout layoutFaqInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqInfo == null) {
        break missingId;
      }

      id = R.id.layoutInquiryRequest;
      ConstraintLayout layoutInquiryRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutInquiryRequest == null) {
        break missingId;
      }

      id = R.id.layoutMarginView;
      ConstraintLayout layoutMarginView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarginView == null) {
        break missingId;
      }

      id = R.id.layoutMid;
      ConstraintLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.layoutScrollContent;
      ConstraintLayout layoutScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollContent == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linearFaqList;
      LinearLayout linearFaqList = ViewBindings.findChildViewById(rootView, id);
      if (linearFaqList == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      // The scroll container and views nested inside it, such as layoutScrollContent, are all
      // searched from the same root, so nesting depth does not affect whether a lookup succeeds.
      NestedScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.spItem;
      Spinner spItem = ViewBindings.findChildViewById(rootView, id);
      if (spItem == null) {
        break missingId;
      }

      id = R.id.spItemSub;
      Spinner spItemSub = ViewBindings.findChildViewById(rootView, id);
      if (spItemSub == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every one of the thirty-seven locals is non-null here. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new InquiryRequestBinding((ConstraintLayout) rootView, AgreeTv, checkBoxAgree,
          doContentLengthTextView, etContent, etItem, etItemSub, groupAgree, ivCsCenter, ivFaq,
          ivItem, ivItemSub, ivMore, ivPuru, layoutAgree, layoutBottom, layoutChat, layoutFaq,
          layoutFaqInfo, layoutInquiryRequest, layoutMarginView, layoutMid, layoutScrollContent,
          layoutSearch, layoutTop, linearFaqList, scrollViewContent, spItem, spItemSub, tvBtn,
          tvChat, tvContent, tvFaq, tvItem, tvMore, tvMoreInfo, tvPolicyTitle, viewLine);
    }
    // getResourceName maps the stored id to its package:type/entry form, so a missing etContent
    // yields a message ending in id/etContent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
