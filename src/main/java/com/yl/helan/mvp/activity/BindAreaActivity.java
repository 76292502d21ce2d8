/*
 * Screen for viewing and changing the user's bound town and village. initData asks the presenter
 * for the current binding, which comes back through updateUserView. If editing is allowed, a tap
 * on the town or village row asks the presenter for options, which return through
 * showRegionOptionDialog; the chosen option goes back with the isTown flag. The confirm menu then
 * closes the soft keyboard and has the presenter save the edit.
 */
package com.yl.helan.mvp.activity;

import android.view.View;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseActivity;
import com.yl.helan.bean.Option;
import com.yl.helan.mvp.contract.BindAreaContract;
import com.yl.helan.mvp.presenter.BindRegionPresenter;
import com.yl.helan.utils.KeyBoardUtils;
import com.yl.helan.widget.YLTextViewGroup;

import java.util.List;

/**
 * 修改绑定区域页面
 */

public class BindAreaActivity extends BaseActivity<BindRegionPresenter> implements BindAreaContract.View, View.OnClickListener {
    @BindView(R.id.yl_country)
    protected YLTextViewGroup mYLCountry;
    @BindView(R.id.yl_town)
    protected YLTextViewGroup mYLTown;
    @BindView(R.id.yl_rural)
    protected YLTextViewGroup mYLRural;

    @Override
    protected void initView() {
        setTitle("修改绑定区域");
    }

    @Override
    public void onMenuClicked() {
        // 点击隐藏虚拟框
        KeyBoardUtils.closeSoftInput(this);
        mPresenter.editBindRegionData();
    }

    @Override
    protected void initData() {
        mPresenter.getUserBindRegionData();
    }

    @Override
    protected void initMVP() {
        mPresenter = new BindRegionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_area;
    }

    @Override
    public void updateUserView(String textTownName, String textRuralName, String sign) {
        mYLTown.setTextRight(textTownName);
        mYLRural.setTextRight(textRuralName);
        //是否不可编辑
        if ("1".equals(sign)) {
            mYLTown.setArrowShow(false);
            mYLRural.setArrowShow(false);
        } else {
            setMenuText("确定");
            mYLTown.setOnClickListener(this);
            mYLRural.setOnClickListener(this);
        }
    }

    @Override
    public void showRegionOptionDialog(final List<Option> list, final boolean isTown) {
        // A single-level picker. Only options1 is used, as an index into list, and the captured
        // isTown tells the presenter which row the choice belongs to.
        OptionsPickerView mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Option option = list.get(options1);
                String id = option.getId();
                String text = option.getText();
               mPresenter.updateSelectRegionData(id, text, isTown);
            }
        }).build();
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 选择镇
            case R.id.yl_town:
                mPresenter.onRegionOnClick(true);
                break;
            // 选择行政村
            case R.id.yl_rural:
                mPresenter.onRegionOnClick(false);
                break;
            default:
                break;
        }
    }
}
