/*
 * Wraps an already inflated title-bar layout, looking up its child views once in the constructor
 * and offering setters and getters for the title, background, back button and right text or image
 * buttons. It is not a view itself; every call acts on the views found inside the given layout.
 * The back handler hides the keyboard and then finishes the given activity.
 */
package com.valmetec.zhuanshengben.common.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopupext.R;
import com.valmetec.zhuanshengben.model.network.ExtKtKt;

public class MyTitleView {
	private TextView text;
	private ImageView left,iv_title_right;
	private RelativeLayout right;
	private TextView rightText,tv_title_bar_cut_off_rule;
	private View layout,view_status;
	private ViewGroup.LayoutParams params;
	private RelativeLayout rl_tbg;

	public TextView getTv_title_bar_cut_off_rule() {
		return tv_title_bar_cut_off_rule;
	}




	public MyTitleView(View layout) {
		this.layout=layout;
		init();
	}
	private void init(){
		text=(TextView) layout.findViewById(R.id.tv_title);
		// The ids come from three different R classes; each must exist in the given layout, since
		// findViewById returns null otherwise and later calls on that view throw.
		left=(ImageView) layout.findViewById(androidx.camera.view.R.id.back);
		right=(RelativeLayout) layout.findViewById(com.valmetec.zhuanshengben.R.id.rl_title_right);
		rightText=(TextView) layout.findViewById(com.valmetec.zhuanshengben.R.id.tv_title_right);
		iv_title_right=layout.findViewById(com.valmetec.zhuanshengben.R.id.iv_title_right);
		view_status=layout.findViewById(com.valmetec.zhuanshengben.R.id.view_status);
		rl_tbg=layout.findViewById(com.valmetec.zhuanshengben.R.id.rl_tbg);
		tv_title_bar_cut_off_rule=layout.findViewById(com.valmetec.zhuanshengben.R.id.tv_title_bar_cut_off_rule);
		// view_status's params are kept so setHeight can change them; a layout without view_status
		// throws here.
		params=view_status.getLayoutParams();
	}

	public void setBackground(int color){
		rl_tbg.setBackgroundColor(color);
	}
	public void setBackgroundResource(int res){
		rl_tbg.setBackgroundResource(res);
	}
	public void setHeight(int height){
		// Changes the stored params in place without requesting layout, so the height applies when
		// the layout is next measured.
		params.height=height;
	}
	public void GoneLeftImageView(){
		left.setVisibility(View.GONE);
	}
	public void setTitleText(int resId){
		text.setText(resId);
	}

	public void setTitleTextSize(int size){
		text.setTextSize(size);
	}
	public void setTitleTextColor(int color){
		text.setTextColor(color);
	}
	public void setTitleText(String string){
		text.setText(string);
	}
	public TextView getText() {
		return text;
	}

	public void setTitleLeftButton(Activity activity){
		BackListener listener=new BackListener(activity);
		left.setOnClickListener(listener);
	}
	public void setTitleRightButton(View.OnClickListener listener){
		// A null listener is ignored, leaving any earlier listener in place.
		if(listener==null){
			return;
		}
		right.setOnClickListener(listener);
	}
	public void setTitleRightButton(View.OnClickListener listener, String str){
		if (listener==null){
			return;
		}
		right.setOnClickListener(listener);
		rightText.setText(str);
		// The text variant hides the right image so only the text shows.
		iv_title_right.setVisibility(View.GONE);
	}
	public void setImgRightButton(View.OnClickListener listener, int res){
		if (listener==null){
			return;
		}
		// The listener goes on the image itself, not on the right container, so the two can have
		// separate handlers.
		iv_title_right.setOnClickListener(listener);
		iv_title_right.setImageResource(res);
		iv_title_right.setVisibility(View.VISIBLE);
	}
	public ImageView getLeftButton() {
		return left;
	}
	public RelativeLayout getRightButton() {
		return right;
	}

	public ImageView getRightImage() {
		return iv_title_right;
	}

	public TextView getRightText() {
		return rightText;
	}


	class BackListener implements View.OnClickListener{
		private Activity activity;
		public BackListener(Activity activity){
			super();
			this.activity=activity;
		}
		public void onClick(View v) {
			// The keyboard is dismissed before the activity is finished.
			ExtKtKt.dismissKeyboard(activity);
			activity.finish();
		}
	}
}
