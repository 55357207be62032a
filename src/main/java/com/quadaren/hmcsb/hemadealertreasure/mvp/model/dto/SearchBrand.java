/*
 * Holds one brand entry: its name, first letter, numeric id, a hot flag, a picture string and a
 * list of Series, with accessors and a toString. There is no constructor besides the default, so a
 * fresh instance has id 0, isHot false and every reference field null, including carSeriesList;
 * code that reads the list must handle null.
 */
package com.quadaren.hmcsb.hemadealertreasure.mvp.model.dto;

import com.quadaren.hmcsb.hemadealertreasure.mvp.model.entity.Series;

import java.util.ArrayList;

public class SearchBrand {
        private String brand;
        private ArrayList<Series> carSeriesList;
        private String firstLetter;
        private int id;
        private boolean isHot;
        private String pic;

        public String getBrand() {
            return brand;
        }

        public ArrayList<Series> getCarSeriesList() {
            return carSeriesList;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getId() {
            return id;
        }

        /**
         * The boolean accessors are named getIsHot and setIsHot, keeping the full field name after
         * get and set.
         */
        public boolean getIsHot() {
            return isHot;
        }

        public String getPic() {
            return pic;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCarSeriesList(ArrayList<Series> carSeriesList) {
            this.carSeriesList = carSeriesList;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsHot(boolean isHot) {
            this.isHot = isHot;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

    /**
     * carSeriesList is printed through ArrayList's own toString, which calls each Series element's
     * toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "SearchBrand{" +
                "brand='" + brand + '\'' +
                ", carSeriesList=" + carSeriesList +
                ", firstLetter='" + firstLetter + '\'' +
                ", id=" + id +
                ", isHot=" + isHot +
                ", pic='" + pic + '\'' +
                '}';
    }
}
