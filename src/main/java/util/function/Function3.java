package util.function;

/**
 * It has a single abstract method, so a lambda can implement it. It maps one input to one output.
 */
public interface Function3<I, O> {

	O apply(I input);
}
