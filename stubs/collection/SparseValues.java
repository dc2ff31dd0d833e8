// Stand-in for the collection library's sparse array, whose own fields are private: its values
// and their count.
package collection;

public class SparseValues {
    public Object[] values = new Object[10];
    public int size;
}
