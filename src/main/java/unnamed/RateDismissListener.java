/*
 * Click handler that stores 0 under PREF_KEY through the activity's editor, commits it
 * synchronously, then closes the rating activity.
 */
package unnamed;

import android.view.View;

import com.rate.lib.RateDialogActivity;

public class RateDismissListener
  implements View.OnClickListener
{
  final RateDialogActivity activity;
  
  public RateDismissListener(RateDialogActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.editor.putInt(RateDialogActivity.PREF_KEY, 0);
    this.activity.editor.commit();
    this.activity.finish();
  }
}
