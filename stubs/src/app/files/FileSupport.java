// Stand-in for the kotlin.io FilesKt facade part ImageCache extends (package-private in kotlin-stdlib);
// nothing is inherited from it.
package app.files;

public class FileSupport {
}
