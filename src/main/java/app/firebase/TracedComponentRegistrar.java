package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import android.os.Trace;

/**
 * Rewraps each named component so its factory runs inside a trace section of its name. Unnamed
 * components pass through unchanged, and list order is kept.
 */
public class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    private static Object createTraced(String key, Component wrapped, ComponentContainer container) {
        try {
            Trace.beginSection(key);
            // Instantiate the original component.
            return wrapped.getFactory().create(container);
        } finally {
            // In finally so the section is always closed, even when the factory throws.
            Trace.endSection();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar original) {
        List<Component<?>> updated = new ArrayList<>();
        for (Component wrapped : original.getComponents()) {
            String key = wrapped.getName();
            if (key != null) {
                // Keeps the unwrapped component, because wrapped is reassigned next; capturing the
                // new one would make the factory call itself.
                Component component = wrapped;
                wrapped = wrapped.withFactory(container -> createTraced(key, component, container));
            }
            updated.add(wrapped);
        }
        return updated;
    }
}
