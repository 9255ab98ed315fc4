/*
 * Holds typed references to every required view of the dialog_breakdown_mail layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by ID in a fixed order and passes the results to
 * the constructor in one call; it can also be called directly on a tree inflated elsewhere. The
 * required views are a LinearLayout, six ConstraintLayout containers, six ImageViews plus tvClose,
 * and six CustomTextViews, all under a ConstraintLayout root. Once built, the instance exposes
 * only final fields and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * dialog_breakdown_mail 레이아웃 바인딩
 */
public final class BreakdownMailDialogBinding implements ViewBinding {
   /**
    * Root of the inflated tree, returned by getRoot. bind obtains it by casting the view it
    * receives, so it is the same object as layoutContainer.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final CustomTextView daumTextView;

   @NonNull
   public final LinearLayout dialogLinearLayout;

   /**
    * Not looked up by ID: bind assigns the root view itself here, so anything done to this field
    * is done to rootView as well.
    */
   @NonNull
   public final ConstraintLayout layoutContainer;

   @NonNull
   public final CustomTextView gmailTextView;

   @NonNull
   public final CustomTextView hotmailTextView;

   @NonNull
   public final CustomTextView inputTextView;

   @NonNull
   public final ImageView ivDaum;

   @NonNull
   public final ImageView ivDirectly;

   @NonNull
   public final ImageView ivGmail;

   @NonNull
   public final ImageView ivHotMail;

   @NonNull
   public final ImageView ivNate;

   @NonNull
   public final ImageView ivNaver;

   @NonNull
   public final ConstraintLayout layoutDaum;

   @NonNull
   public final ConstraintLayout layoutDirectly;

   @NonNull
   public final ConstraintLayout layoutGmail;

   @NonNull
   public final ConstraintLayout layoutHotMail;

   @NonNull
   public final ConstraintLayout layoutNate;

   @NonNull
   public final ConstraintLayout layoutNaver;

   @NonNull
   public final CustomTextView nateTextView;

   @NonNull
   public final CustomTextView naverTextView;

   /**
    * Declared as an ImageView despite its tv prefix. bind looks it up last, so its absence is
    * reported only when every other required view is present.
    */
   @NonNull
   public final ImageView tvClose;

