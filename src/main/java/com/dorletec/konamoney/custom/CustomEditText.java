/*
 * EditText that picks a bold or normal typeface from the textStyle value in its XML attributes and
 * keeps the current typeface family. The two constructors that take attributes read them through
 * the TextView styleable and pass the array to one shared styling step. The plain constructor only
 * resets the typeface to normal style.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class CustomEditText extends AppCompatEditText {

    /*************************
     *      CONSTRUCTOR      *
     *************************/
    public CustomEditText(Context context) {
        super(context);
        initTypeface(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyleWithDefault(context, attrs, defStyleAttr);
    }

    /**
     * Any failure while creating the typeface is logged, and the widget keeps its current
     * typeface.
     */
    private void initTypeface(final Context context) {
        try {
            Typeface typeface = Typeface.create(getTypeface(), Typeface.NORMAL);
            if (typeface != null) {
                setTypeface(typeface);
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
    }

    private void applyStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextView);
        applyTextStyle(context, typedArray);
    }

    /**
     * Also passes defStyleAttr, so textStyle can come from the theme's default style when the XML
     * leaves it out.
     */
    private void applyStyleWithDefault(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextView, defStyleAttr, 0);
        applyTextStyle(context, typedArray);
    }

    /**
     * Only a textStyle string equal to "bold", in any letter case, gives bold. A missing value or
     * any other string, such as "italic", gives normal.
     */
    private void applyTextStyle(final Context context, final TypedArray typedArray) {
        String textStyle = typedArray.getString(R.styleable.TextView_textStyle);
        Typeface typeface;
        if (textStyle != null && textStyle.equalsIgnoreCase("bold")) {
            typeface = Typeface.create(getTypeface(), Typeface.BOLD);
        } else {
            typeface = Typeface.create(getTypeface(), Typeface.NORMAL);
        }
        setTypeface(typeface);
        // The array is recycled here, so callers must not use it after this call; both styling
        // paths rely on this step to release it.
        typedArray.recycle();
    }
}
