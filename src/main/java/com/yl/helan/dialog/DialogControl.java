/*
 * Contract for showing a progress dialog with a default, text or string-resource message, and for
 * hiding it.
 */
package com.yl.helan.dialog;

import android.app.ProgressDialog;

public interface DialogControl {

	public ProgressDialog showWaitDialog();

	public ProgressDialog showWaitDialog(String message);

	public ProgressDialog showWaitDialog(int resid);

	public void hideWaitDialog();
}
