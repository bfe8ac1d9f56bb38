/*
 * Lays out a text view inside a frame and overlays up to two small fixed-size tag badges just
 * after the end of its last line. setText stores the text and registers a global-layout listener
 * on the text view. When layout completes, setMoreViewPosition reads the text view's Layout to
 * find where the last line ends and moves the badges there through their margins. If the badge
 * would overflow the width and the text is longer than 20 characters, the last two characters are
 * moved onto a new line and setText is called again. The type field, set by setText(String,int),
 * picks which badges show.
 */
package com.valmetec.zhuanshengben.common.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.util.DensityUtil;
import com.valmetec.zhuanshengben.R;

/**
 * 作用：TextView末尾追加View<br>
 */

public class AppendViewAfterTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    private TextView tv;
    /**
     * Extra gap in pixels, added to the overflow check and to each badge's left margin.
     */
    private int space;
    /**
     * Last string passed to setText; the overflow wrap rewrites it with an inserted newline.
     */
    private String text;
    private TextView tvSpecial;
    private TextView tvSpecialTwo;
    /**
     * Kept as fields so setMoreViewPosition can change the margins in place and reapply them.
     */
    private FrameLayout.LayoutParams paramsSpecial;
    private FrameLayout.LayoutParams paramsSpecialTwo;

    private int type; // 后追加view的类型（0.什么都不加 1.“惠”标签 2.“热”标签 3.“惠”和“热”标签）

    public AppendViewAfterTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppendViewAfterTextView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        tv = new TextView(getContext());
        tv.setTextSize(14);
        tv.setLineSpacing(1, 1.2f);
        tv.setIncludeFontPadding(false);
        // Routes to tv, so it must come after tv is created.
        setTextColor(ContextCompat.getColor(getContext(),R.color.text_title));

        tvSpecial = new TextView(getContext());
        tvSpecial.setBackgroundResource(R.drawable.logo_discount);
        tvSpecial.setWidth(DensityUtil.dip2px(getContext(),14));
        tvSpecial.setHeight(DensityUtil.dip2px(getContext(),14));
        tvSpecial.setGravity(Gravity.CENTER);
        tvSpecial.setTextSize(10);
        tvSpecial.setSingleLine();
        tvSpecial.setText("惠");
        tvSpecial.setTextColor(getContext().getResources().getColor(R.color.color_discount));

        tvSpecialTwo = new TextView(getContext());
        tvSpecialTwo.setBackgroundResource(R.drawable.logo_hot);
        tvSpecialTwo.setWidth(DensityUtil.dip2px(getContext(),14));
        tvSpecialTwo.setHeight(DensityUtil.dip2px(getContext(),14));
        tvSpecialTwo.setGravity(Gravity.CENTER);
        tvSpecialTwo.setTextSize(10);
        tvSpecialTwo.setSingleLine();
        tvSpecialTwo.setText("热");
        tvSpecialTwo.setTextColor(getContext().getResources().getColor(R.color.color_hot));

        paramsSpecial = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvSpecial.setLayoutParams(paramsSpecial);

        paramsSpecialTwo = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvSpecialTwo.setLayoutParams(paramsSpecialTwo);

        // The text view is added first and the badges after it, so the badges draw on top at their
        // margins; MATCH_PARENT width makes the text wrap at the frame's inner width, which is
        // what the overflow check compares against.
        addView(tv,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        addView(tvSpecial);
        addView(tvSpecialTwo);
    }

    @Override
    public void onGlobalLayout() {
        // Positions the badges, then unregisters so the relayout caused by the margin changes does
        // not run the placement again.
        setMoreViewPosition();
        tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 设置后追加View的位置和样式
     */
    private void setMoreViewPosition() {
        Layout layout = tv.getLayout();
        // The Layout is null until tv has been laid out; in that case nothing is positioned.
        if (null == layout) return;
        int line = layout.getLineCount() - 1;
        float lastLineWidth = layout.getLineWidth(line);
        int lineEnd = layout.getLineEnd(line);
        if((lastLineWidth + tvSpecial.getMeasuredWidth() + space) - (getWidth() - getPaddingRight() - getPaddingLeft()) > 0 && text.length() > 20){
            // 最后一行放不下追加的View时，把最后两个字换到新的一行
            text = text.subSequence(0,text.length() - 2) + "\n" + text.subSequence(text.length() - 2,text.length());
            setText(text);
            return;
        }
        // Average line height, taken from the total height, used to center the badge vertically on
        // the last line.
        int lineHeight = layout.getHeight() / layout.getLineCount();
        // x position of the end of the last line, used as the left edge from which the badges are
        // offset.
        int right = (int) layout.getSecondaryHorizontal(lineEnd);
        switch (type) {
            case 0: // 什么都不加
                tvSpecial.setVisibility(GONE);
                tvSpecialTwo.setVisibility(GONE);
                break;
            case 1: // “惠”标签与text同一行
                tvSpecial.setVisibility(VISIBLE);
                tvSpecialTwo.setVisibility(GONE);
                paramsSpecial.leftMargin = right + space + 8;
                // Example: layout height 100, bottom padding 0, line height 50, badge 14 gives 100
                // - 0 - 25 - 7 = 68, centering the badge on the last line.
                paramsSpecial.topMargin = layout.getHeight() - tv.getPaddingBottom() - lineHeight / 2 - tvSpecial.getHeight() / 2;
                tvSpecial.setPadding(2, 0, 2, 0);
                tvSpecial.setLayoutParams(paramsSpecial);
                break;
            case 2: // “热”标签与text同一行
                tvSpecial.setVisibility(GONE);
                tvSpecialTwo.setVisibility(VISIBLE);
                paramsSpecialTwo.leftMargin = right + space + 8;
                paramsSpecialTwo.topMargin = layout.getHeight() - tv.getPaddingBottom() - lineHeight / 2 - tvSpecial.getHeight() / 2;
                tvSpecialTwo.setPadding(2, 0, 2, 0);
                tvSpecialTwo.setLayoutParams(paramsSpecialTwo);
                break;
            case 3: // “惠”和“热”标签
                tvSpecial.setVisibility(VISIBLE);
                tvSpecialTwo.setVisibility(VISIBLE);
                // The discount badge sits 16px after the text end; the hot badge sits a further
                // 12px plus the first badge's width after that.
                paramsSpecial.leftMargin = right + space + 16;
                paramsSpecial.topMargin = layout.getHeight() - tv.getPaddingBottom() - lineHeight / 2 - tvSpecial.getHeight()/2;
                tvSpecial.setPadding(2, 0, 2, 0);
                tvSpecial.setLayoutParams(paramsSpecial);

                paramsSpecialTwo.leftMargin = right + space + 28 + tvSpecial.getWidth();
                paramsSpecialTwo.topMargin = layout.getHeight() - tv.getPaddingBottom() - lineHeight / 2 - tvSpecial.getHeight()/2;
                tvSpecialTwo.setPadding(2, 0, 2, 0);
                tvSpecialTwo.setLayoutParams(paramsSpecialTwo);
                break;
        }

    }

    /**
     * Each call registers the layout listener again, so the badges are repositioned after every
     * text change; type keeps its last value, 0 by default.
     */
    public void setText(String text) {
        this.text = text;
        tv.setText(text);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Stores the tag type, then sets the text; the tags are placed after the next layout.
     */
    public void setText(String text,int type) {
        this.type = type;
        setText(text);
    }
    /**
     * Changes only the discount badge's label; the hot badge keeps its text.
     */
    public void setSpecialViewText(String text){
        tvSpecial.setText(text);
    }

    public void setTextColor(int textColor) {
        tv.setTextColor(textColor);
    }
}
