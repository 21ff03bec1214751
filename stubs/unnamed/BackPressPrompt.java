// Stand-in for the rate prompt library's back-press helper, which cannot be had here.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.rate.lib.RateDialogActivity;

public class BackPressPrompt {

    /** Opens the rate prompt unless it was dismissed; true when it was opened. */
    public static boolean show(Context context) {
        if (context.getSharedPreferences(RateDialogActivity.PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(RateDialogActivity.PREF_KEY, 1) == 0) {
            return false;
        }
        Intent intent = new Intent(context, RateDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
