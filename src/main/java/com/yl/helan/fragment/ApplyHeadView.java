/*
 * Banner header for the app list; it caches under its own key and fetches banners through the
 * inherited okHttp callback.
 */
package com.yl.helan.fragment;

import android.content.Context;

import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.HeadBannerView;

public class ApplyHeadView extends HeadBannerView {
	
	public ApplyHeadView(Context context) {
		super(context);
	}
	
	@Override
	public String getCacheKey() {
		return "apply_new_cache";
	}
	
	@Override
	public void requestNetData() {
		OKHttpApi.getApplyBannerList(okHttp);
	}
}
