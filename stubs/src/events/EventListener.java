// Stand-in for Google Play services measurement SDK internals (an event listener; Google Maven only, not served): the
// measurement service is absent, so writes are dropped and reads answer empty.
package events;

public interface EventListener {
}
