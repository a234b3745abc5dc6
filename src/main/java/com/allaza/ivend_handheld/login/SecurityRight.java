/*
 * Holds one rights row read by SecurityRightsXMLHandler; the key stays null and the level 0 when
 * their columns are absent.
 */
package com.allaza.ivend_handheld.login;

/**
 * The user's access level to one function of the app.
 */
public class SecurityRight {
    private String securitySubFunctionKey;
    /**
     * Parsed with Integer.parseInt, so it is always a whole number.
     */
    private int accessLevel;

    public String getSecuritySubFunctionKey() {
        return securitySubFunctionKey;
    }

    public void setSecuritySubFunctionKey(String securitySubFunctionKey) {
        this.securitySubFunctionKey = securitySubFunctionKey;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(int accessLevel) {
        this.accessLevel = accessLevel;
    }
}
