/*
 * A mutable record of one download's id, status, bounds, flag, tag and label.
 */
package unnamed;

public final class DownloadState {
   public long id;
   public DownloadStatus status;
   public long start;
   public long end;
   public boolean enabled;
   public Tag tag;
   public String label;
}
