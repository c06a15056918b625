// Stand-in for the ads SDK's measurement proxy; only what AppMeasurementProxyStub calls.
package unnamed;

import android.os.Bundle;

public abstract class AppMeasurementProxy extends AppMeasurementProxyStub {
    public MeasurementApi api;

    public abstract void sendBundle(String first, String second, Bundle bundle);

    public abstract String getPrimaryString();

    public abstract String getSecondaryString();

    public abstract long getLongValue();

    public abstract void applyWrapped(WrappedObject wrapped, String first, String second);

    public abstract String getTertiaryString();

    public abstract String getQuaternaryString();
}
