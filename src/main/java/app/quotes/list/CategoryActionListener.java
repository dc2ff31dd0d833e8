/*
 * Callback that receives the category string of a clicked category card.
 */
package app.quotes.list;

public interface CategoryActionListener {
    void onCatClicked(String category);
}
