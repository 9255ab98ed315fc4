package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel;

/**
 * Abstract data-binding class that only stores views and a view model. It has no inflate or bind
 * of its own, so instances can only come from a subclass.
 */
public abstract class WalkMainBinding extends ViewDataBinding {

    public final CustomInfoContentsView infoContentsView1;

    public final CustomInfoContentsView infoContentsView2;

    public final ConstraintLayout constraintLayout1;

    public final ConstraintLayout constraintLayout2;

    public final ConstraintLayout constraintLayout3;

    public final ConstraintLayout constraintLayout4;

    public final ConstraintLayout constraintLayout5;

    public final ConstraintLayout constraintLayout6;

    public final ConstraintLayout constraintLayout7;

    public final ConstraintLayout constraintLayout8;

    public final ConstraintLayout constraintLayout9;

    public final ConstraintLayout constraintLayout10;

    public final ConstraintLayout constraintLayout11;

    public final ConstraintLayout constraintLayout12;

    public final ConstraintLayout constraintLayout13;

    public final ConstraintLayout constraintLayout14;

    public final ConstraintLayout constraintLayout15;

    public final ConstraintLayout constraintLayout16;

    public final ConstraintLayout constraintLayout17;

    public final ConstraintLayout constraintLayout18;

    public final AppCompatImageView imageView1;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final AppCompatImageView imageView5;

    public final AppCompatImageView imageView6;

    public final AppCompatImageView imageView7;

    public final AppCompatImageView imageView8;

    public final AppCompatImageView imageView9;

    public final AppCompatImageView imageView10;

    public final AppCompatImageView imageView11;

    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    /**
     * textView13 is declared as a plain TextView, unlike textView1 to textView12 and textView14.
     * AppCompatTextView methods need a cast here.
     */
    public final TextView textView13;

    public final AppCompatTextView textView14;

    /**
     * The only non-final field. It starts null, and nothing in this class assigns it.
     */
    public WalkMainViewModel mViewModel;

    /**
     * Takes 47 views in a fixed order: 2 info views, 18 layouts, 11 images, 2 lists and 14 texts.
     * Many neighbours share a type, so two swapped arguments still compile and silently bind the
     * wrong views. Nothing is checked for null.
     */
    public WalkMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CustomInfoContentsView infoContentsView1,
                              CustomInfoContentsView infoContentsView2,
                              ConstraintLayout constraintLayout1,
                              ConstraintLayout constraintLayout2,
                              ConstraintLayout constraintLayout3,
                              ConstraintLayout constraintLayout4,
                              ConstraintLayout constraintLayout5,
                              ConstraintLayout constraintLayout6,
                              ConstraintLayout constraintLayout7,
                              ConstraintLayout constraintLayout8,
                              ConstraintLayout constraintLayout9,
                              ConstraintLayout constraintLayout10,
                              ConstraintLayout constraintLayout11,
                              ConstraintLayout constraintLayout12,
                              ConstraintLayout constraintLayout13,
                              ConstraintLayout constraintLayout14,
                              ConstraintLayout constraintLayout15,
                              ConstraintLayout constraintLayout16,
                              ConstraintLayout constraintLayout17,
                              ConstraintLayout constraintLayout18,
                              AppCompatImageView imageView1,
                              AppCompatImageView imageView2,
                              AppCompatImageView imageView3,
                              AppCompatImageView imageView4,
                              AppCompatImageView imageView5,
                              AppCompatImageView imageView6,
                              AppCompatImageView imageView7,
                              AppCompatImageView imageView8,
                              AppCompatImageView imageView9,
                              AppCompatImageView imageView10,
                              AppCompatImageView imageView11,
                              RecyclerView recyclerView1,
                              RecyclerView recyclerView2,
                              AppCompatTextView textView1,
                              AppCompatTextView textView2,
                              AppCompatTextView textView3,
                              AppCompatTextView textView4,
                              AppCompatTextView textView5,
                              AppCompatTextView textView6,
                              AppCompatTextView textView7,
                              AppCompatTextView textView8,
                              AppCompatTextView textView9,
                              AppCompatTextView textView10,
                              AppCompatTextView textView11,
                              AppCompatTextView textView12,
                              TextView textView13,
                              AppCompatTextView textView14) {
        // Java requires this call first. The three leading arguments go to ViewDataBinding
        // unchanged, and _root becomes what getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.infoContentsView1 = infoContentsView1;
        this.infoContentsView2 = infoContentsView2;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.constraintLayout16 = constraintLayout16;
        this.constraintLayout17 = constraintLayout17;
        this.constraintLayout18 = constraintLayout18;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

}
