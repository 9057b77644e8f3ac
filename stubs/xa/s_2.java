package xa;

/**
 * Stand-in for an outside status type that CompletionCallback receives; it has no members called.
 */
public class s_2 {
}
