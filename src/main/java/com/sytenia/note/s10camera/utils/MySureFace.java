/*
 * Draws a yellow outlined square where the view is touched and turns that spot into a camera focus
 * and metering area. A touch stores the point, redraws the square, maps a 100-pixel box around it
 * into the camera's -1000..1000 area space and passes it to doTouchFocus, which reconfigures the
 * Camera given through setCamera and starts autofocus. A delayed task later moves the square
 * off-screen, and the focus callback cancels autofocus once focusing succeeds.
 */
package com.sytenia.note.s10camera.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class MySureFace extends SurfaceView
{
    private static final String TAG = "MySureFace";
    private Paint mPaint;
    private float x;
    private float y;
    /**
     * Half-size of the square, so both the drawn box and the focus box span 100 by 100 pixels
     * around the touch point.
     */
    private float width = 50;
    private float height = 50;
    private Camera mCamera;
    Camera.AutoFocusCallback myAutoFocusCallback = new Camera.AutoFocusCallback(){

        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                mCamera.cancelAutoFocus();
            }
        }};
    public MySureFace(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // SurfaceView skips onDraw while this flag is set, so without clearing it the square would
        // never appear.
        setWillNotDraw(false);
        // Starting at -100 puts the square at -150..-50, fully off-screen until the first touch.
        y = -100;
        x = -100;

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#fffc00"));
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.STROKE);
    }


    public MySureFace(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MySureFace(Context context, AttributeSet attrs,
                      int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }
    //重写onDraw方法
    @Override
    protected void onDraw(Canvas canvas)
    {
        canvas.drawRect(x - width, y - height, x + width,
                y + height, mPaint);
        super.onDraw(canvas);
    }
    public void setCamera(Camera mCamera) {
        this.mCamera = mCamera;
    }
    //重写onTouchEvent方法
    public boolean onTouchEvent(MotionEvent event)
    {
        x = event.getX();
        y = event.getY();
        invalidate();

        // 设定聚焦及测光区域
        Rect touchRect = new Rect((int) (x - width), (int) (y - height), (int) (x + width), (int) (y + height));

        // 转换为相对于相机预览方形画布的聚焦及测光区域
        Rect targetFocusRect = new Rect(
                touchRect.left * 2000 / this.getWidth() - 1000,
                touchRect.top * 2000 / this.getHeight() - 1000,
                touchRect.right * 2000 / this.getWidth() - 1000,
                touchRect.bottom * 2000 / this.getHeight() - 1000);
        // The target rect maps each touch-box edge linearly from view pixels to the camera's
        // -1000..1000 range; on a 1000-pixel-wide view a touch at x=500 gives left 450 -> -100 and
        // right 550 -> 100.
        doTouchFocus(targetFocusRect);



        new android.os.Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                // Setting both to -50 makes the square span -100..0, so it leaves the screen 1.2
                // seconds after the touch.
                x = y = -width;
                invalidate();
            }
        }, 1200);


        return super.onTouchEvent(event);
    }

    // 触摸后对焦
    public void doTouchFocus(final Rect tfocusRect) {

        // Requires setCamera to have been called first; any exception, a missing camera included,
        // is printed and swallowed.
        try {
            final int maxMetringNum= mCamera.getParameters().getMaxNumMeteringAreas();
            List<Camera.Area> focusList = new ArrayList<Camera.Area>();
            Camera.Area focusArea = new Camera.Area(tfocusRect, 1000);
            focusList.add(focusArea);

            Camera.Parameters p = mCamera.getParameters();
            p.setFocusMode("auto");
            p.setFocusAreas(focusList);
            // Focus areas are always set, but metering areas only on cameras that report at least
            // one supported metering area.
            if(maxMetringNum>0){
                p.setMeteringAreas(focusList);
            }
            mCamera.setParameters(p);
            mCamera.autoFocus(myAutoFocusCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
