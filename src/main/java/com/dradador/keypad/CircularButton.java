/*
 * An ImageView that paints a filled, anti-aliased circle with a blurred shadow behind its image.
 * The button and shadow colours come from XML attributes or from the setters. onSizeChanged works
 * out the centre and radius and then reapplies the shadow, because the blur width depends on the
 * radius. onDraw paints the circle before the image so the image sits on top.
 */
package com.dradador.keypad;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.Styleable;

/**
 * Custom ImageView for keypad buttons with circle
 */
public class CircularButton extends ImageView {
    private Paint paint;

    /**
     * Example: a 100×80 view gives radius 40, a circle drawn at radius 34 and a shadow blur of 6,
     * which leaves room for the shadow inside the bounds.
     */
    private static float shadow_ratio = 0.15F;
    private int buttonColor = Color.WHITE;
    private int shadowColor = Color.GRAY;

    private float centerX, centerY;
    private int radius;

    public CircularButton(Context context) {
        super(context);
        initView(context, null);
    }

    public CircularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CircularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(11)
    private void initView(Context context, AttributeSet attrs) {
        setScaleType(ScaleType.CENTER_INSIDE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A software layer is used so the paint's shadow layer is drawn around the circle.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CircularButton);
            // attribute indexes: 1 = button color, 0 = shadow color
            buttonColor = a.getColor(1, buttonColor);
            shadowColor = a.getColor(0, shadowColor);
            // The TypedArray must be recycled after its values are read.
            a.recycle();
        }
        // Only the fill colour is applied here; the shadow waits for onSizeChanged, when the
        // radius is known.
        setButtonColor(buttonColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius - radius*shadow_ratio, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w/2;
        centerY = h/2;
        // Integer division: for w=101 and h=80 this gives centerX 50, centerY 40 and radius 40.
        radius = Math.min(w, h)/2;
        setShadowColor(shadowColor);
    }

    public void setButtonColor(int color) {

        buttonColor = color;
        paint.setColor(buttonColor);
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        paint.setShadowLayer(radius*shadow_ratio, 0, 0, shadowColor);
        invalidate();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }
}
