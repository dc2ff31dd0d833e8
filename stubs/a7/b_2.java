// Stand-in for an obfuscated library helper that is handed an entry left in a loader list; it has
// nothing of its own to do with it.
package a7;

public final class b_2 {
    public static void A(Object entry) {
    }
}
