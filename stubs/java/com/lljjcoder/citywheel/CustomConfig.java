// Stand-in for library lljjcoder city picker (com.lljjcoder): what a CustomCityPicker shows (title, colours, wheels, data).
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

public class CustomConfig {
    /** How many wheels: province, province + city, province + city + district. */
    public enum WheelType { PRO, PRO_CITY, PRO_CITY_DIS }

    private final Builder builder;
    private List<CustomCityData> cityDataList = new ArrayList<>();

    private CustomConfig(Builder builder) {
        this.builder = builder;
    }

    public List<CustomCityData> getCityDataList() {
        return cityDataList;
    }

    public void setCityDataList(List<CustomCityData> cityDataList) {
        this.cityDataList = cityDataList;
    }

    public String getTitle() {
        return builder.title;
    }

    public String getTitleBackgroundColor() {
        return builder.titleBackgroundColor;
    }

    public String getConfirmTextColor() {
        return builder.confirmTextColor;
    }

    public String getCancelTextColor() {
        return builder.cancelTextColor;
    }

    /** Whether wheel 0 (province), 1 (city) or 2 (district) wraps around. */
    public boolean isCyclic(int wheel) {
        return wheel == 0 ? builder.provinceCyclic : wheel == 1 ? builder.cityCyclic : builder.districtCyclic;
    }

    public WheelType getWheelType() {
        return builder.wheelType;
    }

    public static class Builder {
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#585858";
        private String cancelTextColor = "#585858";
        private int visibleItemsCount = 5;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        /** Kept for the callers; the stand-in's wheels (NumberPicker) always show three rows. */
        public Builder visibleItemsCount(int count) {
            visibleItemsCount = count;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            wheelType = type;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
