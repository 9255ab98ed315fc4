/*
 * Binds the views of the breakdown list footer layout to final, typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind finds each required child by ID and returns a filled binding, or throws with
 * the name of the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemBreakdownListFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Filled from the view with ID layoutChatBotMarginView, so the field name does not match the ID.
   */
  @NonNull
  public final ConstraintLayout chatBotMarginLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an ID lookup, so it can
   * never be the missing view. The child with ID layoutFooter goes to footerLayout instead.
   */
  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewLine2;

  public ItemBreakdownListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout chatBotMarginLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout layoutFooter,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull ImageView viewLine2) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.chatBotMarginLayout = chatBotMarginLayout;
    this.footerLayout = footerLayout;
    this.layoutFooter = layoutFooter;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakdownListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent and still returns the root itself, not parent; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_breakdown_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakdownListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just searched, so
    // the error names the first missing view in lookup order. For example, if checkBox is found
    // but layoutChatBotMarginView is not, the message carries the resource name of
    // layoutChatBotMarginView.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layoutChatBotMarginView;
      ConstraintLayout chatBotMarginLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotMarginLayout == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      ConstraintLayout layoutFooter = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.viewLine2;
      ImageView viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ItemBreakdownListFooterBinding((ConstraintLayout) rootView, checkBox,
          chatBotMarginLayout, footerLayout, layoutFooter, tvMessage, tvTitle, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
