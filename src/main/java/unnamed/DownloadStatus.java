/*
 * Has no constants, so null is the only value this type can hold.
 */
package unnamed;

public enum DownloadStatus {
}
