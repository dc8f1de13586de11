// Stands in for GPUImage, an OpenGL ES renderer: these machines have no GL/EGL, and the real
// saveToPictures waits forever for a GL frame. It draws nothing, keeps the filter it is given and
// saves pictures as they are.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GPUImage {
    private GPUImageFilter mFilter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    /**
     * Gives the view a renderer that draws nothing, so its render mode can be set.
     */
    public void setGLSurfaceView(GLSurfaceView view) {
        view.setEGLContextClientVersion(2);
        view.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
            }
        });
    }

    /**
     * Starts the camera's preview; the angle and flips are for drawing, which is not done here.
     */
    public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean flipVertical) {
        camera.startPreview();
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
    }

    public GPUImageFilter getFilter() {
        return mFilter;
    }

    /**
     * Writes the bitmap as a JPEG to Pictures/folderName/fileName and tells the listener on the
     * main thread; a failed write is printed and not reported.
     */
    public void saveToPictures(Bitmap bitmap, String folderName, String fileName, final OnPictureSavedListener listener) {
        // Unlike the library, which writes on a background thread and media-scans the file, this
        // writes on the caller's thread and scans nothing.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        final File file = new File(path, folderName + "/" + fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPictureSaved(Uri.fromFile(file));
            }
        });
    }

    public interface OnPictureSavedListener {
        void onPictureSaved(Uri uri);
    }
}
