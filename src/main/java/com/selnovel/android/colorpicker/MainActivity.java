/*
 * Builds a color-picker screen that shows today's date, restores a saved text color, lets the user
 * adjust it through a hue gradient paired with a brightness gradient, and sets the screen
 * background. On creation the stored color is read from private preferences and pushed into the
 * main gradient. Changes and the save and reset buttons are handed to separate listener objects,
 * each of which receives this activity. Those objects can reach the color label and preferences
 * through the static accessors.
 */
package com.selnovel.android.colorpicker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.ColorChangedListener;
import unnamed.SaveClickListener;
import unnamed.ResetClickListener;

public class MainActivity extends Activity {

	private GradientView gradientView;
	private GradientView brightnessGradientView;
	private TextView colorValueView;
	private SharedPreferences preferences;
	/**
	 * @return the colorValueView
	 */
	public static TextView getColorValueView(MainActivity mMain) {
		return mMain.colorValueView;
	}
	
	/**
	 * @return the preferences
	 */
	public static SharedPreferences getPreferences(MainActivity mMain) {
		return mMain.preferences;
	}
	
	public static String prefsName = "MY_PREFS";
	int prefsMode = MODE_PRIVATE;
	public TextView dateView;
	public int textcolor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View view = View.inflate(this, R.layout.colorpicker_main, null);
		setContentView(view);
		
		//date
		dateView = (TextView)view.findViewById(R.id.date_text);
		// The pattern uses the default locale, giving a weekday abbreviation, the year, a month
		// abbreviation and the day of the month.
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("EEE, yyyy MMM dd");
		String datetext = sdf.format(cal.getTime());
		
		dateView.setText(datetext);
		
		preferences = this.getSharedPreferences(prefsName, prefsMode);
		// A missing key and a stored value of 0 both yield 0, which is also the int value of fully
		// transparent black, so that color can never be restored and becomes white (-1) instead.
		int color = preferences.getInt("lock_text_color", 0);
		Log.d("setcolor","current: "+color);
		if(color==0){ textcolor=Color.WHITE; Log.d("setcolor","color=0: "+textcolor); }
		else { textcolor=color; Log.d("setcolor","color!=0: "+textcolor); }
		
		colorValueView = ((TextView)findViewById(R.id.color_value));
		
		gradientView = ((GradientView)findViewById(R.id.gradient_view));
		brightnessGradientView = ((GradientView)findViewById(R.id.gradient_view_brightness));
		gradientView.setBrightnessGradientView(brightnessGradientView);

        brightnessGradientView.setOnColorChangedListener(new ColorChangedListener(this));
        
        gradientView.setColor(textcolor);
        
        Button save = (Button)findViewById(R.id.save);
        Button reset = (Button)findViewById(R.id.reset);
        
        save.setOnClickListener(new SaveClickListener(this));
        reset.setOnClickListener(new ResetClickListener(this));
        
        String savedbackground = preferences.getString("imagebackground", ""); //custom background
        String savedbackground2 = PreferenceManager.getDefaultSharedPreferences(this).getString("deviceimagebackground","");
        // The default background resource is used when no custom name is stored, or whenever the
        // default preferences hold any non-empty "deviceimagebackground" value, even if a custom
        // name exists.
        if((savedbackground.equals(""))||!(savedbackground2.equalsIgnoreCase(""))) { view.setBackgroundResource(R.color.bk); } //default
            else{
                // The stored name is resolved under the assets folder "wallpaper/"; if
                // opening fails, the trace is printed and the inflated layout's own background
                // stays.
                try (InputStream in = getAssets().open("wallpaper/" + savedbackground)) { view.setBackgroundDrawable(Drawable.createFromStream(in, null)); }
            	catch (IOException e) { e.printStackTrace(); }
            }
        
	}
	
}
