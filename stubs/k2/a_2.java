// Stand-in for WorkManager's obfuscated task executor; nothing here runs work on it.
package k2;

public class a_2 {
}
