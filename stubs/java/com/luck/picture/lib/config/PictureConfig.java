/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers over the system's own pickers; only what the project calls is here.
 */
package com.luck.picture.lib.config;

/** Selection modes of the picker. */
public final class PictureConfig {
    /** One file. */
    public static final int SINGLE = 1;
    /** Several files, up to maxSelectNum. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
