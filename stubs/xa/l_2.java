package xa;

/**
 * Stand-in for an outside result type that ErrorResultCallback receives; it has no members called.
 */
public class l_2 {
}
