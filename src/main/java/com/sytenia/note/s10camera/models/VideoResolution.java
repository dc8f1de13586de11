package com.sytenia.note.s10camera.models;

/**
 * A video resolution row: its label, the CamcorderProfile quality it stands for, and whether it
 * is the one stored for the camera.
 */
public class VideoResolution {
    private String name;
    /**
     * A CamcorderProfile QUALITY_ constant such as QUALITY_480P, not a height in pixels.
     */
    private int quality;
    /**
     * Fixed at construction; nothing here clears it when another row is chosen.
     */
    private boolean isChosen;

    public VideoResolution(String name, int quality, boolean isChosen) {
        this.name = name;
        this.quality = quality;
        this.isChosen = isChosen;
    }

    public String getName() {
        return name;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isChosen() {
        return isChosen;
    }
}
