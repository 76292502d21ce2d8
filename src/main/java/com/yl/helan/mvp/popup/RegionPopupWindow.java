/*
 * Shows a drop-down popup, half the screen tall, with two vertical lists: one of towns and
 * streets, and one of villages. Each list is a RegionRvAdapter over a list that the popup owns.
 * Callers fill the lists through setTownRegionData and setRuralRegionData. Tapping a row
 * highlights that row's code in its adapter and reports the choice through the
 * RegionPopupWindowInf listener, which is also told when the popup is dismissed. Each time the
 * popup is shown, the highlighted town and village are reset from the region ID stored in the app
 * config.
 */
package com.yl.helan.mvp.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.adapter.RegionRvAdapter;
import com.yl.helan.bean.TownStreet;
import com.yl.helan.utils.DisplayUtils;
import com.yl.helan.utils.StringUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域选择弹窗
 */
public class RegionPopupWindow extends PopupWindow {

    private Context mContext;

    private RecyclerView mRvTown;//地区选择-镇街RV
    private RecyclerView mRvRural;//地区选择-乡村RV

    private RegionRvAdapter mTownAdapter;//地区-镇街列表适配器
    private RegionRvAdapter mRuralAdapter;//地区-乡村列表适配器
    /**
     * These are the backing lists given to the adapters at construction. They are cleared and
     * refilled in place rather than reassigned, and each refill is followed by
     * notifyDataSetChanged on the adapter built over that list.
     */
    private List<TownStreet> mTownList = new ArrayList<>();
    private List<TownStreet> mRuralList = new ArrayList<>();

    /**
     * Receives clicks and dismissals. While it is null, row taps change nothing, not even the
     * highlight.
     */
    private RegionPopupWindowInf regionPopupWindowInf;

    public void setRegionPopupWindowInf(RegionPopupWindowInf regionPopupWindowInf) {
        this.regionPopupWindowInf = regionPopupWindowInf;
    }

    /**
     * This runs on every show, so a choice made in the popup is overwritten by the config's region
     * ID the next time it opens. When the config ID is empty, the previous highlight is left as it
     * was. The town adapter gets a town ID derived by StringUtils.getTownStreetRegionId, while the
     * village adapter gets the full stored ID.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        //当前区域ID--用来对比显示哪一个镇街、村为选中状态
        String bindRegionId = App.getInstance().getConfig().getRegion_id();
        if (!TextUtils.isEmpty(bindRegionId)) {
            //获取镇街区域ID
            String townRegionId = StringUtils.getTownStreetRegionId(bindRegionId);

            if (mTownAdapter != null) {
                mTownAdapter.setTownRegionId(townRegionId);
            }

            if (mRuralAdapter != null) {
                mRuralAdapter.setRuralRegionId(bindRegionId);
            }

            mTownAdapter.notifyDataSetChanged();
            mRuralAdapter.notifyDataSetChanged();
        }
    }

    public RegionPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_region, null);
        setContentView(view);
        setBackgroundDrawable(null);

        // The height is half the screen height, truncated to int. For example, 1920 pixels gives
        // 960.
        double screenHeight = DisplayUtils.getScreenHeight(mContext);
        int popupHeight = (int) (screenHeight * 0.5);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(popupHeight);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // This replaces the null background set a few lines above, so the window ends up with a
        // transparent background.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal, whether from an outside touch, the back key or dismiss(), is reported
        // as onPopupWindowOutSide.
        this.setOnDismissListener(() -> {
            if (regionPopupWindowInf != null) {
                regionPopupWindowInf.onPopupWindowOutSide();
            }
        });
        // The interceptor returns false, so it never consumes a touch and events reach the window
        // as usual.
        this.setTouchInterceptor((view1, motionEvent) -> false);
        // initView must run before initData, because initData registers click listeners on the
        // adapters that initView creates.
        initView(view);
        initData();
    }

    /**
     * Gives each RecyclerView a vertical LinearLayoutManager and an adapter over its backing list.
     * Both lists are still empty at this point.
     */
    private void initView(View view) {
        mRvTown = (RecyclerView) view.findViewById(R.id.rv_town);
        mRvRural = (RecyclerView) view.findViewById(R.id.rv_rural);

        mRvTown.setLayoutManager(new LinearLayoutManager(mContext));
        mTownAdapter = new RegionRvAdapter(mContext, mTownList);
        mRvTown.setAdapter(mTownAdapter);

        mRvRural.setLayoutManager(new LinearLayoutManager(mContext));
        mRuralAdapter = new RegionRvAdapter(mContext, mRuralList);
        mRvRural.setAdapter(mRuralAdapter);
    }

    /**
     * 选择镇街、乡村
     */
    private void initData() {
        mTownAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //选中镇街
                if (regionPopupWindowInf != null) {
                    // The position indexes mTownList directly, because the town adapter was built
                    // over this same list.
                    TownStreet townStreet = mTownList.get(position);
                    String townStreetId = townStreet.getCode();
                    // Only the town highlight changes here. The village list and its highlight
                    // stay until the owner supplies new village data.
                    mTownAdapter.setTownRegionId(townStreetId);
                    mTownAdapter.notifyDataSetChanged();

                    //选中区域
                    regionPopupWindowInf.onTownRegionItemClicked(townStreetId);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mRuralAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //选中乡村
                if (regionPopupWindowInf != null) {
                    TownStreet townStreet = mRuralList.get(position);
                    String ruralRegionId = townStreet.getCode();
                    mRuralAdapter.setRuralRegionId(ruralRegionId);
                    mRuralAdapter.notifyDataSetChanged();

                    //获取镇街
                    String pCode = townStreet.getPcode();
                    String townStreetName = getTownRegionData(pCode);

                    //选中区域
                    regionPopupWindowInf.onRuralRegionItemClicked(ruralRegionId, townStreet.getName(), townStreetName);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 根据镇街code值获取镇街名称
     */
    private String getTownRegionData(String pCode) {
        // A linear search that stops at the first town whose code equals pCode. It returns the
        // empty string when nothing matches, for example when the town list is empty.
        String result = "";
        for (TownStreet townStreet : mTownList) {
            if (pCode.equals(townStreet.getCode())) {
                result = townStreet.getName();
                break;
            }
        }
        return result;
    }

    /**
     * 更新镇街数据
     */
    public void setTownRegionData(List<TownStreet> beanList) {
        // A null or empty list is ignored, so the previous towns stay on screen.
        if (beanList != null && beanList.size() > 0) {
            mTownList.clear();
            mTownList.addAll(beanList);
            mTownAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新乡村数据
     */
    public void setRuralRegionData(List<TownStreet> beanList) {
        // Unlike the town list, an empty list clears the old village entries, which belong to
        // another town.
        if (beanList != null) {
            // A null list leaves the previous villages in place.
            mRuralList.clear();
            mRuralList.addAll(beanList);
            mRuralAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the popup's owner. The two click methods fire only after the tapped row has
     * already been highlighted.
     */
    public interface RegionPopupWindowInf {
        /**
         * 镇街条目点击事件
         *
         * @param townRegionId 镇街区域Id
         */
        void onTownRegionItemClicked(String townRegionId);

        /**
         * 乡村条目点击事件
         *
         * @param ruralRegionId   乡村区域Id
         * @param ruralRegionName 乡村区域名称
         * @param townRegionName  镇街区域名称
         */
        void onRuralRegionItemClicked(String ruralRegionId, String ruralRegionName, String townRegionName);

        /**
         * 关闭窗口
         */
        void onPopupWindowOutSide();
    }
}
