/*
 * Option picker built from any caller-supplied array of choices, adding no behaviour of its own.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;

public class CommonPicker extends OptionPicker{
	
	public CommonPicker(Activity activity,String[] data) {
		super(activity, data);
	}

}
