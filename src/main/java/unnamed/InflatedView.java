/*
 * Result of one inflation: the root view plus views collected for binding.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class InflatedView {

    public View root;
    public ArrayList bindables = new ArrayList();
}
