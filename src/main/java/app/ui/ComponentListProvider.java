/*
 * Stateless shared component processor that returns exactly the components its registrar reports,
 * with no filtering.
 */
package app.ui;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import registrar.ComponentsProcessor;

public final class ComponentListProvider implements ComponentsProcessor {
    public static final ComponentListProvider INSTANCE = new ComponentListProvider();


    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }
}
