package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import app.firebase.c_2;

/**
 * Rewraps each named component so its factory runs between c_2.b(key) and c_2.a(). Unnamed
 * components pass through unchanged, and list order is kept.
 */
public class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    private static Object createTraced(String key, Component wrapped, ComponentContainer container) {
        try {
            c_2.b(key);
            // Instantiate the original component.
            return wrapped.getFactory().create(container);
        } finally {
            // In finally so c_2.a() always follows c_2.b(key), even when the factory throws.
            c_2.a();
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
