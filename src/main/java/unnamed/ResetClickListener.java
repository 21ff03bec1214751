/*
 * Click handler that closes the activity without writing the picked text color to preferences.
 */
package unnamed;

import android.view.View;

import com.selnovel.android.colorpicker.MainActivity;

public class ResetClickListener
  implements View.OnClickListener
{
  final MainActivity activity;
  
  public ResetClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
