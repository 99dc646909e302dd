/*
 * Keeps one eagerly created instance that carries state between screens. This state is the list of
 * MyLocations that ListActivity fills and reads on row clicks, a search object, a list of
 * Dialog_Activity entries, and the user's email and full name. Callers reach it through
 * getInstance, and the private constructor blocks other instances.
 */
package com.eltevio.owner.myhome;

import java.util.ArrayList;

public class HosesSinglton {
    private static HosesSinglton ourInstance = new HosesSinglton();
    DialogSearcheObject dialogSearcheObject;
    /**
     * ListActivity empties this list in onCreate and its row-click handler indexes into it, so the
     * list order must stay that of the rows.
     */
    ArrayList<MyLocations> locationsArrayList = new ArrayList<>();
    ArrayList<Dialog_Activity> dialog_activityArrayList = new ArrayList<>();
    public String email ;
    public String fullname ;

    public static HosesSinglton getInstance() {
        return ourInstance;
    }

    private HosesSinglton() {
    }

    public DialogSearcheObject getDialogSearcheObject() {
        return dialogSearcheObject;
    }

    public void setDialogSearcheObject(DialogSearcheObject dialogSearcheObject) {
        this.dialogSearcheObject = dialogSearcheObject;
    }

    public ArrayList<MyLocations> getLocationsArrayList() {
        return locationsArrayList;
    }

    public void setLocationsArrayList(ArrayList<MyLocations> locationsArrayList) {
        this.locationsArrayList = locationsArrayList;
    }

    public ArrayList<Dialog_Activity> getDialog_activityArrayList() {
        return dialog_activityArrayList;
    }

    public void setDialog_activityArrayList(ArrayList<Dialog_Activity> dialog_activityArrayList) {
        this.dialog_activityArrayList = dialog_activityArrayList;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
