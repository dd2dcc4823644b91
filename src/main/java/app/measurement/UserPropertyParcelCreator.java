/*
 * Rebuilds a UserPropertyParcel from a Parcel written in the SafeParcel format and creates typed
 * arrays for it. Each field carries a header whose low 16 bits give its number. Numbers 1 to 8
 * fill the constructor arguments in order, and any other number is skipped so that extra fields do
 * not stop the read.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserPropertyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the position where this object's data ends, and the loop reads
        // until it is reached.
        int end = SafeParcelReader.validateObjectHeader(in);
        long firstLong = 0, secondLong = 0;
        boolean flag = false;
        String firstString = null, secondString = null, thirdString = null;
        Bundle bundle = null;
        String lastString = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int field = header & 0xFFFF;
            if (field == 1) firstLong = SafeParcelReader.readLong(in, header);
            else if (field == 2) secondLong = SafeParcelReader.readLong(in, header);
            else if (field == 3) flag = SafeParcelReader.readBoolean(in, header);
            else if (field == 4) firstString = SafeParcelReader.createString(in, header);
            else if (field == 5) secondString = SafeParcelReader.createString(in, header);
            else if (field == 6) thirdString = SafeParcelReader.createString(in, header);
            else if (field == 7) bundle = SafeParcelReader.createBundle(in, header);
            else if (field == 8) lastString = SafeParcelReader.createString(in, header);
            else SafeParcelReader.skipUnknownField(in, header);
        }
        // Fails if the reads did not stop exactly at that end position.
        SafeParcelReader.ensureAtEnd(in, end);
        return new UserPropertyParcel(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, lastString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserPropertyParcel[size];
    }
}
