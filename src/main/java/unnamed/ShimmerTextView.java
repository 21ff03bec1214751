/*
 * Text view that paints its glyphs with a horizontal gradient while shimmering, shifting it by
 * gradientX on each draw. The gradient is rebuilt on every size change from the current text
 * colour and the reflectionColor read from the ShimmerView attributes, white by default. The first
 * size change marks the view set up and tells a callback set before it. Drawing with the shimmer
 * off removes the shader, so the text shows in its plain colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text a reflection gradient sweeps across while ShimmerAnimator moves gradientX.
 */
public class ShimmerTextView extends TextView implements Shimmerable {

    private float gradientX;
    private int reflectionColor = Color.WHITE;
    private LinearGradient linearGradient;
    /**
     * One matrix, reused on every draw to carry the gradient's shift.
     */
    private Matrix linearGradientMatrix = new Matrix();
    private boolean isShimmering;
    /**
     * Turns true on the first size change and never back, so a callback set after that is never
     * called.
     */
    private boolean isSetUp;
    private AnimationSetupCallback callback;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With no attributes the reflection stays white.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ShimmerViewStyleable.ShimmerView);
            reflectionColor = a.getColor(ShimmerViewStyleable.ShimmerView_reflectionColor, reflectionColor);
            a.recycle();
        }
    }

    public float getGradientX() {
        return gradientX;
    }

    // called by the animator on every frame
    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        this.isShimmering = isShimmering;
    }

    @Override
    public boolean isAnimationSetUp() {
        return isSetUp;
    }

    @Override
    public void setAnimationSetupCallback(AnimationSetupCallback animationSetupCallback) {
        this.callback = animationSetupCallback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is one view wide and starts just left of the text: text colour, reflection,
        // text colour.
        int textColor = getCurrentTextColor();
        // E.g. width 200: the gradient spans -200 to 0 and peaks at -100, and CLAMP paints text
        // colour on both sides, so unshifted no reflection falls on the text.
        linearGradient = new LinearGradient(-w, 0, 0, 0,
                new int[]{textColor, reflectionColor, textColor},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);
        if (!isSetUp) {
            isSetUp = true;
            if (callback != null) {
                callback.onSetupComplete(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gradient is null until the first size change, so a shimmer turned on before layout
        // draws plain text.
        if (isShimmering && linearGradient != null) {
            // gradientX runs from 0 to the width, so the reflection crosses the whole text
            linearGradientMatrix.setTranslate(2 * gradientX, 0);
            // With width 200 the peak sits at -100 + 2 * gradientX: -100 at 0, 100 at 100, 300 at
            // 200, so it starts and ends outside the text.
            linearGradient.setLocalMatrix(linearGradientMatrix);
            getPaint().setShader(linearGradient);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
