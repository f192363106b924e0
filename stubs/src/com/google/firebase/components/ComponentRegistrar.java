// Stand-in for Firebase com.google.firebase.components.ComponentRegistrar (Google Maven only, not served).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
