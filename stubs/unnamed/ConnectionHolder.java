// Stand-in for the ads SDK's measurement connection; only what the fragments use.
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class ConnectionHolder {
    public Executor executor;
    public String identifier;
    public RemoteService service;

    public Bundle handleBundle(Bundle bundle, boolean reply) {
        return service.handleBundle(bundle, reply);
    }
}
