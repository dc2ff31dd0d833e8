// Stand-in for WorkManager's obfuscated constraint-controller callback; it declares nothing, since
// its implementer implements nothing of it.
package e2;

public interface b_2 {
}
