package com.brirolio.vehiclesfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

//We extend View because we only need to draw the bg on the view.......
public class Background_View extends View {

    /**
     * Must be the MainActivity, because onSizeChanged casts it to decode the background.
     */
    Context mContext;

    boolean bitmapCreated;

    int sHeight, sWidth;
    int pad;

    int currentView;
    int moving,movingSpeed;

    Bitmap background;
    int bitmapWidth;

    Handler handler;
    /**
     * Scrolls the background left by movingSpeed pixels every 25 ms and reposts itself, so once
     * started it keeps running until the view is detached.
     */
    Runnable movingRunnable=new Runnable() {
        @Override
        public void run() {
            moving=moving+movingSpeed;
            // Wrapping to 0 drops any overshoot: with width 1005 and speed 10, moving goes 1000,
            // then 1010, then resets to 0.
            if(moving>=bitmapWidth){
                moving=0;
            }
            invalidate();
            handler.postDelayed(movingRunnable,25);
        }
    }; 

    Paint paint;

    public Background_View(Context context ,int width,int height,int currentview) {
        super(context);
        this.sWidth=width;

        this.sHeight=height;
        this.mContext=context;
        this.bitmapCreated=false;

        this.currentView=currentview;
        // currentView indexes both background_speed and backgroundIds, so it must be 0 to 2.
        this.movingSpeed=Constants.background_speed[currentView];

        this.paint=new Paint();

        //The handler is used to add Smooth animation of tiled background.......
        this.handler=new Handler();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.sWidth=w;
        this.sHeight=h;

        if(!bitmapCreated){
            // The bitmap is decoded at the view height, so its width is only known here;
            // bitmapWidth and pad stay 0 until the first size change.
            background=((MainActivity)mContext).decodeVehicleBitmapFromResource(mContext.getResources(),Constants.backgroundIds[currentView],sHeight);

            this.bitmapWidth=background.getWidth();
            this.pad=sWidth/10;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(movingRunnable,30);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(movingRunnable);
        super.onDetachedFromWindow();
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //Once the remaining part of the bitmap (minus some padding) no longer covers the screen, draw a second copy right after it
        if((bitmapWidth-moving-pad)>sWidth){
            canvas.drawBitmap(background,-moving,0,paint);
        }else{
            canvas.drawBitmap(background,-moving,0,paint);
            // The second copy starts where the first ends. With a 2000 wide bitmap, a 1080 wide
            // screen and pad 108, one copy is drawn until moving passes 812.
            canvas.drawBitmap(background,-moving+bitmapWidth,0,paint);
        }

    }
}
