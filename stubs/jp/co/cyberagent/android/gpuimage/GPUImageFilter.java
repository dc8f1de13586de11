// Stands in for GPUImage's base filter (GPUImage is an OpenGL ES renderer and these machines
// have no GL/EGL): a plain class with no shader; the GPUImage stand-in only keeps it.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
