/*
 * Executes a Google API request through the client held by the base class: the client's service is
 * cast and handed a ServiceResponseHandler that refers back to this executor.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class GoogleServiceExecutor extends ClientExecutor {

    public GoogleServiceExecutor(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zal) ((zah) anyClient).getService()).zae(new ServiceResponseHandler(this));
    }

}
