/*
 * Holds one warehouse location's id, description, key and default flag, with plain getters and
 * setters and no logic.
 */
package com.allaza.ivend_handheld.utility.commonDataModel;

/**
 * A location of the warehouse; one may be the default for its use.
 */
public class LocationDetailsBean {
    private String id;
    private String description;
    private String locationKey;
    /**
     * Starts false. Each location carries its own flag, so picking the default out of a list is
     * left to the code that reads the list.
     */
    private boolean defualt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public boolean isDefualt() {
        return defualt;
    }

    public void setDefualt(boolean defualt) {
        this.defualt = defualt;
    }
}
