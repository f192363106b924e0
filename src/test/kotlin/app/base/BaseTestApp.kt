package app.base

/** App for tests of the base layer: App.onTerminate ends the JVM, and Robolectric calls onTerminate at teardown. */
class BaseTestApp : App() {
    /**
     * No super call, so the base App.onTerminate never runs here.
     */
    override fun onTerminate() {}
}
