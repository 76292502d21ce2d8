package com.yl.helan.base;

import com.yl.helan.bean.Entity;

/**
 * Base of the old version's list fragments (the app list, a column's contents): the paged list of
 * BaseRecyclerViewFragment, whose members they use.
 */
public abstract class BaseGeneralRecyclerFragment<T extends Entity> extends BaseRecyclerViewFragment<T> {
}
