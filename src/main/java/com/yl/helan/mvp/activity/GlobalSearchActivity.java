/*
 * Search screen that keeps the trimmed text of the search box in mCurSearchStr and asks the
 * presenter to reload the first page whenever that text changes. A reload happens on each edit and
 * also when the keyboard's search key is pressed. The presenter reads the query back through
 * getSearchStr. The list inherited from the base activity stays hidden until updateDataView makes
 * it visible.
 */
package com.yl.helan.mvp.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.yl.helan.R;
import com.yl.helan.mvp.contract.GlobalSearchContract;
import com.yl.helan.mvp.presenter.GlobalSearchPresent;

/**
 * 全局搜索
 */

public class GlobalSearchActivity extends BaseNodeActivity<GlobalSearchContract.Presenter>
        implements GlobalSearchContract.View {

    private static final String TAG = "GlobalSearchActivity";

    @BindView(R.id.et_search)
    protected EditText mEtSearch;

    /**
     * Starts empty and is only ever assigned from toString().trim(), so getSearchStr never returns
     * null, even before the first edit.
     */
    protected String mCurSearchStr = "";

    @Override
    protected void initMVP() {
        mPresenter = new GlobalSearchPresent(this);
    }

    @Override
    protected boolean fullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mCurSearchStr = v.getText().toString().trim();
                mPresenter.getPageData(true);
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires for every keystroke, deletion or paste, so a request goes out for each
                // intermediate string: typing "abc" asks for "a", then "ab", then "abc", and
                // trailing spaces give a repeat of the previous query.
                mCurSearchStr = editable.toString().trim();
                mPresenter.getPageData(true);
            }
        });
        // Hidden at start so the list area shows nothing until updateDataView is called.
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onBackBtnClicked() {
        finish();
    }

    @Override
    public String getNodeCode() {
        return null;
    }

    @Override
    public RecyclerView getNodeRecyclerView() {
        return null;
    }

    @Override
    public String getSearchStr() {
        return mCurSearchStr;
    }

    @Override
    public void updateDataView() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
