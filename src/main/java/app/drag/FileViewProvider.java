/*
 * Contract pairing a shown view with its file, plus a reset hook.
 */
package app.drag;

import android.view.View;

import java.io.File;

public interface FileViewProvider {
    View getView() ;

    File getFile();

    void reset();
}
