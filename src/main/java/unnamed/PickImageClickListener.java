package unnamed;

import android.content.Intent;
import android.view.View;

import com.dradador.photokeypad.main.MainActivity;

public class PickImageClickListener implements View.OnClickListener {

    final MainActivity activity;
    
    public PickImageClickListener( MainActivity activity ) {
        this.activity = activity;
    }
    
    @Override
    public void onClick( View arg0 ) {
        if ( activity.adManager.isLoaded() ) {
            // Records optionPickImage; MenuActionDispatcher.onAdClosed()
            // then opens the same chooser.
            activity.pendingOption = activity.optionPickImage;
            activity.adManager.show();
        }
        else {
            Intent i = new Intent();
            i.setType( "image/*" );
            i.setAction( Intent.ACTION_GET_CONTENT );
            // The chosen image comes back through the activity's onActivityResult with request
            // code 1, the code the deferred path also uses.
            activity.startActivityForResult( Intent.createChooser( i, "Select Picture" ), 1 );
        }
    }
}
