/*
 * Continuation for a suspend call on a ResumeOwner: on resume it stores the result, sets the top
 * bit of state and re-enters owner.continueWith with itself.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {

    public final ResumeOwner owner;

    public ContinuationFrame frame;

    public Object result;

    public String tag;

    public int state;

    public ResumableContinuation(ResumeOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return owner.continueWith(null, this);
    }
}
