/*
 * Carries one property post between the database and the screens. The Firebase client fills it
 * through the no-argument constructor and setters, and code builds copies with the full
 * constructor. Unknown stored fields are skipped because of the JsonIgnoreProperties annotation.
 * Missing fields keep their defaults: null for strings and 0.0 for the two coordinates. Every
 * value except latitud and longitud is a string, so price, rooms and size travel as stored text,
 * not numbers.
 */
package com.eltevio.owner.myhome;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyLocations
{


    /**
     * Property names come from the getter and setter names, so renaming a getter changes the key
     * read from and written to the database.
     */
    private String rent_or_sele;
    private String  phone_number;
    private String  adress;
    private String  city;
    private String   land;
    private String  number_of_rums;
    private String  size_in_meters;
    private String  price;
    private String  free_text;
    /**
     * Both coordinates are 0.0 when a stored post has no coordinate, since they are primitive
     * doubles.
     */
    private double latitud;
    private double longitud;

    private String image;

    /**
     * Key of the post in the posts node. My_Posts_settings sets it from the snapshot key when it
     * copies a post into the shared list.
     */
    private String objectID;

    /**
     * MyAdapter uses only downloadUrl1 for row thumbnails, while List_home_information_Activity
     * loads all six.
     */
    private String downloadUrl1;
    private String downloadUrl2;
    private String downloadUrl3;
    private String downloadUrl4;
    private String downloadUrl5;
    private String downloadUrl6;
    /**
     * Id of the user who owns the post. My_Posts_settings keeps only posts whose value equals the
     * signed-in user's uid.
     */
    private String mUserId;

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * The argument order differs from the field order: phone_number comes after free_text, and
     * objectID sits between image and the URLs. Swapped string arguments still compile, so callers
     * must follow this exact order.
     */
    public MyLocations(String rent_or_sele, String adress, String city, String land, String number_of_rums, String size_in_meters, String price, String free_text, String phone_number, double latitud, double longitud,String image,String objectID,String downloadUrl1,String downloadUrl2,String downloadUrl3,String downloadUrl4,String downloadUrl5,String downloadUrl6,String mUserId)
    {
        this.rent_or_sele = rent_or_sele;
        this.adress = adress;
        this.city = city;
        this.land = land;
        this.number_of_rums = number_of_rums;
        this.size_in_meters = size_in_meters;
        this.price = price;
        this.free_text = free_text;

        this.phone_number = phone_number;

        this.latitud = latitud;
        this.longitud = longitud;

        this.image = image;
        this.objectID = objectID;
        this.downloadUrl1 = downloadUrl1;
        this.downloadUrl2 = downloadUrl2;
        this.downloadUrl3 = downloadUrl3;
        this.downloadUrl4 = downloadUrl4;
        this.downloadUrl5 = downloadUrl5;
        this.downloadUrl6 = downloadUrl6;
        this.mUserId = mUserId;



    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The database mapping needs this: it creates an empty object and then calls a setter for each
     * stored field.
     */
    public MyLocations()
    {

    }

    public String getDownloadUrl1() {
        return downloadUrl1;
    }

    public void setDownloadUrl1(String downloadUrl1) {
        this.downloadUrl1 = downloadUrl1;
    }

    public String getDownloadUrl2() {
        return downloadUrl2;
    }

    public void setDownloadUrl2(String downloadUrl2) {
        this.downloadUrl2 = downloadUrl2;
    }

    public String getDownloadUrl3() {
        return downloadUrl3;
    }

    public void setDownloadUrl3(String downloadUrl3) {
        this.downloadUrl3 = downloadUrl3;
    }

    public String getDownloadUrl4() {
        return downloadUrl4;
    }

    public void setDownloadUrl4(String downloadUrl4) {
        this.downloadUrl4 = downloadUrl4;
    }

    public String getDownloadUrl5() {
        return downloadUrl5;
    }

    public void setDownloadUrl5(String downloadUrl5) {
        this.downloadUrl5 = downloadUrl5;
    }

    public String getDownloadUrl6() {
        return downloadUrl6;
    }

    public void setDownloadUrl6(String downloadUrl6) {
        this.downloadUrl6 = downloadUrl6;
    }

    public String getRent_or_sele() {
        return rent_or_sele;
    }

    public void setRent_or_sele(String rent_or_sele) {
        this.rent_or_sele = rent_or_sele;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLand() {
        return land;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public String getNumber_of_rums() {
        return number_of_rums;
    }

    public void setNumber_of_rums(String number_of_rums) {
        this.number_of_rums = number_of_rums;
    }

    public String getSize_in_meters() {
        return size_in_meters;
    }

    public void setSize_in_meters(String size_in_meters) {
        this.size_in_meters = size_in_meters;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFree_text() {
        return free_text;
    }

    public void setFree_text(String free_text) {
        this.free_text = free_text;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

}
