/*
 * Declares the view fields of a data-bound layout together with a WalkPolicyViewModel variable,
 * and, as an abstract ViewDataBinding, leaves the binding logic to subclasses. The constructor
 * passes the binding component, root and local field count through to ViewDataBinding, then stores
 * each view once in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyViewModel;

public abstract class PolicyDialogBinding3 extends ViewDataBinding {
      @NonNull
      public final AppCompatCheckBox checkBox;

      @NonNull
      public final ConstraintLayout firstLayout;

      @NonNull
      public final ConstraintLayout secondLayout;

      @NonNull
      public final RecyclerView recyclerView;

      @NonNull
      public final AppCompatTextView textOne;

      @NonNull
      public final CustomTextView customText;

      @NonNull
      public final AppCompatTextView textTwo;

      @NonNull
      public final AppCompatTextView textThree;

      /**
       * Not set by the constructor, so it stays null until assigned; unlike the view fields it is
       * public and mutable.
       */
      public WalkPolicyViewModel mViewModel;

      public PolicyDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatCheckBox checkBox, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
          RecyclerView recyclerView, AppCompatTextView textOne, CustomTextView customText,
          AppCompatTextView textTwo, AppCompatTextView textThree) {
        // The three framework arguments go to ViewDataBinding unchanged; only the views after them
        // are kept in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.customText = customText;
        this.textTwo = textTwo;
        this.textThree = textThree;
      }
  }
