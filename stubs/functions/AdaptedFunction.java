package functions;

/**
 * Stand-in for the Kotlin runtime's function-reference base (kotlin.jvm.internal), whose raw
 * KFunction type Kotlin source cannot extend next to a typed Function1: it names the referenced
 * function (owner, name, JVM signature) for the function object that extends it.
 */
public abstract class AdaptedFunction {
    public final int arity;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    /**
     * Unlike Kotlin's, flags is ignored here.
     */
    public AdaptedFunction(int arity, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
