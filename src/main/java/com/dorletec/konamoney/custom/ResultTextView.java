/*
 * Displays a title and a data value, keeping three copies of the pair (plain, red and blue)
 * inflated from one layout and choosing among them only by visibility. Every text setter writes
 * all three copies, so switching the variant later keeps the content. Constructors that take
 * attributes bind the views and then apply the resultTitle, typeRed, typeBlue and singleLine XML
 * attributes. The context-only constructor just binds.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class ResultTextView extends LinearLayout { 

	public TextView titleText;
	public TextView dataText;
	
	public TextView titleRedText;
	public TextView dataRedText;
	
	public TextView titleBlueText;
	public TextView dataBlueText;
 
	public ResultTextView(Context context) {
		super(context);
		bindViews(context);
 	}
	
	public ResultTextView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	applyAttributes(context, attrs);  
	}

    public ResultTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    	applyAttributes(context, attrs);
    }
    
    /**
     * Inflates with attachToRoot true, so the layout becomes this view's children and findViewById
     * on this works right away.
     */
    public final void bindViews(Context context) {
    	LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_result, this, true);
        
        this.titleText = (TextView)findViewById(R.id.title_textView);
        this.dataText = (TextView)findViewById(R.id.data_textView);
        
        this.titleRedText = (TextView)findViewById(R.id.titleRed_textView);
        this.dataRedText = (TextView)findViewById(R.id.dataRed_textView);
        
        this.titleBlueText = (TextView)findViewById(R.id.titleBlue_textView);
        this.dataBlueText = (TextView)findViewById(R.id.dataBlue_textView);
	}

    /**
     * Views are bound before the null check, so every field is set even without XML attributes.
     * Red is applied before blue, so if both flags are true the blue pair ends up visible. Any
     * failure while reading attributes is logged, and the TypedArray is recycled in finally either
     * way.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
    	bindViews(context);
    	
    	if(attrs == null) return;
    	
    	TypedArray attributes = null; 
    	try {  
    		attributes = context.obtainStyledAttributes(attrs, R.styleable.ResultText);
    		setTitle(attributes.getString(R.styleable.ResultText_resultTitle)); 
    		setRedType(attributes.getBoolean(R.styleable.ResultText_typeRed, false));
    		setBlueType(attributes.getBoolean(R.styleable.ResultText_typeBlue, false));
    		setSingleLine(attributes.getBoolean(R.styleable.ResultText_singleLine, false));
    	} catch(Exception e) {
    		KonaLog.e(e, "");
    	} finally {
    		if (attributes != null) {
    			attributes.recycle();
    		}
    	}
    }
    
    /**
     * Only a true value acts. False leaves the current visibility as is, so it does not bring back
     * the plain pair.
     */
    public void setBlueType(boolean blueType) {
		if(blueType) {
			this.titleText.setVisibility(View.GONE);
			this.dataText.setVisibility(View.GONE);
			
			this.titleRedText.setVisibility(View.GONE);
			this.dataRedText.setVisibility(View.GONE);
			
			this.titleBlueText.setVisibility(View.VISIBLE);
			this.dataBlueText.setVisibility(View.VISIBLE);
		}
	}
    
    public void setRedType(boolean redType) {
		if(redType) {
			this.titleText.setVisibility(View.GONE);
			this.dataText.setVisibility(View.GONE);
			
			this.titleRedText.setVisibility(View.VISIBLE);
			this.dataRedText.setVisibility(View.VISIBLE);
			
			this.titleBlueText.setVisibility(View.GONE);
			this.dataBlueText.setVisibility(View.GONE);
		}
	}
    
	/**
	 * Styles only the plain pair, so the red and blue copies keep their layout styles.
	 */
	public void setTextAppearances(int titleId, int dataId) { 
		titleText.setTextAppearance(getContext(), titleId);
		dataText.setTextAppearance(getContext(), dataId);
	}
	
	public void setTitle(String title) {
		if(title == null) title = ""; 
		this.titleText.setText(title); 
		this.titleRedText.setText(title); 
		this.titleBlueText.setText(title); 
	}
	
	/**
	 * Also makes this whole view visible, so a row hidden earlier reappears once data is set. Null
	 * shows as empty text.
	 */
	public void setData(String data) {
		setVisibility(View.VISIBLE);
		if(data == null) data = "";
		this.dataText.setText(data);
		this.dataRedText.setText(data);
		this.dataBlueText.setText(data);
	}
	
	public void setSingleLine(boolean singleLine) {
		if(singleLine) {
			dataText.setMaxLines(1);
			dataText.setEllipsize(TextUtils.TruncateAt.END);
			
			dataRedText.setMaxLines(1);
			dataRedText.setEllipsize(TextUtils.TruncateAt.END);
			
			dataBlueText.setMaxLines(1);
			dataBlueText.setEllipsize(TextUtils.TruncateAt.END);
		}
	}
}
