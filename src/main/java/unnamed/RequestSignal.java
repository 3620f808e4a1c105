/*
 * Pairs a request number with a signal and compares by value. equals needs both fields to match,
 * with the signal compared through Equality.areEqual.
 */
package unnamed;

public final class RequestSignal {
  public final int requestNo;
  public final Signal signal;

  public RequestSignal(int requestNo, Signal signal) {
    this.requestNo = requestNo;
    this.signal = signal;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RequestSignal)) {
      return false;
    }
    RequestSignal requestsignal = (RequestSignal) other;
    if (requestNo != requestsignal.requestNo) {
      return false;
    }
    if (!Equality.areEqual(signal, requestsignal.signal)) {
      return false;
    }
    return true;
  }

  /**
   * Example: requestNo 5 gives 155 plus the signal's hash, so equal pairs hash alike.
   */
  public int hashCode() {
    return (Integer.hashCode(requestNo) * 31) + signal.hashCode();
  }

  public String toString() {
    return "RequestSignal(requestNo=" + requestNo + ", signal=" + signal + ")";
  }
}
