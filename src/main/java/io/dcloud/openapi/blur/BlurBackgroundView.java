/*
 * Draws a bitmap inside a View. When the view's height-to-width ratio differs from the bitmap's by
 * more than 0.15, the bitmap is scaled to the full view width and centred vertically. Behind it
 * sits a blurred copy, tinted darker or lighter and stretched past both side edges. onDraw calls
 * drawBackground on every frame to recompute the content rectangle, but the blurred copy is built
 * only once. Blurring runs in place through RenderScript's intrinsic blur.
 */
package io.dcloud.openapi.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BlurBackgroundView extends View {

    Bitmap sourceBitmap = null;

    int brightness = 0;
    int alpha = 0;
    AdLayout.BlurCallback listener = null;

    Paint paint = new Paint();

    Rect srcRect = null;
    RectF contentRect = null;

    Bitmap blurredBitmap = null;
    RectF blurRect = null;

    public BlurBackgroundView(Context context, Bitmap bitmap, AdLayout.BlurCallback listener) {
        super(context);
        this.sourceBitmap = bitmap;
        this.listener = listener;
    }

    private void drawBackground(Canvas canvas) {

        //根据图片的宽高比例，获得显示的中心矩形
        float bitmapHeight = this.sourceBitmap.getHeight();
        float bitmapWidth = this.sourceBitmap.getWidth();
        // Falls back to the canvas size while the view has not been laid out yet and reports zero.
        float viewHeight = getHeight() > 0 ? getHeight() : canvas.getHeight();
        float viewWidth = getWidth() > 0 ? getWidth() : canvas.getWidth();

        float heightRatio = bitmapHeight / bitmapWidth;
        float viewRatio = viewHeight / viewWidth;
        float ratioDiff = viewRatio - heightRatio;
        float absRatioDiff = Math.abs(ratioDiff);
        // Example: a 1000x500 bitmap (ratio 0.5) in a 1080x1920 view (ratio about 1.78) gives a
        // difference of about 1.28, so the content height is 540 and the content spans y 690 to
        // 1230.
        if (absRatioDiff > 0.15) {//比较窄的图才需要考虑blur铺底
            //中心突显的区域
            float contentheight = viewWidth * heightRatio;
            float dif = (viewHeight - contentheight) / 2;
            contentRect = new RectF(0, dif, viewWidth, viewHeight - dif);
            //blur背景图的区域
            if (blurRect == null) {
                Bitmap target = Bitmap.createBitmap((int) bitmapWidth, (int) bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas targetCanvas = new Canvas(target);

                Paint paint = new Paint();
                Rect bigRect = new Rect(0, 0, (int) bitmapWidth, (int) bitmapHeight);
                Rect scaleRect = new Rect(0, 0, (int) bitmapWidth, (int) bitmapHeight);
                targetCanvas.drawBitmap(sourceBitmap, bigRect, scaleRect, paint);//绘制背景

                int bright = averageBrightness(sourceBitmap);
                // A bright image gets a translucent black overlay (alpha 0x66); a dark one gets a
                // translucent white overlay.
                int brightShow = bright >= 128 ? 0x66000000 : 0x66ffffff;
                targetCanvas.drawColor(brightShow);//叠加明暗遮罩

                blurredBitmap = target;

                // With the example above, 1.28 * 1000 / 2 = 640, so the blurred copy spans x -640
                // to 1720 and overflows both edges.
                float addboth = absRatioDiff * bitmapWidth / 2;
                blurRect = new RectF(-addboth, 0, viewWidth + addboth, viewHeight);
                blurBitmap(blurredBitmap);
            }
        } else {
            contentRect = new RectF(0, 0, viewWidth, viewHeight);
        }
    }

    /**
     * 根据Bitmap计算亮度
     */
    public int averageBrightness(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        long total = 0;
        int pixelCount = 0;
        // row walks x and col walks y, matching getPixel(x, y). Each OR mask followed by the shift
        // and 0xff isolates one channel, weighted as luma. The compound += truncates each pixel's
        // weighted sum to a long.
        for (int row = 0; row < width; row++) {
            for (int col = 0; col < height; col++) {
                pixelCount++;
                int val = image.getPixel(row, col);
                total += ((0xff00ffff | val) >> 16 & 0xff) * 0.299
                        + ((0xffff00ff | val) >> 8 & 0xff) * 0.587
                        + ((val | 0xffffff00) & 0xff) * 0.114;
            }
        }
        return (int) (total / pixelCount);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // blurRect stays set, so after reattaching the copy is not rebuilt and only the source
        // bitmap is drawn.
        blurredBitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            return;
        }
        drawBackground(canvas);
        if (null != blurredBitmap) {
            // A null srcRect draws the whole bitmap scaled into the destination; the background
            // goes first so the content lands on top.
            canvas.drawBitmap(blurredBitmap, srcRect, blurRect, paint);
        }
        canvas.drawBitmap(sourceBitmap, srcRect, contentRect, paint);
    }

    private void blurBitmap(Bitmap bitmap) {
        // Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(getContext());
        // Create the Allocation from the bitmap to blur in place
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, allIn.getElement());
        blurScript.setInput(allIn);
        // Set the radius of the blur
        blurScript.setRadius(20.f);
        // Reads and writes the same allocation; copyTo then pushes the blurred pixels back into
        // the bitmap before the context is destroyed.
        blurScript.forEach(allIn);
        allIn.copyTo(bitmap);
        rs.destroy();
    }
}
