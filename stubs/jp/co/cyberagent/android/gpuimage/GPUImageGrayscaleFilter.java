// Stands in for GPUImage's grayscale filter (GPUImage is an OpenGL ES renderer and these machines
// have no GL/EGL): a plain filter class with no shader work.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
