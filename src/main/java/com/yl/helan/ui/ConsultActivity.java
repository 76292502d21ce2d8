/*
 * Shows one poll passed in the intent: its HTML body in a WebView and up to four options with
 * their vote counts. initBundle reads the Consult and its type. initData loads the content and
 * calls getConsultVoteInfo, whose handler copies the results into consultResultList and fills the
 * option views. Tapping option i calls consultVote(i), and a successful vote fetches the counts
 * again, so the shown totals are refreshed after each accepted vote.
 */
package com.yl.helan.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yl.helan.R;
import com.yl.helan.api.HttpResultCode;
import com.yl.helan.api.JsonUtils;
import com.yl.helan.api.OKHttp;
import com.yl.helan.api.OKHttpApi;
import com.yl.helan.base.BaseActivity;
import com.yl.helan.bean.Consult;
import com.yl.helan.bean.ConsultResult;
import com.yl.helan.ui.empty.EmptyLayout;
import com.yl.helan.utils.StringUtils;
import com.yl.helan.util.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 评选点击看详情
 *
 */
public class ConsultActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.tv_consultR1)
    TextView mTvConsultR1;
    @BindView(R.id.tv_consultR2)
    TextView mTvConsultR2;
    @BindView(R.id.tv_consultR3)
    TextView mTvConsultR3;
    @BindView(R.id.tv_consultR4)
    TextView mTvConsultR4;
    @BindView(R.id.ll_bottom)
    LinearLayout mLLConsultResult;

    private Consult consult;
    /**
     * Shared between the vote-info handler, which replaces its contents, and consultVote, which
     * indexes it; index 0 to 3 lines up with mTvConsultR1 to R4.
     */
    private List<ConsultResult> consultResultList = new ArrayList<>();
    /**
     * Starts empty, so without a Consult the non-photo vote request is chosen.
     */
    private String consultType = "";

    @Override
    protected void initBundle() {
        consult = (Consult) getIntent().getSerializableExtra("INTENT_ENTITY");
        if (consult != null) {
            setActionBarTitle(consult.getTitle());
            consultType = consult.getType();
        }
    }


    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getActionBarTitle() {
        // Returns 0 because the title is set from the consult's own title in initBundle.
        return 0;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_consult;
    }

    /**
     * The position must already exist in consultResultList, so votes rely on the results having
     * loaded; option views 1 to 4 pass indexes 0 to 3.
     */
    private void consultVote(int position) {
        ConsultResult consultResult = consultResultList.get(position);
        showWaitDialog("正在提交数据...");
        // Type "4" also sends the consult id with the item and option ids, while every other type
        // sends only the item and option ids.
        if ("4".equals(consultType)) {
            OKHttpApi.hasPhotoConsultVote(String.valueOf(consult.getItemId()),
                    String.valueOf(consult.getId()), String.valueOf(consultResult.getId()), mHandler);
        } else {
            OKHttpApi.noPhotoConsultVote(String.valueOf(consult.getItemId()),
                    String.valueOf(consultResult.getId()), mHandler);
        }
    }

    private OKHttp mHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            hideWaitDialog();
            // Every branch hides the wait dialog first. Code 0 reloads the vote counts,
            // REPEAT_VOTE_CODE reports a duplicate vote, and any other code reports failure
            // without reloading.
            if (resultCode == 0) {
                UIHelper.showToast(mContext, "提交数据成功!");
                getConsultVoteInfo();
            } else if (resultCode == HttpResultCode.REPEAT_VOTE_CODE) {
                UIHelper.showToast(mContext, "您已投过票，请勿重复投票!");
            } else {
                UIHelper.showToast(mContext, "提交数据失败!");
            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交数据失败----" + responseStr);
        }

        @Override
        public void httpPareException(String msg) {
            hideWaitDialog();
            UIHelper.showToast(mContext, "提交数据失败----" + msg);
        }
    };

    @Override
    public void initWidget() {
        mTvConsultR1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consultVote(0);
            }
        });

        mTvConsultR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consultVote(1);
            }
        });

        mTvConsultR3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consultVote(2);
            }
        });

        mTvConsultR4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                consultVote(3);
            }
        });
    }

    /**
     * Fills the option views from the first four results in list order; entries past index 3 are
     * ignored, and options with no result keep whatever visibility the layout gives them. For
     * example, two results show "opt(votes票)" on R1 and R2 only. An empty list hides the whole
     * bottom bar instead.
     */
    private void initConsultResultData() {
        if (consultResultList != null && consultResultList.size() > 0) {
            int size = consultResultList.size();
            for (int i = 0; i < size; i++) {
                ConsultResult cr = consultResultList.get(i);

                if (i == 0) {
                    mTvConsultR1.setText(cr.getOpt() + "(" + cr.getVote() + "票)");
                    // The tag keeps the option id, while consultVote still reads the id from
                    // consultResultList by index.
                    mTvConsultR1.setTag(cr.getId());
                    mTvConsultR1.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    mTvConsultR2.setText(cr.getOpt() + "(" + cr.getVote() + "票)");
                    mTvConsultR2.setTag(cr.getId());
                    mTvConsultR2.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    mTvConsultR3.setText(cr.getOpt() + "(" + cr.getVote() + "票)");
                    mTvConsultR3.setTag(cr.getId());
                    mTvConsultR3.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    mTvConsultR4.setText(cr.getOpt() + "(" + cr.getVote() + "票)");
                    mTvConsultR4.setTag(cr.getId());
                    mTvConsultR4.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mLLConsultResult.setVisibility(View.GONE);
        }
    }

    /**
     * Non-zero result codes are ignored without a message, and a null parse leaves the earlier
     * list and views untouched.
     */
    private OKHttp mGetConsultVoteHandler = new OKHttp() {
        @Override
        public void httpSuccess(Double resultCode, Map map) {
            if (resultCode == 0) {
                List<ConsultResult> consultResultList = JsonUtils.getInstance().
                        getConsultResult(map);
                if (consultResultList != null) {
                    // The local list has the same name as the field, so the field is reached
                    // through ConsultActivity.this; clear then addAll keeps the same list object
                    // that consultVote reads.
                    ConsultActivity.this.consultResultList.clear();
                    ConsultActivity.this.consultResultList.addAll(consultResultList);
                    initConsultResultData();
                }

            }
        }

        @Override
        public void httpFailure(int statusCode, String responseStr) {
            UIHelper.showToast(mContext, responseStr);
        }

        @Override
        public void httpPareException(String msg) {
            UIHelper.showToast(mContext, msg);
        }
    };

    /**
     * Needs a non-null consult; it is called only from initData after the null check and after a
     * successful vote. The ids become text by joining them to an empty string.
     */
    private void getConsultVoteInfo() {
        String itemId = "" + consult.getItemId();
        String voteId = "" + consult.getId();
        if (StringUtils.isEmpty(itemId) || StringUtils.isEmpty(voteId)) {
            return;
        }
        OKHttpApi.getConsultVote(itemId, voteId, mGetConsultVoteHandler);
    }

    @Override
    public void initData() {
        if (consult != null) {
            //初始化webview
            UIHelper.initWebView(mWebView);
            //加载内容
            String htmlContent = UIHelper.setupWebContent(this, consult.getContent());
            // The HTML is loaded from a string with an empty base URL, so the page has no origin
            // for relative links.
            mWebView.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", "");
            //获取评选投票信息
            getConsultVoteInfo();
            // State 4 is set as soon as the vote request starts, without waiting for its reply;
            // state 3 marks a missing consult.
            mEmptyLayout.setErrorType(4);
        } else {
            mEmptyLayout.setErrorType(3);
        }
    }
}
