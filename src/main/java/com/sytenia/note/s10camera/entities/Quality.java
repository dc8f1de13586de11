package com.sytenia.note.s10camera.entities;

import java.util.Locale;

/**
 * One supported picture size of a camera, as stored in the rear/front JSON lists.
 */
public class Quality {
    private int width;
    private int height;

    public Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The label shown in the size list: the ratio reduced by the greatest common divisor, then the
     * megapixels with one decimal, for example 4000 x 3000 gives "4:3 12.0MP".
     */
    public String getType() {
        int gcd = gcd(width, height);
        // gcd is 0 only when width and height are both 0, and dividing by 1 then gives "0:0
        // 0.0MP".
        if (gcd == 0) {
            gcd = 1;
        }
        return String.format(Locale.US, "%d:%d %.1fMP", width / gcd, height / gcd, width * height / 1000000f);
    }

    /**
     * Euclid's method: gcd(4000, 3000) goes to gcd(3000, 1000), then gcd(1000, 0), which is 1000.
     */
    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
