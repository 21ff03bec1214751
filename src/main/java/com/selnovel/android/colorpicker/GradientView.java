/*
 * Draws and picks an HSV colour across two linked instances. The main view maps a touch to hue and
 * saturation and passes them to the strip through pick, which keeps the strip's own brightness.
 * The strip maps a touch to brightness only. Each view reports every change to its own listener,
 * setColor pushes an outside colour into both, and only the packed colour survives state loss.
 */
package com.selnovel.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ColorChangeListener;
import unnamed.SavedStateCreator;

/**
 * Colour picker surface. The main view shows hue (left to right) and saturation (top to bottom)
 * and picks both by touch; the view given to setBrightnessGradientView becomes a strip from black
 * to the picked colour and picks the brightness.
 */
public class GradientView extends View {

	/**
	 * Seven stops with red at both ends, spaced evenly by the null positions array, so each sixth
	 * of the width spans 60 degrees and matches the x*360 touch mapping.
	 */
	private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
			Color.MAGENTA, Color.RED };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Hue 0, saturation 0, brightness 1: the same white as color.
	 */
	private final float[] hsv = { 0f, 0f, 1f };
	private int color = Color.WHITE;
	private boolean brightnessMode;
	private GradientView brightnessGradientView;
	private ColorChangeListener listener;

	public GradientView(Context context, AttributeSet attrs) {
		super(context, attrs);
		markerPaint.setStyle(Paint.Style.STROKE);
		markerPaint.setStrokeWidth(3);
	}

	public void setBrightnessGradientView(GradientView view) {
		brightnessGradientView = view;
		// Sets the other view's mode, so the strip must be linked this way before it is touched or
		// drawn.
		view.brightnessMode = true;
	}

	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	// Shows the given colour here and on the brightness strip, and reports it.
	public void setColor(int color) {
		showColor(color);
		// The strip has no strip of its own, so its setColor stops after showColor.
		if (brightnessGradientView != null) brightnessGradientView.setColor(color);
	}

	private void showColor(int color) {
		this.color = color;
		Color.colorToHSV(color, hsv);
		invalidate();
		if (listener != null) listener.onColorChanged(this, color);
	}

	// The brightness strip keeps its own brightness when the main view picks a new hue.
	private void pick(float hue, float saturation, float value) {
		hsv[0] = hue;
		hsv[1] = saturation;
		hsv[2] = value;
		color = Color.HSVToColor(hsv);
		invalidate();
		if (brightnessGradientView != null) {
			brightnessGradientView.pick(hue, saturation, brightnessGradientView.hsv[2]);
		}
		if (listener != null) listener.onColorChanged(this, color);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Clamped to 0..1, so a drag past an edge picks the edge. On a 200 by 100 main view, a
		// touch at 100,25 gives hue 180 and saturation 0.75; x of 1 gives 359.9.
		float x = Math.max(0f, Math.min(event.getX() / getWidth(), 1f));
		float y = Math.max(0f, Math.min(event.getY() / getHeight(), 1f));
		if (brightnessMode) pick(hsv[0], hsv[1], x);
		else pick(Math.min(x * 360f, 359.9f), 1f - y, hsv[2]);
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		if (brightnessMode) {
			int full = Color.HSVToColor(new float[] { hsv[0], hsv[1], 1f });
			paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
			canvas.drawLine(hsv[2] * w, 0, hsv[2] * w, h, markerPaint);
		} else {
			paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			// The white overlay grows downward, so the top row is pure hue and the bottom row is
			// white, matching saturation 1 - y.
			paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
			canvas.drawRect(0, 0, w, h, paint);
			markerPaint.setColor(Color.BLACK);
			canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * h, 10, markerPaint);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.color = color;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// showColor does not pass the colour on to the strip; each view restores its own saved
		// colour.
		showColor(saved.color);
	}

	public static class SavedState extends View.BaseSavedState {

		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		int color;

		SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in) {
			super(in);
			// Reads the int after the superclass state, in the same order writeToParcel writes it.
			color = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(color);
		}
	}
}
