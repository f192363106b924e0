// Stand-in for the Google Play services basement IObjectWrapper proxy (Google Maven only): wraps a remote binder.
package dynamic;

import android.os.IBinder;

public class ObjectWrapperProxy implements ObjectWrapper {
    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
