/*
 * Callbacks for starting a holder's drag and moving an item between positions.
 */
package com.yl.helan.interf;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 频道拖拽接口
 */
public interface OnChannelDragListener {
    void onStarDrag(BaseViewHolder vh);
    void onItemMove(int starPos,int endPos);
}
