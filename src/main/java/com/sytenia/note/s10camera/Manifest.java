/*
 * Exposes the package's C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.sytenia.note.s10camera;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.sytenia.note.s10camera.permission.C2D_MESSAGE";
    }
}
