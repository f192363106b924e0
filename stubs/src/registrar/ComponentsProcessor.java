// Stand-in for Firebase com.google.firebase.components.ComponentRegistrarProcessor (Google Maven only, not served).
package registrar;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentsProcessor {
    List getComponents(ComponentRegistrar registrar);
}
