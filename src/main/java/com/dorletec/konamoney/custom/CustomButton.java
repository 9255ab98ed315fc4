/*
 * Button that sets its typeface style when it is constructed. The attribute constructors read
 * textStyle from the TextView styleable and choose bold or normal, while the one-argument
 * constructor always applies normal.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
        applyDefaultTypeface(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributesWithDefault(context, attrs, defStyle);
    }

    /**
     * Derives a normal-style typeface from the current one; if an exception occurs, it is logged
     * and the existing typeface stays.
     */
    private void applyDefaultTypeface(Context context) {
        try {
            Typeface face = Typeface.create(getTypeface(), Typeface.NORMAL);
            if (face != null)
                setTypeface(face);
        }
        catch (Exception e) {
            KonaLog.e(e, "");
        }
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextView);
        applyTextStyle(context, a);
    }

    public final void readStyleAttributesWithDefault(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute, so a themed style can supply
        // textStyle when the layout itself does not.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TextView, defStyle, 0);
        applyTextStyle(context, a);
    }

    /**
     * Only a textStyle value equal to "bold", ignoring case, gives BOLD; a missing value or any
     * other value gives NORMAL. The TypedArray is recycled here, so callers must not read it
     * afterwards.
     */
    public final void applyTextStyle(Context context, TypedArray a) {
        Typeface face;
        String style = a.getString(R.styleable.TextView_textStyle);
        if (style != null && style.equalsIgnoreCase("bold"))
            face = Typeface.create(getTypeface(), Typeface.BOLD);
        else
            face = Typeface.create(getTypeface(), Typeface.NORMAL);
        setTypeface(face);

        a.recycle();
    }
}
