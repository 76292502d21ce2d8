package com.yl.helan.bean;

import java.io.Serializable;

/**
 * Base of the beans listed by the old paged lists (BaseRecyclerViewActivity/Fragment); they are
 * cached and passed in intents, so they are Serializable.
 */
public abstract class Entity implements Serializable {
}
