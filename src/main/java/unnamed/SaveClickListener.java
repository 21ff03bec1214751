package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.selnovel.android.colorpicker.MainActivity;

public class SaveClickListener implements View.OnClickListener
{
  final MainActivity activity;
  
  public SaveClickListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  /**
   * Stores textcolor under "lock_text_color" with a synchronous commit before finishing.
   */
  public void onClick(View paramView)
  {
    SharedPreferences.Editor localEditor = MainActivity.getPreferences(this.activity).edit();
    localEditor.putInt("lock_text_color", this.activity.textcolor);
    localEditor.commit();
    Toast.makeText(this.activity, "success", Toast.LENGTH_SHORT).show();
    this.activity.finish();
  }
}
