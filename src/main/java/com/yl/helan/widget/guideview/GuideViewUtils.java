/*
 * Inflates the guide_view layout without a parent, sets the given text on its tv_text label and
 * returns the unattached view.
 */
package com.yl.helan.widget.guideview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yl.helan.R;

/**
 * 引导视图工具
 * 
 */
public class GuideViewUtils {

	public static View getView(Context context, String text){
		View view = View.inflate(context, R.layout.guide_view, null);
		
		TextView mTvText = (TextView) view.findViewById(R.id.tv_text);
		mTvText.setText(text);
		return view;
	}
	
}
