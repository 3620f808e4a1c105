/*
 * A mutable holder for one Cursor reference, which is null until assigned.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;
}
