/*
 * Holds five search filter values as strings, set through the constructor and read or replaced
 * through plain getters and setters; it inherits from Dialog_Activity, but none of that class's
 * screen code runs here.
 */
package com.eltevio.owner.myhome;

public class DialogSearcheObject extends Dialog_Activity {
    private String  rent_sel,from_price,to_price,numberOfRume,city;

    /**
     * Stores each argument as given, with no parsing or null checks, so every field may be null.
     */
    public DialogSearcheObject(String rent_sel, String from_price, String to_price, String numberOfRume, String city) {
        this.rent_sel = rent_sel;
        this.from_price = from_price;
        this.to_price = to_price;
        this.numberOfRume = numberOfRume;
        this.city = city;
    }

    public String getRent_sel() {
        return rent_sel;
    }

    public void setRent_sel(String rent_sel) {
        this.rent_sel = rent_sel;
    }

    public String getFrom_price() {
        return from_price;
    }

    public void setFrom_price(String from_price) {
        this.from_price = from_price;
    }

    public String getTo_price() {
        return to_price;
    }

    public void setTo_price(String to_price) {
        this.to_price = to_price;
    }

    public String getNumberOfRume() {
        return numberOfRume;
    }

    public void setNumberOfRume(String numberOfRume) {
        this.numberOfRume = numberOfRume;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
