/*
 * Butter Knife binding for CommentDialog that looks up the cancel and submit TextViews and the
 * comment EditText by id and stores them in the dialog's fields. unbind clears them, and a second
 * unbind throws.
 */
package com.yl.helan.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yl.helan.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Searches the dialog window's decor view, so the dialog's layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, and the quoted field
    // name goes into that error message.
    target.mCancelCheckNote = Utils.findRequiredViewAsType(source, R.id.tv_cancelComment, "field 'mCancelCheckNote'", TextView.class);
    target.mSubmitCheckNote = Utils.findRequiredViewAsType(source, R.id.tv_submitComment, "field 'mSubmitCheckNote'", TextView.class);
    target.mEtCheckNote = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtCheckNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelCheckNote = null;
    target.mSubmitCheckNote = null;
    target.mEtCheckNote = null;
  }
}
