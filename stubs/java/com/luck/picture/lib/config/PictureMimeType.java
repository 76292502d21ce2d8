/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers over the system's own pickers; only what the project calls is here.
 */
package com.luck.picture.lib.config;

/** What a picker shows: images or videos. */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
