/*
 * Shared static selection keys that the option panels read and write.
 */
package com.sytenia.note.s10camera.utils;

public class Constant {
    public static String scn = "auto";
    public static String WB = "auto";
    public static String color = "none";
    public static String focus = "auto";
}
