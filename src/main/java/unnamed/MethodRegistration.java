package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/** API call that runs a remote invocation and reports its outcome to a result holder. */
public final class MethodRegistration
    extends ApiCallBase {

  public final ResultHolder resultHolder;
  public final RegistrationInfo registration;
  public final ExceptionMapper exceptionMapper;

  public MethodRegistration(int option, RegistrationInfo registration, ResultHolder resultHolder, ExceptionMapper exceptionMapper) {
    super(option);
    this.resultHolder = resultHolder;
    this.registration = registration;
    this.exceptionMapper = exceptionMapper;
    if (option == 2 && registration.autoResolve) {
      Logger2.log(
          "Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      throw null;
    }
  }

  /**
   * Reports failure to the result holder with an exception derived from the status.
   */
  @Override
  public final void failWithStatus(Status status) {
    StatusFailure failure = StatusConverter.toException(status);
    resultHolder.setFailure(failure);
  }

  /**
   * Reports failure to the result holder with the supplied exception.
   */
  @Override
  public final void failWithException(Exception exception) {
    resultHolder.setFailure(exception);
  }

  /**
   * Records the flag for this result holder and listens for its completion.
   */
  @Override
  public final void setResult(FeatureResult result, boolean registered) {
    Map results = (Map) result.pendingResults;
    results.put(resultHolder, Boolean.valueOf(registered));
    resultHolder.task.addCompletionListener(new FeatureResult(result, resultHolder));
  }

  /**
   * Invokes the remote call with the client and the result holder; remote failures
   * other than a dead binder are reported to the result holder.
   */
  @Override
  public final void runTask(RequestContext request) {
    try {
      ResultHolder resultHolder1 = resultHolder;
      try {
        RegistrationInfo registrationInfo = registration;
        RegistrationOptions registrationOptions = request.client;
        ((RemoteInvoker) ((RegistrationInfo) registrationInfo.builder).content).accept(registrationOptions, resultHolder1);
      } catch (DeadObjectException deadObjectException) {
        throw deadObjectException;
      } catch (RemoteException remoteException) {
        failWithStatus(ExceptionConverter.toStatus(remoteException));
      } catch (RuntimeException runtimeException) {
        resultHolder1.setFailure(runtimeException);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Returns the required features.
   */
  @Override
  public final RequiredFeature[] getFeatures(RequestContext request) {
    return (RequiredFeature[]) registration.content;
  }

  /**
   * Reports whether missing features auto-resolve.
   */
  @Override
  public final boolean isAutoResolve(RequestContext request) {
    return registration.autoResolve;
  }

  @Override
  public final int getRequiredFeatureCount(RequestContext request) {
    return registration.requiredFeatureCount;
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
