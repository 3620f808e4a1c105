package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryAreaTest {

    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelablesWriteAndReadBackThroughParcel() {
        assertEquals(new BoolParcelable(true), roundTrip(new BoolParcelable(true), BoolParcelable.CREATOR));
        assertEquals(7, ((IntParcelable) roundTrip(new IntParcelable(7), IntParcelable.CREATOR)).value);
        ByteSlice slice = (ByteSlice) roundTrip(new ByteSlice(new byte[] {1, 2, 3}, 1, 2), ByteSlice.CREATOR);
        assertEquals(1, slice.offset);
        assertEquals(2, slice.length);
        assertArrayEquals(new byte[] {1, 2, 3}, slice.data);
        TimedToken token = (TimedToken) roundTrip(new TimedToken("tok", 42L, "x"), TimedToken.CREATOR);
        assertEquals("tok", token.token);
        assertEquals("x", token.extra);
        assertEquals(42L, token.timestamp);
        StatusParcelable status = (StatusParcelable) roundTrip(
                new StatusParcelable(3, new Status(8, "busy", null, null)), StatusParcelable.CREATOR);
        assertEquals(3, status.statusCode);
        assertEquals("busy", status.status.statusMessage);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        ParcelableBundleHolder holder = (ParcelableBundleHolder) roundTrip(
                new ParcelableBundleHolder(1, 2, bundle), ParcelableBundleHolder.CREATOR);
        assertEquals(2, holder.second);
        assertEquals("v", holder.bundle.getString("k"));
        assertTrue(roundTrip(new EmptyParcelable(), EmptyParcelable.CREATOR) instanceof EmptyParcelable);
    }
}
