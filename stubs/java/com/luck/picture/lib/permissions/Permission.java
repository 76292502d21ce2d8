/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers; its permissions part asks Android through the support library. Only what the
 * project calls is here.
 */
package com.luck.picture.lib.permissions;

/** One permission asked for, and whether it is granted. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
