package xa;

/**
 * Stand-in for an outside type that CompletionCallback receives; only the member it calls.
 */
public class q_2 {

    public void y() {
    }

}
