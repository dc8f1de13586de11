package com.sytenia.note.s10camera.demo;

/**
 * Filter helpers for the GPUImage preview. SquareFragment only declares a FilterAdjuster field,
 * so the adjuster holds nothing yet.
 */
public class GPUImageFilterTools {

    /**
     * It has no members, so an instance carries no settings.
     */
    public static class FilterAdjuster {
    }
}
