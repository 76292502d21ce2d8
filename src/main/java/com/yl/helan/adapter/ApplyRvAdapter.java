/*
 * Binds app entries to list cells that show an icon, name, size, score, download count, up to
 * three keyword tags and a button labelled open or download. Each bind resets every view it may
 * change, because holders are recycled and would otherwise keep the previous entry's state. Taps
 * on the button are not handled here. They go to the AppDownOrOpenInter set through the setter,
 * together with the entry's install flag, download URL, package name and name, so that handler
 * must be set before the first tap.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yl.helan.R;
import com.yl.helan.bean.Apply;
import com.yl.helan.interf.AppDownOrOpenInter;
import com.yl.helan.utils.ImageManager;
import com.yl.helan.utils.StringUtils;

public class ApplyRvAdapter extends BaseRecyclerAdapter<Apply> implements BaseRecyclerAdapter.OnLoadingHeaderCallBack {
    /**
     * Receives every open or download tap. The click listener reads this field when tapped, not
     * when bound, so replacing it also takes effect for cells already on screen.
     */
    private AppDownOrOpenInter appDownOrOpenInter;
    public AppDownOrOpenInter getAppDownOrOpenInter() {
        return appDownOrOpenInter;
    }
    public void setAppDownOrOpenInter(AppDownOrOpenInter appDownOrOpenInter) {
        this.appDownOrOpenInter = appDownOrOpenInter;
    }
    /**
     * Registers the adapter as its own header callback, so the header holder comes from
     * onCreateHeaderHolder below.
     */
    public ApplyRvAdapter(Context context, int mode) {
        super(context, mode);
        setOnLoadingHeaderCallBack(this);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ApplyRvAdapter.ViewHolder(mInflater.inflate(R.layout.list_cell_apply, parent, false));
    }

    /**
     * Used when an entry has no keywords, so no tag left from an earlier entry stays on a recycled
     * cell.
     */
    private void hideApplyKeyWords(ApplyRvAdapter.ViewHolder mHolder) {
        mHolder.mTvApplyKeyWord1.setVisibility(View.GONE);
        mHolder.mTvApplyKeyWord2.setVisibility(View.GONE);
        mHolder.mTvApplyKeyWord3.setVisibility(View.GONE);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, Apply apply, int position) {
        ApplyRvAdapter.ViewHolder mHolder = (ApplyRvAdapter.ViewHolder) holder;
        ImageManager.getInstance().loadImage(mContext, apply.getIcon(), mHolder.mImgApplyIcon);
        final String applyName = apply.getName();
        mHolder.mTvApplyTitle.setText(applyName);
        //软件大小
        mHolder.mTvApplySize.setText(apply.getSize() + "M");
        //软件评分
        mHolder.mTvApplyScores.setText(apply.getScores() + "分");
        //软件下载量
        mHolder.mTvApplyLoadNum.setText(apply.getDownload() + "次");
        // Keywords arrive as one comma-separated string; for example "game,chess" fills the first
        // two tags and hides the third.
        String keywords = apply.getKeyWords();
        if (!StringUtils.isEmpty(keywords)) {
            String[] arrayKeys = keywords.split(",");
            if(arrayKeys!=null){
                int length=arrayKeys.length;
                // The slots are shown again first, since a recycled holder may have hidden them;
                // then the unused ones are hidden.
                mHolder.mTvApplyKeyWord1.setVisibility(View.VISIBLE);
                mHolder.mTvApplyKeyWord2.setVisibility(View.VISIBLE);
                mHolder.mTvApplyKeyWord3.setVisibility(View.VISIBLE);
                // Only three tag views exist, so with three or more keywords the first three are
                // shown and the rest are dropped; "a,b,c,d" shows a, b and c.
                if(length==1){
                    mHolder.mTvApplyKeyWord1.setText(arrayKeys[0]);
                    mHolder.mTvApplyKeyWord2.setVisibility(View.GONE);
                    mHolder.mTvApplyKeyWord3.setVisibility(View.GONE);
                } else if(length==2){
                    mHolder.mTvApplyKeyWord1.setText(arrayKeys[0]);
                    mHolder.mTvApplyKeyWord2.setText(arrayKeys[1]);
                    mHolder.mTvApplyKeyWord3.setVisibility(View.GONE);
                }else{
                    mHolder.mTvApplyKeyWord1.setText(arrayKeys[0]);
                    mHolder.mTvApplyKeyWord2.setText(arrayKeys[1]);
                    mHolder.mTvApplyKeyWord3.setText(arrayKeys[2]);
                }
            }else{
                hideApplyKeyWords(mHolder);
            }
        } else {
            hideApplyKeyWords(mHolder);
        }
        // These values are final so the click listener below can capture them. Each bind sets a
        // new listener, so a tap always reports the entry last bound to that cell.
        final boolean isAppInstall=apply.isAppInstall();
        final String downUrl=apply.getAppDownUrl();
        final String packageName=apply.getPackageName();
        // Installed apps get the label for open and others the label for download. The same flag
        // is passed to the handler so it can choose the action.
        if(isAppInstall){
            mHolder.mTvAppDownLoad.setText("打开");
        }else{
            mHolder.mTvAppDownLoad.setText("下载");
        }
        mHolder.mTvAppDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appDownOrOpenInter.onAppDownOrOpenClick(isAppInstall,downUrl,packageName,applyName);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        // The header holder wraps mHeaderView as is, rather than inflating a layout into parent.
        return new BaseRecyclerAdapter.HeaderViewHolder(mHeaderView);
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvApplyLoadNum,mTvApplyScores,mTvApplyTitle,mTvApplySize,mTvApplyKeyWord1,mTvApplyKeyWord2,mTvApplyKeyWord3,mTvAppDownLoad;
        LinearLayout mTvApplyKeyWords;
        ImageView mImgApplyIcon;

        public ViewHolder(View view) {
            super(view);
            mTvApplyLoadNum = (TextView) view.findViewById(R.id.tv_applyLoadNum);
            mTvApplyScores = (TextView) view.findViewById(R.id.tv_applyScores);
            mTvApplyTitle = (TextView) view.findViewById(R.id.tv_applyTitle);
            mImgApplyIcon = (ImageView) view.findViewById(R.id.iv_applyIcon);
            mTvApplySize = (TextView) view.findViewById(R.id.tv_applySize);
            mTvApplyKeyWords = (LinearLayout) view.findViewById(R.id.ll_applyKeyWords);
            mTvApplyKeyWord1 = (TextView) view.findViewById(R.id.tv_applyKeyWord_1);
            mTvApplyKeyWord2 = (TextView) view.findViewById(R.id.tv_applyKeyWord_2);
            mTvApplyKeyWord3 = (TextView) view.findViewById(R.id.tv_applyKeyWord_3);
            mTvAppDownLoad = (TextView) view.findViewById(R.id.tv_downLoad);
        }
    }
}
