/*
 * Declares a binder interface and its Stub. asInterface returns null for a null binder, returns a
 * same-process object as it is, and wraps any other binder in an ObjectWrapperProxy.
 */
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseStub;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends BaseStub implements ObjectWrapper {

        public static ObjectWrapper asInterface(IBinder iBinder) {
            ObjectWrapper obj;
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof ObjectWrapper) {
                obj = (ObjectWrapper) queryLocalInterface;
            } else {
                obj = new ObjectWrapperProxy(iBinder);
            }
            return obj;
        }

        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
