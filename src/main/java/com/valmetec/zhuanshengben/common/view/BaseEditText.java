/*
 * An edit text with a right-side clear icon that empties the field when tapped, an app-wide
 * typeface and a setText that can show null as text. The icon is the drawableRight set in XML, or
 * a default image if none is set. It is put in or taken out as the right compound drawable: shown
 * on focus gain or text change when the field is focused, non-empty and clearVisible is true, and
 * hidden on focus loss. Its bounds are sized from the view height after the first layout. A static
 * typeface loaded by typeface() is applied to instances created afterwards.
 */
package com.valmetec.zhuanshengben.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

import com.valmetec.zhuanshengben.R;

public class BaseEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
	/**
	 * 控件是否有焦点
	 */
    private boolean hasFoucs;
	/**
	 * 全局设置字体的属性
	 */
	public static Typeface baseTypeface;
	/**
	 * When false, focus and text changes never show the clear icon; an icon already shown is not
	 * hidden by this flag.
	 */
	private boolean clearVisible = true;
	/**
	 * When true, setText(null) displays the literal text "null".
	 */
	private boolean isShowNull = true;

	/**
	 * 设置全局文本字体的API
	 * @param context
	 */
	public static void typeface(Context context,String path){
		// An empty path returns early, a null path leaves baseTypeface unchanged, and a load
		// failure is printed with the previous typeface kept.
		try{   
            if(("").equals(path)){
            	return;
            }
            if(null!=path){
            	baseTypeface=Typeface.createFromAsset(context.getAssets(), path); 
            }
        } catch(Exception e) {   
           e.printStackTrace();
        }  
	}
	
	public BaseEditText(Context context) {
        this(context, null);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        //使用默认的editTextStyle样式
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的删除图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
              mClearDrawable = getResources().getDrawable(R.mipmap.edit_delete);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // API 16 renamed the removal method; removing first makes this callback run only
                // once.
                if (Build.VERSION.SDK_INT >= 16) {
                	getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                	getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                //布局完成后才能取得EditText的高度,按高度设置图标大小
                 mClearDrawable.setBounds(-10, 0, (int)(getHeight() * 0.5f), (int)(getHeight() * 0.5f)+10);
                // 默认设置隐藏图标
                setClearIconVisible(false);
            }
        });

        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        // Applied only if typeface() succeeded before this instance was constructed.
        if (baseTypeface != null) {
			setTypeface(baseTypeface);
		}
    }

	public void setText(String text){
		// With isShowNull false, null is passed on to the superclass unchanged.
		super.setText(text == null && isShowNull ? "null" : text);
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
                // The right drawable is non-null only while the clear icon is shown, so taps clear
                // the text only then.
                if (getCompoundDrawables()[2] != null) {
                    //触摸点相对控件左边的距离,图标只在右侧显示,所以只需要考虑图片Right部分即可
                    int x = (int) event.getX();
                    //触摸点相对控件顶部的距离
                    int y = (int) event.getY();
                    //右侧图标高度
                    int h=getCompoundDrawables()[2].getBounds().height();
                    //图标顶部的位置
                    int newy=(getHeight()-h)/2;
                    //区间为(图标距离输入控件右边距离)
                    boolean isInnerRight =  (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
                    //区间为图标的高度范围
                    boolean isInnerY = y>newy&&y<(newy+h);
                    if (isInnerRight && isInnerY) {
                            this.setText("");
                    }
                }

            }
        // The event still reaches the superclass, so normal cursor and editing handling continues
        // after a clear.
        return super.onTouchEvent(event);
        }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
            this.hasFoucs = hasFocus;
            if (hasFocus) {
                // Moves the cursor to the end of the text when focus is gained.
                this.setSelection(this.getText().length());
                if (clearVisible){
                    setClearIconVisible(getText().length() > 0);
                }
            } else {
                setClearIconVisible(false);
            }

    }

    /**
     * 设置隐藏或显示右侧删除图标
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable rightDrawable = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                rightDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The focus check keeps the icon hidden for text set while the field is unfocused.
        if (hasFoucs&&clearVisible) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public boolean isClearVisible() {
        return clearVisible;
    }

    public void setClearVisible(boolean clearVisible) {
        this.clearVisible = clearVisible;
    }

    public boolean isShowNull() {
        return isShowNull;
    }

    public void setShowNull(boolean showNull) {
        isShowNull = showNull;
    }
}
