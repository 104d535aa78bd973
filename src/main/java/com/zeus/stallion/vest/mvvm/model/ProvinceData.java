/*
 * Models a province with a name and a list of CityBean entries; each city holds its own name and a
 * list of area names, forming a three-level tree. The province implements IPickerViewData, so a
 * picker from the Android-PickerView library displays its name.
 */
package com.zeus.stallion.vest.mvvm.model;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class ProvinceData implements IPickerViewData {
    private String name;
    /**
     * The field is named city while its accessors are getCityList and setCityList, so tools that
     * map by field name see city and bean-property tools see cityList.
     */
    private List<CityBean> city;

    public ProvinceData() {
    }

    public ProvinceData(String name, List<CityBean> city) {
        this.name = name;
        this.city = city;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        // Returns the name, which is null if the no-argument constructor was used and setName was
        // never called.
        return this.name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public CityBean() {
        }

        public CityBean(String name, List<String> area) {
            this.name = name;
            this.area = area;
        }

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
