/*
 * Collects the views of one keypad layout into final fields so callers reach them directly instead
 * of repeating id lookups. The static bind method takes an already inflated root view and looks up
 * 53 descendants by resource id, one after another in a fixed order, stopping at the first that is
 * absent. When every lookup succeeds, it passes all the views in position to the constructor,
 * which only stores them, and getRoot later hands the root layout back. A missing id becomes a
 * NullPointerException naming that resource. A view whose class differs from its field type fails
 * with a ClassCastException at the assignment, so the layout must keep both the ids and the view
 * classes this code expects.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.melvivio.nfilter.NFilterButton;

/**
 * Holds 54 view references in all: the root, 53 looked-up descendants (6 LinearLayouts, 1
 * RelativeLayout, 10 ImageButtons, 36 NFilterButtons). Instances come from bind, which guarantees
 * that none of the fields is null.
 */
public final class CharViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and the value getRoot returns; unlike every
     * other field, it is not found by id.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Found under nf_char_keypad_parent, so it is a descendant of root rather than root itself.
     */
    @NonNull
    public final LinearLayout charKeypadParent;

    /**
     * Found under nf_fun_bottom_key_done, a separate id from nf_fun_key_done behind keyDone, so
     * the two fields point at different views.
     */
    @NonNull
    public final ImageButton bottomKeyDone;

    @NonNull
    public final ImageButton keyChange;

    @NonNull
    public final ImageButton keyDelete;

    @NonNull
    public final ImageButton keyDone;

    @NonNull
    public final ImageButton keyNext;

    @NonNull
    public final ImageButton keyPrevious;

    @NonNull
    public final ImageButton keyReplace;

    @NonNull
    public final ImageButton keyShift;

    @NonNull
    public final ImageButton keySpace;

    @NonNull
    public final ImageButton keySpecial;

    /**
     * The only RelativeLayout here; the layout must declare nf_fun_top with that class or the
     * assignment in bind throws.
     */
    @NonNull
    public final RelativeLayout funTop;

    /**
     * The 36 numbered key fields are declared in text order of their names (key1, key10 to key19,
     * key2, key20 and so on), not numeric order, and bind looks them up in the same order.
     */
    @NonNull
    public final NFilterButton key1;

    @NonNull
    public final NFilterButton key10;

    @NonNull
    public final NFilterButton key11;

    @NonNull
    public final NFilterButton key12;

    @NonNull
    public final NFilterButton key13;

    @NonNull
    public final NFilterButton key14;

    @NonNull
    public final NFilterButton key15;

    @NonNull
    public final NFilterButton key16;

    @NonNull
    public final NFilterButton key17;

    @NonNull
    public final NFilterButton key18;

    @NonNull
    public final NFilterButton key19;

    @NonNull
    public final NFilterButton key2;

    @NonNull
    public final NFilterButton key20;

    @NonNull
    public final NFilterButton key21;

    @NonNull
    public final NFilterButton key22;

    @NonNull
    public final NFilterButton key23;

    @NonNull
    public final NFilterButton key24;

    @NonNull
    public final NFilterButton key25;

    @NonNull
    public final NFilterButton key26;

    @NonNull
    public final NFilterButton key27;

    @NonNull
    public final NFilterButton key28;

    @NonNull
    public final NFilterButton key29;

    @NonNull
    public final NFilterButton key3;

    @NonNull
    public final NFilterButton key30;

    @NonNull
    public final NFilterButton key31;

    @NonNull
    public final NFilterButton key32;

    @NonNull
    public final NFilterButton key33;

    @NonNull
    public final NFilterButton key34;

    @NonNull
    public final NFilterButton key35;

    @NonNull
    public final NFilterButton key36;

    @NonNull
    public final NFilterButton key4;

    @NonNull
    public final NFilterButton key5;

    @NonNull
    public final NFilterButton key6;

    @NonNull
    public final NFilterButton key7;

    @NonNull
    public final NFilterButton key8;

    @NonNull
    public final NFilterButton key9;

    /**
     * keyFun and the four keyRow fields are LinearLayout containers looked up last in bind, after
     * every button they may hold.
     */
    @NonNull
    public final LinearLayout keyFun;

    @NonNull
    public final LinearLayout keyRow1;

    @NonNull
    public final LinearLayout keyRow2;

    @NonNull
    public final LinearLayout keyRow3;

    @NonNull
    public final LinearLayout keyRow4;

    /**
     * Only assigns; it does no lookup and no null check, since the androidx NonNull annotations
     * are not enforced at run time. Many parameters share a type, so swapping two of them compiles
     * without complaint; bind passes them in exactly this parameter order.
     */
    public CharViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout charKeypadParent,
            @NonNull ImageButton bottomKeyDone, @NonNull ImageButton keyChange,
            @NonNull ImageButton keyDelete, @NonNull ImageButton keyDone,
            @NonNull ImageButton keyNext, @NonNull ImageButton keyPrevious,
            @NonNull ImageButton keyReplace, @NonNull ImageButton keyShift,
            @NonNull ImageButton keySpace, @NonNull ImageButton keySpecial,
            @NonNull RelativeLayout funTop, @NonNull NFilterButton key1,
            @NonNull NFilterButton key10, @NonNull NFilterButton key11, @NonNull NFilterButton key12,
            @NonNull NFilterButton key13, @NonNull NFilterButton key14, @NonNull NFilterButton key15,
            @NonNull NFilterButton key16, @NonNull NFilterButton key17, @NonNull NFilterButton key18,
            @NonNull NFilterButton key19, @NonNull NFilterButton key2, @NonNull NFilterButton key20,
            @NonNull NFilterButton key21, @NonNull NFilterButton key22, @NonNull NFilterButton key23,
            @NonNull NFilterButton key24, @NonNull NFilterButton key25, @NonNull NFilterButton key26,
            @NonNull NFilterButton key27, @NonNull NFilterButton key28, @NonNull NFilterButton key29,
            @NonNull NFilterButton key3, @NonNull NFilterButton key30, @NonNull NFilterButton key31,
            @NonNull NFilterButton key32, @NonNull NFilterButton key33, @NonNull NFilterButton key34,
            @NonNull NFilterButton key35, @NonNull NFilterButton key36, @NonNull NFilterButton key4,
            @NonNull NFilterButton key5, @NonNull NFilterButton key6, @NonNull NFilterButton key7,
            @NonNull NFilterButton key8, @NonNull NFilterButton key9, @NonNull LinearLayout keyFun,
            @NonNull LinearLayout keyRow1, @NonNull LinearLayout keyRow2,
            @NonNull LinearLayout keyRow3, @NonNull LinearLayout keyRow4) {
        // Storing rootView under the name root is what lets getRoot return the original view
        // unchanged.
        this.root = rootView;
        this.charKeypadParent = charKeypadParent;
        this.bottomKeyDone = bottomKeyDone;
        this.keyChange = keyChange;
        this.keyDelete = keyDelete;
        this.keyDone = keyDone;
        this.keyNext = keyNext;
        this.keyPrevious = keyPrevious;
        this.keyReplace = keyReplace;
        this.keyShift = keyShift;
        this.keySpace = keySpace;
        this.keySpecial = keySpecial;
        this.funTop = funTop;
        this.key1 = key1;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.key15 = key15;
        this.key16 = key16;
        this.key17 = key17;
        this.key18 = key18;
        this.key19 = key19;
        this.key2 = key2;
        this.key20 = key20;
        this.key21 = key21;
        this.key22 = key22;
        this.key23 = key23;
        this.key24 = key24;
        this.key25 = key25;
        this.key26 = key26;
        this.key27 = key27;
        this.key28 = key28;
        this.key29 = key29;
        this.key3 = key3;
        this.key30 = key30;
        this.key31 = key31;
        this.key32 = key32;
        this.key33 = key33;
        this.key34 = key34;
        this.key35 = key35;
        this.key36 = key36;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyFun = keyFun;
        this.keyRow1 = keyRow1;
        this.keyRow2 = keyRow2;
        this.keyRow3 = keyRow3;
        this.keyRow4 = keyRow4;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get
     * the root's concrete class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each step stores an id, looks for a descendant with it, and jumps out of the labelled block
     * as soon as one is null. Reaching the end means all 53 views exist; the method then builds
     * the binding. Any break lands after the block, where the last stored id names the missing
     * view. For example, if only nf_key_2 is absent, the 24 lookups before it succeed, the 25th
     * breaks, and the exception names nf_key_2. When several ids are missing, only the first one
     * in this order is reported.
     */
    @NonNull
    public static CharViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failing view can be named in the exception.
        int id;
        // The label and the String declared after this block share one name, which Java allows
        // because labels and local variables live in separate namespaces.
        missingId: {
            // Each lookup's result is assigned to a local of a concrete view class, and
            // findChildViewById is generic in its return type. A view found with the right id but
            // the wrong class therefore throws ClassCastException here instead of returning null.
            id = R.id.nf_char_keypad_parent;
            LinearLayout charKeypadParent = ViewBindings.findChildViewById(rootView, id);
            if (charKeypadParent == null) {
                break missingId;
            }

            // The ten ImageButton lookups run from here through nf_fun_key_special, in text order
            // of the id names.
            id = R.id.nf_fun_bottom_key_done;
            ImageButton bottomKeyDone = ViewBindings.findChildViewById(rootView, id);
            if (bottomKeyDone == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_change;
            ImageButton keyChange = ViewBindings.findChildViewById(rootView, id);
            if (keyChange == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_delete;
            ImageButton keyDelete = ViewBindings.findChildViewById(rootView, id);
            if (keyDelete == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_done;
            ImageButton keyDone = ViewBindings.findChildViewById(rootView, id);
            if (keyDone == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_next;
            ImageButton keyNext = ViewBindings.findChildViewById(rootView, id);
            if (keyNext == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_pre;
            ImageButton keyPrevious = ViewBindings.findChildViewById(rootView, id);
            if (keyPrevious == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_replace;
            ImageButton keyReplace = ViewBindings.findChildViewById(rootView, id);
            if (keyReplace == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_shift;
            ImageButton keyShift = ViewBindings.findChildViewById(rootView, id);
            if (keyShift == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_space;
            ImageButton keySpace = ViewBindings.findChildViewById(rootView, id);
            if (keySpace == null) {
                break missingId;
            }

            id = R.id.nf_fun_key_special;
            ImageButton keySpecial = ViewBindings.findChildViewById(rootView, id);
            if (keySpecial == null) {
                break missingId;
            }

            // funTop is checked after the ImageButtons and before any numbered key, so a layout
            // missing both nf_fun_top and nf_key_1 reports nf_fun_top.
            id = R.id.nf_fun_top;
            RelativeLayout funTop = ViewBindings.findChildViewById(rootView, id);
            if (funTop == null) {
                break missingId;
            }

            // The numbered key lookups begin here and run through nf_key_9, following the same
            // text ordering as the field declarations.
            id = R.id.nf_key_1;
            NFilterButton key1 = ViewBindings.findChildViewById(rootView, id);
            if (key1 == null) {
                break missingId;
            }

            id = R.id.nf_key_10;
            NFilterButton key10 = ViewBindings.findChildViewById(rootView, id);
            if (key10 == null) {
                break missingId;
            }

            id = R.id.nf_key_11;
            NFilterButton key11 = ViewBindings.findChildViewById(rootView, id);
            if (key11 == null) {
                break missingId;
            }

            id = R.id.nf_key_12;
            NFilterButton key12 = ViewBindings.findChildViewById(rootView, id);
            if (key12 == null) {
                break missingId;
            }

            id = R.id.nf_key_13;
            NFilterButton key13 = ViewBindings.findChildViewById(rootView, id);
            if (key13 == null) {
                break missingId;
            }

            id = R.id.nf_key_14;
            NFilterButton key14 = ViewBindings.findChildViewById(rootView, id);
            if (key14 == null) {
                break missingId;
            }

            id = R.id.nf_key_15;
            NFilterButton key15 = ViewBindings.findChildViewById(rootView, id);
            if (key15 == null) {
                break missingId;
            }

            id = R.id.nf_key_16;
            NFilterButton key16 = ViewBindings.findChildViewById(rootView, id);
            if (key16 == null) {
                break missingId;
            }

            id = R.id.nf_key_17;
            NFilterButton key17 = ViewBindings.findChildViewById(rootView, id);
            if (key17 == null) {
                break missingId;
            }

            id = R.id.nf_key_18;
            NFilterButton key18 = ViewBindings.findChildViewById(rootView, id);
            if (key18 == null) {
                break missingId;
            }

            id = R.id.nf_key_19;
            NFilterButton key19 = ViewBindings.findChildViewById(rootView, id);
            if (key19 == null) {
                break missingId;
            }

            // nf_key_2 comes after nf_key_19 because the ids are ordered as text; keep this
            // ordering in mind when working out which missing key a failure will report first.
            id = R.id.nf_key_2;
            NFilterButton key2 = ViewBindings.findChildViewById(rootView, id);
            if (key2 == null) {
                break missingId;
            }

            id = R.id.nf_key_20;
            NFilterButton key20 = ViewBindings.findChildViewById(rootView, id);
            if (key20 == null) {
                break missingId;
            }

            id = R.id.nf_key_21;
            NFilterButton key21 = ViewBindings.findChildViewById(rootView, id);
            if (key21 == null) {
                break missingId;
            }

            id = R.id.nf_key_22;
            NFilterButton key22 = ViewBindings.findChildViewById(rootView, id);
            if (key22 == null) {
                break missingId;
            }

            id = R.id.nf_key_23;
            NFilterButton key23 = ViewBindings.findChildViewById(rootView, id);
            if (key23 == null) {
                break missingId;
            }

            id = R.id.nf_key_24;
            NFilterButton key24 = ViewBindings.findChildViewById(rootView, id);
            if (key24 == null) {
                break missingId;
            }

            id = R.id.nf_key_25;
            NFilterButton key25 = ViewBindings.findChildViewById(rootView, id);
            if (key25 == null) {
                break missingId;
            }

            id = R.id.nf_key_26;
            NFilterButton key26 = ViewBindings.findChildViewById(rootView, id);
            if (key26 == null) {
                break missingId;
            }

            id = R.id.nf_key_27;
            NFilterButton key27 = ViewBindings.findChildViewById(rootView, id);
            if (key27 == null) {
                break missingId;
            }

            id = R.id.nf_key_28;
            NFilterButton key28 = ViewBindings.findChildViewById(rootView, id);
            if (key28 == null) {
                break missingId;
            }

            id = R.id.nf_key_29;
            NFilterButton key29 = ViewBindings.findChildViewById(rootView, id);
            if (key29 == null) {
                break missingId;
            }

            // Likewise nf_key_3 follows nf_key_29 and precedes nf_key_30, and nf_key_4 through
            // nf_key_9 come after nf_key_36.
            id = R.id.nf_key_3;
            NFilterButton key3 = ViewBindings.findChildViewById(rootView, id);
            if (key3 == null) {
                break missingId;
            }

            id = R.id.nf_key_30;
            NFilterButton key30 = ViewBindings.findChildViewById(rootView, id);
            if (key30 == null) {
                break missingId;
            }

            id = R.id.nf_key_31;
            NFilterButton key31 = ViewBindings.findChildViewById(rootView, id);
            if (key31 == null) {
                break missingId;
            }

            id = R.id.nf_key_32;
            NFilterButton key32 = ViewBindings.findChildViewById(rootView, id);
            if (key32 == null) {
                break missingId;
            }

            id = R.id.nf_key_33;
            NFilterButton key33 = ViewBindings.findChildViewById(rootView, id);
            if (key33 == null) {
                break missingId;
            }

            id = R.id.nf_key_34;
            NFilterButton key34 = ViewBindings.findChildViewById(rootView, id);
            if (key34 == null) {
                break missingId;
            }

            id = R.id.nf_key_35;
            NFilterButton key35 = ViewBindings.findChildViewById(rootView, id);
            if (key35 == null) {
                break missingId;
            }

            id = R.id.nf_key_36;
            NFilterButton key36 = ViewBindings.findChildViewById(rootView, id);
            if (key36 == null) {
                break missingId;
            }

            id = R.id.nf_key_4;
            NFilterButton key4 = ViewBindings.findChildViewById(rootView, id);
            if (key4 == null) {
                break missingId;
            }

            id = R.id.nf_key_5;
            NFilterButton key5 = ViewBindings.findChildViewById(rootView, id);
            if (key5 == null) {
                break missingId;
            }

            id = R.id.nf_key_6;
            NFilterButton key6 = ViewBindings.findChildViewById(rootView, id);
            if (key6 == null) {
                break missingId;
            }

            id = R.id.nf_key_7;
            NFilterButton key7 = ViewBindings.findChildViewById(rootView, id);
            if (key7 == null) {
                break missingId;
            }

            id = R.id.nf_key_8;
            NFilterButton key8 = ViewBindings.findChildViewById(rootView, id);
            if (key8 == null) {
                break missingId;
            }

            id = R.id.nf_key_9;
            NFilterButton key9 = ViewBindings.findChildViewById(rootView, id);
            if (key9 == null) {
                break missingId;
            }

            // The container lookups come last, so a layout that lacks only a row container still
            // passes all 36 key checks before failing here.
            id = R.id.nf_key_fun;
            LinearLayout keyFun = ViewBindings.findChildViewById(rootView, id);
            if (keyFun == null) {
                break missingId;
            }

            id = R.id.nf_key_row_1;
            LinearLayout keyRow1 = ViewBindings.findChildViewById(rootView, id);
            if (keyRow1 == null) {
                break missingId;
            }

            id = R.id.nf_key_row_2;
            LinearLayout keyRow2 = ViewBindings.findChildViewById(rootView, id);
            if (keyRow2 == null) {
                break missingId;
            }

            id = R.id.nf_key_row_3;
            LinearLayout keyRow3 = ViewBindings.findChildViewById(rootView, id);
            if (keyRow3 == null) {
                break missingId;
            }

            // This is the last of the 53 lookups; a non-null result here means every required view
            // was found and control reaches the return.
            id = R.id.nf_key_row_4;
            LinearLayout keyRow4 = ViewBindings.findChildViewById(rootView, id);
            if (keyRow4 == null) {
                break missingId;
            }

            // The cast assumes rootView itself is a LinearLayout; any other root class throws
            // ClassCastException here even when every descendant was found. The arguments are
            // listed in the constructor's parameter order.
            return new CharViewBinding((LinearLayout) rootView, charKeypadParent, bottomKeyDone,
                    keyChange, keyDelete, keyDone, keyNext, keyPrevious, keyReplace, keyShift,
                    keySpace, keySpecial, funTop, key1, key10, key11, key12, key13, key14, key15,
                    key16, key17, key18, key19, key2, key20, key21, key22, key23, key24, key25,
                    key26, key27, key28, key29, key3, key30, key31, key32, key33, key34, key35,
                    key36, key4, key5, key6, key7, key8, key9, keyFun, keyRow1, keyRow2, keyRow3,
                    keyRow4);
        }
        // Reached only through a break, so id holds the resource that the failing lookup searched
        // for. getResourceName returns the full package:type/entry form, so the message shows the
        // id together with its package.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, instead of a null field, stops a
        // partly bound keypad from ever being built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
