// Stand-in for Facebook SDK com.facebook.LoggingBehavior (R8 name f4.f0_2).
package f4;

/**
 * Only APP_EVENTS here; Facebook's LoggingBehavior has more values.
 */
public enum f0_2 { APP_EVENTS }
