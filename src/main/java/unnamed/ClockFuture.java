/*
 * Interface extending ClockBase that resolves DecodeOptions into a ClockResult.
 */
package unnamed;

public interface ClockFuture extends ClockBase {
    ClockResult resolve(DecodeOptions decodeOptions);
}
