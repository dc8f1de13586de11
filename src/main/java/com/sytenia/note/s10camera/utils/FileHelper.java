package com.sytenia.note.s10camera.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class FileHelper {

    /**
     * Scans one file and then opens it in an image viewer. The work starts in the constructor, so
     * the caller may drop the object.
     */
    public static class SingleMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection mMs;
        private File mFile;
        private Context mContext;

        public SingleMediaScanner(Context context, File file) {
            mContext = context;
            mFile = file;
            // connect returns before the service is bound, so the scan can only start in
            // onMediaScannerConnected.
            mMs = new MediaScannerConnection(context, this);
            mMs.connect();
        }

        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner infer the type from the file extension.
            mMs.scanFile(mFile.getAbsolutePath(), null);
        }

        /**
         * A scan that gives no content Uri falls back to the file's own Uri.
         */
        @Override
        public void onScanCompleted(String path, Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri != null ? uri : Uri.fromFile(mFile), "image/*");
            mContext.startActivity(intent);
            // Disconnected only after the one scan has reported; an instance serves a single file.
            mMs.disconnect();
        }
    }
}
