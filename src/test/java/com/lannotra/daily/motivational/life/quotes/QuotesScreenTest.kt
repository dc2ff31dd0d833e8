/*
 * Checks what the quotes screen lists: a category's quotes read from its JSON asset with an ad row
 * mixed in, favourite marks kept in the Room database behind DatabaseHelper and read back when the
 * screen reopens, the Favorites list, and the empty cases.
 */
package com.lannotra.daily.motivational.life.quotes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lannotra.daily.motivational.life.quotes.activities.DetailQuotesActivity
import com.lannotra.daily.motivational.life.quotes.models.Quotes
import com.lannotra.daily.motivational.life.quotes.roomdb.DatabaseHelper
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class QuotesScreenTest : AppTest() {

    private fun DetailQuotesActivity.row(position: Int) =
        recyclerView!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun DetailQuotesActivity.shownQuotes() = quoteItems!!.filterIsInstance<Quotes>()

    /**
     * createdFromResId tells which drawable resource the heart was loaded from.
     */
    private fun heartOf(row: View) = shadowOf((row.findViewById<ImageView>(R.id.fav_img_view)).drawable).createdFromResId

    @Test
    fun categoryListsItsAssetQuotesWithAdRowsAndReopensFromTheDatabase() {
        val activity = openQuotes("Mothersday")
        assertEquals("Mothers Day", activity.titleView!!.text)
        val asset = JSONArray(app.assets.open("Mothersday.json").reader().readText())
        val expected = (0 until asset.length()).map { asset.getJSONObject(it).getString("quote") }
        assertEquals(expected, activity.shownQuotes().map { it.quote })
        val adapter = activity.recyclerView!!.adapter!!
        assertEquals(expected.size + 1, adapter.itemCount)
        // Six asset quotes plus one ad row make seven items, with the ad (view type 1) at position
        // 3 after the first three quotes.
        assertEquals(listOf(0, 0, 0, 1, 0, 0, 0), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals(expected[0], activity.row(0).findViewById<TextView>(R.id.tv_quote).text)
        assertEquals("Anna Reed", activity.row(0).findViewById<TextView>(R.id.tv_author).text)

        activity.row(1).findViewById<View>(R.id.btn_fav).performClick()
        // Reopening gives the same order with only the second quote marked, so the list now
        // reflects the stored rows.
        val again = openQuotes("Mothersday")
        assertEquals(expected, again.shownQuotes().map { it.quote })
        assertEquals(listOf(false, true, false), again.shownQuotes().take(3).map { it.isFavorite })
        assertEquals(R.drawable.ic_favorite_on, heartOf(again.row(1)))
    }

    @Test
    fun favouriteFlipsTheMarkAndFavoritesListsMarkedQuotes() {
        val activity = openQuotes("Success")
        assertEquals("Success", activity.titleView!!.text)
        activity.row(1).findViewById<View>(R.id.btn_fav).performClick()
        assertEquals(R.drawable.ic_favorite_on, heartOf(activity.row(1)))
        val stored = DatabaseHelper.INSTANCE.quoteDao().getQuotesByTopic("Success")
        assertEquals(listOf(false, true, false), stored.take(3).map { it.isFavorite })

        // The mixed-case name still opens the favourites list, so that name is matched ignoring
        // case.
        val favorites = openQuotes("fAvOrItEs")
        assertEquals(listOf(stored[1].quote), favorites.shownQuotes().map { it.quote })
        // Unmarking here writes back to the Success row the quote came from.
        favorites.row(0).findViewById<View>(R.id.btn_fav).performClick()
        assertEquals(R.drawable.favorite_off, heartOf(favorites.row(0)))
        assertFalse(DatabaseHelper.INSTANCE.quoteDao().getQuotesByTopic("Success")[1].isFavorite)

        // With nothing marked, the empty-state view shows and the list is hidden.
        val none = openQuotes("Favorites")
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.noItemAdded).visibility)
        assertEquals(View.GONE, none.recyclerView!!.visibility)
    }

    @Test
    fun categoryWithoutAssetOrWithoutExtraOpensEmpty() {
        // An unknown name keeps its own text as title and gets an adapter with no items, while a
        // missing extra leaves both the title and the adapter unset.
        val missing = openQuotes("Nothing")
        assertEquals("Nothing", missing.titleView!!.text)
        assertEquals(0, missing.recyclerView!!.adapter!!.itemCount)

        val noExtra = openQuotes(null)
        assertNull(noExtra.recyclerView!!.adapter)
        assertTrue(noExtra.titleView!!.text.isEmpty())
    }
}
