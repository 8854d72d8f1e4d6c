/*
 * Sends service-binding progress to Google Play services connection progress callbacks, while the
 * report receiver is passed on to the base class.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabf;
import com.google.android.gms.common.internal.BaseGmsClient;

import javax.annotation.concurrent.GuardedBy;

public final class BindingProgressReporter extends ProgressReporterBase {

  /**
   * Fixed at construction and called on every binding report.
   */
  public final BaseGmsClient.ConnectionProgressReportCallbacks progressCallbacks;

  public BindingProgressReporter(
      zabf reportReceiver, BaseGmsClient.ConnectionProgressReportCallbacks progressCallbacks) {
    super(reportReceiver);
    this.progressCallbacks = progressCallbacks;
  }

  /**
   * Reports the service binding to the progress callbacks with status code 16.
   */
  @Override
  @GuardedBy("mLock")
  public final void reportServiceBinding() {
    // A new result object is built on each call, with a null resolution intent.
    progressCallbacks.onReportServiceBinding(
        /* connectionResult= */ new ConnectionResult(/* statusCode= */ 16, null));
  }
}
