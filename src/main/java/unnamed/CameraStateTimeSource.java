/*
 * Adapts a StateSource to FrameInfo, passing snapshot and timestamp straight through and always
 * reporting rotation 0.
 */
package unnamed;

public final class CameraStateTimeSource implements FrameInfo
{

    public final StateSource source;

    public CameraStateTimeSource(StateSource stateSource)
    {
        source = stateSource;
    }

    @Override
    public final Snapshot getSnapshot()
    {
        return source.getSnapshot();
    }

    @Override
    public final int getPayloadCode()
    {
        // Ordinals 1, 2 and 3 map to 2, 3 and 1; ordinal 0 and anything beyond 3 give 0.
        switch (source.getPayload().ordinal())
        {
        default:
            return 0;

        case 1:
            return 2;

        case 2:
            return 3;

        case 3:
            return 1;
        }
    }

    @Override
    public final int getRotationDegrees()
    {
        return 0;
    }

    @Override
    public final long getTimestamp()
    {
        return source.getTimestamp();
    }
}
