// Stand-in for the outside crop library's CropImageView4, which cannot be had here.
package com.open.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the outside crop library's CropImageView4 (not available here). It shows the
 * drawable at its own size, centred, with a crop frame of the given size centred over it, and gives
 * the framed part back as a bitmap. The frame cannot be moved.
 */
public class CropImageView4 extends View {

    private Drawable drawable;
    private int frameWidth;
    private int frameHeight;
    private final Paint framePaint = new Paint();

    public CropImageView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * Shows the drawable with a frameWidth x frameHeight crop frame in the middle.
     */
    public void setDrawable(Drawable drawable, int frameWidth, int frameHeight) {
        this.drawable = drawable;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        invalidate();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * The part of the picture inside the frame, frameWidth x frameHeight; where the picture is
     * smaller than the frame the rest stays transparent.
     */
    public Bitmap getCropImage() {
        Bitmap bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate((frameWidth - drawable.getIntrinsicWidth()) / 2f,
                (frameHeight - drawable.getIntrinsicHeight()) / 2f);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate((getWidth() - drawable.getIntrinsicWidth()) / 2f,
                (getHeight() - drawable.getIntrinsicHeight()) / 2f);
        drawable.draw(canvas);
        canvas.restore();

        float left = (getWidth() - frameWidth) / 2f;
        float top = (getHeight() - frameHeight) / 2f;
        canvas.drawRect(left, top, left + frameWidth, top + frameHeight, framePaint);
    }
}
