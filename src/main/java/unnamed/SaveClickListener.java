/*
 * Click handler that writes the activity's current text color to its preferences, shows a short
 * success toast, then closes the activity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.selnovel.android.colorpicker.MainActivity;

public class SaveClickListener implements View.OnClickListener
{
  final MainActivity activity;
  
  public SaveClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Stores textcolor under "lock_text_color" with a synchronous commit before finishing.
   */
  public void onClick(View view)
  {
    SharedPreferences.Editor editor = MainActivity.getPreferences(this.activity).edit();
    editor.putInt("lock_text_color", this.activity.textcolor);
    editor.commit();
    Toast.makeText(this.activity, "success", Toast.LENGTH_SHORT).show();
    this.activity.finish();
  }
}
