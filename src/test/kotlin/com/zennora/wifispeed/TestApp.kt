package com.zennora.wifispeed

/** MyApp for tests: App.onTerminate ends the JVM, and Robolectric calls onTerminate at teardown. */
class TestApp : MyApp() {
    /**
     * Left empty so the JVM survives Robolectric's teardown and the rest of the run.
     */
    override fun onTerminate() {}
}
