// Stand-in for Google Play services basement com.google.android.gms.internal.common.zzb (Google Maven only):
// a Binder that answers queryLocalInterface for its descriptor.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
