/*
 * Static helpers for reading Parcels: one reads an optional Parcelable behind a presence flag, the
 * other checks that nothing was left unread.
 */
package ipc;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /**
     * Reads a value written with a presence flag first: 0 means null, anything else is followed by
     * the value itself.
     */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkEnd(Parcel parcel) {
        // dataAvail counts the bytes between the read position and the end; an extra int written
        // after a Status leaves 4 bytes and throws, so a reader and writer that disagree on the
        // layout are caught.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
