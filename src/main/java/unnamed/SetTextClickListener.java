/*
 * Opens SetTextActivity on a click, immediately when no ad is loaded and otherwise after the
 * loaded ad closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradador.photokeypad.main.MainActivity;

public class SetTextClickListener implements View.OnClickListener {

    final MainActivity activity;

    public SetTextClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionSetText; MenuActionDispatcher.onAdClosed() then starts SetTextActivity.
            activity.pendingOption = activity.optionSetText;
            activity.adManager.show();
        }
        else {
            // Uses appContext as the Intent context, unlike ColorPickerClickListener and
            // ThemeClickListener, which pass the activity.
            Intent intent = new Intent( activity.appContext, com.dradador.photokeypad.main.SetTextActivity.class );
            activity.startActivity( intent );
        }
    }

}
