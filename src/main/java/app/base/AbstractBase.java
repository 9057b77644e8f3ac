/*
 * Abstract base class whose protected constructor does nothing; subclasses only extend it.
 */
package app.base;

public abstract class AbstractBase {

    protected AbstractBase() {
        // Intentionally empty.
    }

}
