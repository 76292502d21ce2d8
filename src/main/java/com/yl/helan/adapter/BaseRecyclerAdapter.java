/*
 * Lays out rows as an optional header at position 0, then the items, then one footer that is
 * always last, so getItemCount is headerCount + items + 1. Subclasses only create and bind item
 * rows. The base attaches the click listeners and turns an adapter position into a list index by
 * subtracting headerCount. The footer's look comes from mState, which setState changes and
 * redraws.
 */
package com.yl.helan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yl.helan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the old list adapters: the items, an optional header row (a view given with
 * setHeaderView, in mode BOTH_HEADER_FOOTER) and a footer row telling the loading state (in
 * mode 2, footer only, as well). Positions given to the listeners and to getItem/updateItem/
 * removeItem are adapter positions, the header counted.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // footer states
    public static final int STATE_NO_MORE = 1;
    /**
     * STATE_HIDE is the starting state and makes the footer row GONE. Any state other than 1, 5
     * and 7 shows the loading text.
     */
    public static final int STATE_HIDE = 5;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    /**
     * A header is shown only in this mode. Every other mode value gives a footer-only list.
     */
    public static final int BOTH_HEADER_FOOTER = 3;

    public static final int VIEW_TYPE_NORMAL = 0;
    /**
     * Negative so they stay apart from VIEW_TYPE_NORMAL, the type getItemViewType gives every item
     * row.
     */
    public static final int VIEW_TYPE_HEADER = -1;
    public static final int VIEW_TYPE_FOOTER = -2;

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    protected final List<T> mItems = new ArrayList<>();
    protected View mHeaderView;
    /** the server time of the last refresh ("yyyy-MM-dd HH:mm:ss"), for the rows' times */
    protected String mSystemTime;

    private final int mMode;
    /**
     * The footer stays hidden until a caller sets another state.
     */
    private int mState = STATE_HIDE;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnLoadingHeaderCallBack mOnLoadingHeaderCallBack;

    public BaseRecyclerAdapter(Context context, int mode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mMode = mode;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    /**
     * Both conditions are needed. For example, mode 3 with no view set gives 0, and a view set in
     * mode 2 also gives 0.
     */
    private int headerCount() {
        return mMode == BOTH_HEADER_FOOTER && mHeaderView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer, present even with no items. For example, a header and 3 items
        // give 5 rows.
        return headerCount() + mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and 3 items, position 0 is the header, 1 to 3 are items and 4 is the
        // footer. With no header and no items, position 0 is the footer.
        if (position < headerCount()) {
            return VIEW_TYPE_HEADER;
        }
        if (position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // A header view without layout params gets full width and wrap-content height, so it
            // spans the list.
            if (mHeaderView.getLayoutParams() == null) {
                mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // When a header callback is set, its holder is used in place of a plain wrapper around
            // mHeaderView.
            return mOnLoadingHeaderCallBack != null
                    ? mOnLoadingHeaderCallBack.onCreateHeaderHolder(parent)
                    : new HeaderViewHolder(mHeaderView);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            return new FooterViewHolder(mInflater.inflate(R.layout.list_cell_footer, parent, false));
        }
        // Listeners are set once per holder. The position is read at click time through
        // getAdapterPosition, so it stays right after inserts and removals. A holder that is being
        // removed (NO_POSITION) is ignored.
        final RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Passes the adapter position, header included; use getItem to reach the item.
                    // The id is what getItemId gives, and this class does not override it.
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), holder.getItemId());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed when no listener is set or the
                // row is being removed.
                if (mOnItemLongClickListener == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return false;
                }
                mOnItemLongClickListener.onLongClick(holder.getAdapterPosition(), holder.getItemId());
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                // Without a callback, the header holder has nothing to bind.
                if (mOnLoadingHeaderCallBack != null) {
                    mOnLoadingHeaderCallBack.onBindHeaderHolder(holder, position);
                }
                break;
            case VIEW_TYPE_FOOTER:
                ((FooterViewHolder) holder).bind(mState);
                break;
            default:
                onBindDefaultViewHolder(holder, getItem(position), position);
                break;
        }
    }

    /**
     * Sets the footer's state (STATE_*); update redraws the footer.
     */
    public void setState(int state, boolean update) {
        mState = state;
        if (update) {
            // The footer is always the last position, so only that row is redrawn.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * The number of items (header and footer not counted).
     */
    public int getCount() {
        return mItems.size();
    }

    public List<T> getItems() {
        return mItems;
    }

    /**
     * The item at the adapter position (a row's, not the header's or footer's).
     */
    public T getItem(int position) {
        // Header or footer positions are not valid here. With a header and 2 items, position 1
        // maps to index 0, while footer position 3 maps to index 2 and throws.
        return mItems.get(position - headerCount());
    }

    /**
     * Adds the items (nothing for null).
     */
    public void addAll(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
            // Redraws every row, header and footer included, not just the added range.
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the item at the adapter position.
     */
    public void removeItem(int position) {
        // Removes at the list index but notifies with the adapter position, so the right row
        // animates out.
        mItems.remove(position - headerCount());
        notifyItemRemoved(position);
    }

    /**
     * Redraws the row at the adapter position (after its item changed).
     */
    public void updateItem(int position) {
        notifyItemChanged(position);
    }

    public void setHeaderView(View headerView) {
        // The header count can change from 0 to 1 or back, which shifts every position, so the
        // whole list is refreshed.
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setSystemTime(String systemTime) {
        // Nothing is redrawn here; rows pick up the new time the next time they are bound.
        mSystemTime = systemTime;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack callBack) {
        mOnLoadingHeaderCallBack = callBack;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public interface OnItemLongClickListener {
        void onLongClick(int position, long itemId);
    }

    /**
     * Makes and fills the header row (around mHeaderView).
     */
    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The footer row: a spinner while loading, else a text for the state; hidden in STATE_HIDE.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgress;
        private final TextView mText;

        FooterViewHolder(View itemView) {
            super(itemView);
            mProgress = (ProgressBar) itemView.findViewById(R.id.pb_footer);
            mText = (TextView) itemView.findViewById(R.id.tv_footer);
        }

        void bind(int state) {
            // A hidden footer still takes a position in the list but takes no space on screen.
            itemView.setVisibility(state == STATE_HIDE ? View.GONE : View.VISIBLE);
            mProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
            // The default branch covers STATE_LOADING and any unknown value, all showing the
            // loading text.
            switch (state) {
                case STATE_NO_MORE:
                    mText.setText(R.string.footer_type_not_more);
                    break;
                case STATE_LOAD_ERROR:
                    mText.setText(R.string.footer_type_error);
                    break;
                default:
                    mText.setText(R.string.footer_type_loading);
                    break;
            }
        }
    }
}
