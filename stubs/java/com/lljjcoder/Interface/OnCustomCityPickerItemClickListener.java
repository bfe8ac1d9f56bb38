// Stand-in for library lljjcoder city picker (com.lljjcoder): the answer of a CustomCityPicker.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public abstract class OnCustomCityPickerItemClickListener {
    /** The chosen entry of each wheel; a wheel that is not shown gives an empty entry. */
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
    }

    public void onCancel() {
    }
}
