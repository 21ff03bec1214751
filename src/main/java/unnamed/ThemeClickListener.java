package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradador.background.ThemeActivity;
import com.dradador.photokeypad.main.MainActivity;

/**
 * Click handler for the theme button; the deferred path is replayed by
 * MenuActionDispatcher.onAdClosed().
 */
public class ThemeClickListener implements View.OnClickListener {

    final MainActivity activity;

    public ThemeClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionTheme so the dispatcher opens ThemeActivity once adManager.show() has
            // run.
            activity.pendingOption = activity.optionTheme;
            activity.adManager.show();
        }
        
        else {
            Intent intent = new Intent( activity,ThemeActivity.class );
            activity.startActivity( intent );
        }
        
    }

}
