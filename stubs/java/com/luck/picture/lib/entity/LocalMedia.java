/*
 * A replacement of the library PictureSelector (com.luck.picture.lib), written for this project
 * from its callers over the system's own pickers; only what the project calls is here.
 */
package com.luck.picture.lib.entity;

/**
 * One picked file: its path, and the path of its compressed copy when compression was asked for
 * (else null).
 */
public class LocalMedia {
    private String path;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