   /**
    * Stores the views as given without checking them; bind is the path that guarantees each
    * argument is non-null and comes from one tree. Many parameters share a type, so a caller that
    * swaps two CustomTextViews or two ImageViews still compiles but binds the wrong views.
    */
   public BreakdownMailDialogBinding(@NonNull ConstraintLayout rootView,
       @NonNull CustomTextView daumTextView, @NonNull LinearLayout dialogLinearLayout,
       @NonNull ConstraintLayout layoutContainer, @NonNull CustomTextView gmailTextView,
       @NonNull CustomTextView hotmailTextView, @NonNull CustomTextView inputTextView,
       @NonNull ImageView ivDaum, @NonNull ImageView ivDirectly, @NonNull ImageView ivGmail,
       @NonNull ImageView ivHotMail, @NonNull ImageView ivNate, @NonNull ImageView ivNaver,
       @NonNull ConstraintLayout layoutDaum, @NonNull ConstraintLayout layoutDirectly,
       @NonNull ConstraintLayout layoutGmail, @NonNull ConstraintLayout layoutHotMail,
       @NonNull ConstraintLayout layoutNate, @NonNull ConstraintLayout layoutNaver,
       @NonNull CustomTextView nateTextView, @NonNull CustomTextView naverTextView,
       @NonNull ImageView tvClose) {
      this.rootView = rootView;
      this.daumTextView = daumTextView;
      this.dialogLinearLayout = dialogLinearLayout;
      this.layoutContainer = layoutContainer;
      this.gmailTextView = gmailTextView;
      this.hotmailTextView = hotmailTextView;
      this.inputTextView = inputTextView;
      this.ivDaum = ivDaum;
      this.ivDirectly = ivDirectly;
      this.ivGmail = ivGmail;
      this.ivHotMail = ivHotMail;
      this.ivNate = ivNate;
      this.ivNaver = ivNaver;
      this.layoutDaum = layoutDaum;
      this.layoutDirectly = layoutDirectly;
      this.layoutGmail = layoutGmail;
      this.layoutHotMail = layoutHotMail;
      this.layoutNate = layoutNate;
      this.layoutNaver = layoutNaver;
      this.nateTextView = nateTextView;
      this.naverTextView = naverTextView;
      this.tvClose = tvClose;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Convenience form with no parent: the root is created detached and gets no layout params from
    * a container.
    */
   @NonNull
   public static BreakdownMailDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BreakdownMailDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false, so a non-null parent still supplies layout
      // params, and then attaches by hand. parent must be non-null whenever attachToParent is
      // true, or addView throws a NullPointerException.
      View root = inflater.inflate(R.layout.dialog_breakdown_mail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Binding runs after any addView, so if a lookup fails the root stays attached to parent
      // while the exception propagates.
      return bind(root);
   }

   /**
    * Resolves each required child of an already inflated tree. It throws NullPointerException
    * naming the first ID that finds nothing, and the root cast throws ClassCastException if
    * rootView is not a ConstraintLayout.
    */
   @NonNull
   public static BreakdownMailDialogBinding bind(@NonNull View rootView) {
      // Holds the ID of the lookup in progress, so when the labeled block is left early it still
      // identifies the view that was missing.
      int id;
      // Each break jumps past the return to the error path below; reaching the return means every
      // lookup in the block succeeded.
      missingId: {
         id = R.id.daum_textView;
         CustomTextView daumTextView = ViewBindings.findChildViewById(rootView, id);
         if (daumTextView == null) {
            break missingId;
         }

         id = R.id.dialog_LinearLayout;
         LinearLayout dialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
         if (dialogLinearLayout == null) {
            break missingId;
         }

         // The container is the root itself rather than a child found by ID. The cast therefore
         // happens between lookups, and it fails for any root that is not a ConstraintLayout once
         // the first two lookups have passed.
         ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

         id = R.id.gmail_textView;
         CustomTextView gmailTextView = ViewBindings.findChildViewById(rootView, id);
         if (gmailTextView == null) {
            break missingId;
         }

         id = R.id.hotmail_textView;
         CustomTextView hotmailTextView = ViewBindings.findChildViewById(rootView, id);
         if (hotmailTextView == null) {
            break missingId;
         }

         id = R.id.input_textView;
         CustomTextView inputTextView = ViewBindings.findChildViewById(rootView, id);
         if (inputTextView == null) {
            break missingId;
         }

         id = R.id.ivDaum;
         ImageView ivDaum = ViewBindings.findChildViewById(rootView, id);
         if (ivDaum == null) {
            break missingId;
         }

         id = R.id.ivDirectly;
         ImageView ivDirectly = ViewBindings.findChildViewById(rootView, id);
         if (ivDirectly == null) {
            break missingId;
         }

         id = R.id.ivGmail;
         ImageView ivGmail = ViewBindings.findChildViewById(rootView, id);
         if (ivGmail == null) {
            break missingId;
         }

         id = R.id.ivHotMail;
         ImageView ivHotMail = ViewBindings.findChildViewById(rootView, id);
         if (ivHotMail == null) {
            break missingId;
         }

         id = R.id.ivNate;
         ImageView ivNate = ViewBindings.findChildViewById(rootView, id);
         if (ivNate == null) {
            break missingId;
         }

         id = R.id.ivNaver;
         ImageView ivNaver = ViewBindings.findChildViewById(rootView, id);
         if (ivNaver == null) {
            break missingId;
         }

         id = R.id.layoutDaum;
         ConstraintLayout layoutDaum = ViewBindings.findChildViewById(rootView, id);
         if (layoutDaum == null) {
            break missingId;
         }

         id = R.id.layoutDirectly;
         ConstraintLayout layoutDirectly = ViewBindings.findChildViewById(rootView, id);
         if (layoutDirectly == null) {
            break missingId;
         }

         id = R.id.layoutGmail;
         ConstraintLayout layoutGmail = ViewBindings.findChildViewById(rootView, id);
         if (layoutGmail == null) {
            break missingId;
         }

         id = R.id.layoutHotMail;
         ConstraintLayout layoutHotMail = ViewBindings.findChildViewById(rootView, id);
         if (layoutHotMail == null) {
            break missingId;
         }

         id = R.id.layoutNate;
         ConstraintLayout layoutNate = ViewBindings.findChildViewById(rootView, id);
         if (layoutNate == null) {
            break missingId;
         }

         id = R.id.layoutNaver;
         ConstraintLayout layoutNaver = ViewBindings.findChildViewById(rootView, id);
         if (layoutNaver == null) {
            break missingId;
         }

         id = R.id.nate_textView;
         CustomTextView nateTextView = ViewBindings.findChildViewById(rootView, id);
         if (nateTextView == null) {
            break missingId;
         }

         id = R.id.naver_textView;
         CustomTextView naverTextView = ViewBindings.findChildViewById(rootView, id);
         if (naverTextView == null) {
            break missingId;
         }

         id = R.id.tvClose;
         ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
         if (tvClose == null) {
            break missingId;
         }

         // Casts rootView again for the rootView field, so rootView and layoutContainer end up
         // referencing one object.
         return new BreakdownMailDialogBinding((ConstraintLayout) rootView, daumTextView,
             dialogLinearLayout, layoutContainer, gmailTextView, hotmailTextView, inputTextView,
             ivDaum, ivDirectly, ivGmail, ivHotMail, ivNate, ivNaver, layoutDaum, layoutDirectly,
             layoutGmail, layoutHotMail, layoutNate, layoutNaver, nateTextView, naverTextView,
             tvClose);
      }
      // getResourceName gives the full "package:type/entry" form, for example
      // "com.dorletec.konamoney:id/tvClose" when only the close button is absent.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here makes a layout that drops or renames a required ID fail when bind is called,
      // instead of leaving a null in a field marked NonNull.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
