/*
 * Chains three list dialogs. A tap in the province list opens that province's cities, and a tap
 * there opens the city's counties. The chosen province and city travel as final parameters
 * captured by each click listener. The last tap sends the three names and the county's areaId to
 * the listener. Closing any dialog without a tap ends the chain with no callback.
 */
package com.yl.helan.widget.datepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.yl.helan.widget.datepicker.bean.City;
import com.yl.helan.widget.datepicker.bean.County;
import com.yl.helan.widget.datepicker.bean.Province;

import java.util.List;

/**
 * 地址选择器: province, then city, then county, each in a list dialog; the names of the three and
 * the county's region code go to the listener.
 */
public class AddressPicker {

    private Activity activity;
    private List<Province> provinces;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.onAddressPickListener = listener;
    }

    public void show() {
        // The names array follows list order, so the tapped position which indexes straight back
        // into provinces.
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getAreaName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap on an item closes this dialog, and the next level opens in its
                        // place.
                        showCities(provinces.get(which));
                    }
                })
                .show();
    }

    private void showCities(final Province province) {
        // province and cities are final so the inner listener can capture them and map the tapped
        // position back to a City.
        final List<City> cities = province.getCities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getAreaName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showCounties(province, cities.get(which));
                    }
                })
                .show();
    }

    /**
     * The county dialog is the only step that talks to the caller's listener. The province and
     * city arrive already chosen from the earlier steps.
     */
    private void showCounties(final Province province, final City city) {
        final List<County> counties = city.getCounties();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = counties.get(i).getAreaName();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The position indexes counties, which was built in the same order as the
                        // names shown.
                        County county = counties.get(which);
                        // The listener must be set before the last tap, since it is called without
                        // a check.
                        onAddressPickListener.onAddressPicked(province.getAreaName(), city.getAreaName(),
                                county.getAreaName(), county.getAreaId());
                    }
                })
                .show();
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county, String countyId);
    }
}
