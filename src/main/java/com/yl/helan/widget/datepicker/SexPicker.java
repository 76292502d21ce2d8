/*
 * Option picker preset with male, female and undisclosed; onlyMaleAndFemale removes the last
 * entry, leaving the first two.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;

public class SexPicker extends OptionPicker{
	
	public SexPicker(Activity activity) {
		super(activity, new String[]{"男", "女","保密"});
	}

	public void onlyMaleAndFemale(){
		options.remove(options.size()-1);
	}
	
}
