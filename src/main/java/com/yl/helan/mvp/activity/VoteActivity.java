/*
 * Shows a vote on the current node as HTML text above a progress bar of options and their vote
 * counts. The node type picks the data: "无图征询" uses the node itself and its consult list. "有图征询"
 * uses the picture entry at the intent's "int1" index. Tapping an option's right-hand text votes
 * through the presenter, and refeashVote redraws the bar with the counts it receives.
 */
package com.yl.helan.mvp.activity;

import butterknife.BindView;

import com.yl.helan.App;
import com.yl.helan.R;
import com.yl.helan.base.activity.BaseWebViewActivity;
import com.yl.helan.bean.Consult;
import com.yl.helan.bean.ConsultResult;
import com.yl.helan.bean.NodeContent;
import com.yl.helan.mvp.contract.VoteContract;
import com.yl.helan.mvp.presenter.VotePresenter;
import com.yl.helan.widget.MatchSupportProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票
 */

public class VoteActivity extends BaseWebViewActivity<VoteContract.Presenter> implements VoteContract.View {

    @BindView(R.id.progressbar_match_support)
    MatchSupportProgressBar mspb;
    /**
     * Set in initData and checked again in the click listener, so both use the same branch. Other
     * types fill nothing and send no vote.
     */
    private String type;
    private NodeContent mNodeContent;
    private ArrayList<ConsultResult> mConsultResults;
    private Consult mConsultPic;
    /**
     * Index into the node's picture list; it must be in range of getConsultPic().
     */
    private int position;

    @Override
    protected void initData() {
        mNodeContent = App.getInstance().getNodeContent();
        // As on the video page, with no node there is nothing to show, so the activity closes.
        if (mNodeContent == null) {
            finish();
            return;
        }
        position = getIntent().getIntExtra("int1", 0);
        type = mNodeContent.getType();
        if ("无图征询".equals(type)) {
            setTitle(mNodeContent.getTitle());
            setHtml(mNodeContent.getContents());
            mConsultResults = mNodeContent.getConsult();
            mspb.setTagTextList(mNodeContent.getTagTextList());
            mspb.setNumState(mNodeContent.getVoteNumList(), true, true);
        } else if ("有图征询".equals(type)) {
            // The selected picture entry supplies the title, the HTML and the bar data for this
            // branch.
            mConsultPic = mNodeContent.getConsultPic().get(position);
            setTitle(mConsultPic.getTitle());
            setHtml(mConsultPic.getContent());
            mspb.setTagTextList(mConsultPic.getTagTextList());
            mspb.setNumState(mConsultPic.getVoteNumList(), true, true);
        }
    }

    @Override
    protected void initMVP() {
        mPresenter = new VotePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote;
    }

    @Override
    protected void initView() {
        mspb.setOnRightTextClickListener((index) -> {
            if ("无图征询".equals(type)) {//问题投票
                // The tapped index picks the option id, so the bar's options must be in the same
                // order as the consult list.
                mPresenter.noPhotoConsultVote(mNodeContent.getId(), mConsultResults.get(index).getId());
            } else if ("有图征询".equals(type)) {//有图投票
                mPresenter.hasPhotoConsultVote(mNodeContent.getId(), mConsultPic.getId(),
                        mConsultPic.getData().get(index).getId());
            }

        });
    }

    /**
     * 刷新投票数值
     */
    @Override
    public void refeashVote(List<ConsultResult> consultResults) {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<Integer> integers = new ArrayList<>();
        for (ConsultResult consultResult : consultResults) {
            strings.add(consultResult.getOpt());
            // Each vote count must be a numeric string; Integer.parseInt throws otherwise.
            integers.add(Integer.parseInt(consultResult.getVote()));
        }
        mspb.setNumState(integers, true, true);
    }
}
