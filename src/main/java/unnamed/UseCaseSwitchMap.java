package unnamed;

/**
 * Maps each UseCase to a fixed case number for switch statements. Types without a mapping stay
 * 0.
 */
public abstract class UseCaseSwitchMap
{

    // Case index per capture type; constants missing at runtime are skipped.
    public static final int[] CAPTURE_TYPE_CASES;

    static
    {
        // Sized from the enum at runtime. A 0 entry matches no case.
        int[] cases = new int[UseCase.values().length];
        try
        {
            // Each entry is guarded separately, so one missing constant does not stop the others
            // from being set.
            cases[UseCase.PREVIEW.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            cases[UseCase.IMAGE_CAPTURE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            cases[UseCase.IMAGE_ANALYSIS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            cases[UseCase.VIDEO_CAPTURE.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            cases[UseCase.STREAM_SHARING.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            cases[UseCase.UNDEFINED.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        CAPTURE_TYPE_CASES = cases;
    }

    public UseCaseSwitchMap()
    {
    }
}
