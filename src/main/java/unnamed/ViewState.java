/*
 * Holds four view flags and a list of rows. equals, hashCode and toString are each built from all
 * five fields, so two states with the same content are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewState {
  public final boolean blockVisible;
  public final boolean querying;
  public final ArrayList rows;
  public final boolean stale;
  public final boolean fetchDue;

  public ViewState(boolean blockVisible, boolean querying, ArrayList rows, boolean stale, boolean fetchDue) {
    this.blockVisible = blockVisible;
    this.querying = querying;
    // The caller's list is stored itself, not copied, so later changes to that list show through
    // in this state.
    this.rows = rows;
    this.stale = stale;
    this.fetchDue = fetchDue;
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ViewState) {
        ViewState viewstate = (ViewState)other;
        // rows is compared with equals, which for ArrayList checks elements in order. rows is
        // dereferenced here and in hashCode, so it must be non-null.
        if (blockVisible == viewstate.blockVisible && querying == viewstate.querying && rows.equals(viewstate.rows) && stale == viewstate.stale && fetchDue == viewstate.fetchDue) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    // Folds the fields in declaration order and multiplies the running hash by 31 between steps.
    // Each boolean is mixed in by ProtoHelper.hashBooleanField.
    int hash = ProtoHelper.hashBooleanField(Boolean.hashCode(blockVisible) * 31, 31, querying);
    int hash2 = ProtoHelper.hashBooleanField((rows.hashCode() + hash) * 31, 31, stale);
    return Boolean.hashCode(fetchDue) + hash2;
  }

  public String toString() {
    return "View(blockVisible=" + blockVisible + ", querying=" + querying + ", rows=" + rows + ", stale=" + stale + ", fetchDue=" + fetchDue + ")";
  }
}
