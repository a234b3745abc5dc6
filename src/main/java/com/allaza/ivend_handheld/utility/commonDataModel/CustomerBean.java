/*
 * Holds a customer's id and name as mutable strings, with plain accessors; it is neither
 * Parcelable nor overrides equals.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

public class CustomerBean {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
