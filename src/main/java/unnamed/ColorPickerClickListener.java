/*
 * Opens the colour picker screen on a click, either at once or, when an ad is loaded, after that
 * ad has been shown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradador.photokeypad.main.MainActivity;

public class ColorPickerClickListener implements View.OnClickListener {

    final MainActivity activity;

    public ColorPickerClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionColorPicker; MenuActionDispatcher.onAdClosed()
            // then starts the colour picker.
            activity.pendingOption = activity.optionColorPicker;
            activity.adManager.show();
        }
        else {
            // No ad is ready, so pendingOption is left unchanged and the picker starts
            // immediately.
            Intent intent = new Intent( activity, com.selnovel.android.colorpicker.MainActivity.class );
            activity.startActivity( intent );
        }    
    }
}
