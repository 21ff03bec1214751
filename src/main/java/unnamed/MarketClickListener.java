/*
 * Sends a click to the store's publisher search through a VIEW intent, and issues a second VIEW
 * intent if nothing can handle the market scheme.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradador.photokeypad.main.MainActivity;

public class MarketClickListener implements View.OnClickListener {

    final MainActivity activity;

    public MarketClickListener( MainActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick( View arg0 ) {
        try {
            activity.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://search?q=pub:Example Publisher" ) ) );
        }
        catch (ActivityNotFoundException anfe) {
            activity.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "" ) ) );
        }
    }
}
