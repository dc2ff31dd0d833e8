// Stand-in for an obfuscated sparse array of the collection library: its values and their count.
package p;

public class l_2 {
    public Object[] h = new Object[10];
    public int i;
}
