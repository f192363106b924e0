// Stand-in for androidx.databinding.BaseObservable (databinding-runtime is not usable here); the app's
// list beans extend it but call none of its members.
package androidx.databinding;

/**
 * This is empty, unlike the library class, which implements Observable with notifyChange.
 */
public class BaseObservable {
}
