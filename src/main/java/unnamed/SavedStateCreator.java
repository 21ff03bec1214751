package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnovel.android.colorpicker.GradientView;

/**
 * Parcelable creator that rebuilds GradientView.SavedState from a Parcel; newArray returns an
 * empty array of the requested size for the platform to fill.
 */
public final class SavedStateCreator implements Parcelable.Creator<GradientView.SavedState> {

        public GradientView.SavedState createFromParcel(Parcel in) {
            return new GradientView.SavedState(in);
        }

        public GradientView.SavedState[] newArray(int size) {
            return new GradientView.SavedState[size];
        }
    }
