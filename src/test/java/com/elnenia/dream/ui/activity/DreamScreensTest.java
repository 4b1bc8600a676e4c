/*
 * Exercises the dream-dictionary screens: category grids, the dream detail with similar tags,
 * favouriting and sharing, search, the original-text sections, the wrapping tag layout and
 * traditional-Chinese conversion. Helpers build activities from intents that carry the same extras
 * the app passes ("item" with a Category, "zgdream_id" with an int), so each screen starts as it
 * would after a tap. The default locale is global JVM state. One test changes it, and the @After
 * method restores the value captured when the class loaded. Favourite flags written through
 * SearchHelper are read back by the detail and favourites tests.
 */
package com.elnenia.dream.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenia.dream.R;
import com.elnenia.dream.TestServer;
import com.elnenia.dream.model.Category;
import com.elnenia.dream.model.OldDream;
import com.elnenia.dream.model.ZGDream;
import com.elnenia.dream.ui.view.WarpLinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import adconfig.AdConfigStore;
import app.fortune.ui.LocalizedActivity;
import helper.SearchHelper;

@RunWith(RobolectricTestRunner.class)
public class DreamScreensTest {
    /**
     * Captured when the class is initialised, before any test changes the default locale.
     */
    private static final Locale LOCALE = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(LOCALE);
    }

    /**
     * Builds a ListActivity for a Category that has only an id and a name set. The id selects
     * which dreams are listed, and the name becomes the title.
     */
    private static ListActivity list(int id, String name) {
        Category category = new Category();
        category.setID(id);
        category.setName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("item", category);
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    /**
     * The test server is started before setup() runs the activity lifecycle, so it is already
     * running while the detail is created.
     */
    private static DetailActivity detail(int id) throws Exception {
        TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("zgdream_id", id);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Casts the adapter item to ZGDream, so this only works on lists whose adapter holds ZGDream
     * rows.
     */
    private static String title(ListView list, int position) {
        return ((ZGDream) list.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void aCategoryListsItsDreamsAndOpensTheTappedOne() {
        // Category 2 is expected to hold six dreams, with the snake dream in the first cell.
        ListActivity activity = list(2, "动物类");
        assertEquals("动物类", activity.titleView.getText().toString());
        GridView grid = activity.gridView;
        assertEquals(6, grid.getAdapter().getCount());
        assertEquals("蛇", ((TextView) grid.getAdapter().getView(0, null, grid)).getText().toString());

        // Clicks position 4 with a null view. The detail must receive id 9, so the extra comes
        // from the dream at that position, not from the position itself.
        grid.performItemClick(null, 4, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("zgdream_id", 0));

        // The back button must finish the activity rather than start another one.
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void category101CombinesItsGroupsAndAnEmptyCategoryShowsTheEmptyView() {
        // Category 101 is expected to merge several groups into nine rows. An id with no dreams
        // must give an empty adapter and a visible empty view.
        assertEquals(9, list(101, "其他类").gridView.getAdapter().getCount());
        ListActivity empty = list(99, "空");
        assertEquals(0, empty.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
    }

    @Test
    public void theDetailShowsTheDreamSimilarTagsAndTheFavouriteAndShareMenu() throws Exception {
        DetailActivity activity = detail(5);
        assertEquals("蛇", activity.titleText.getText().toString());
        assertTrue(activity.contentText.getText().toString().startsWith("梦见蛇"));
        // The snake dream has three similar dreams, giving three tag views. Tapping the third tag
        // opens dream 8.
        assertEquals(3, activity.tagContainer.getChildCount());
        assertEquals("白蛇", ((TextView) activity.tagContainer.getChildAt(0)).getText().toString());
        activity.tagContainer.getChildAt(2).performClick();
        assertEquals(8, shadowOf(activity).getNextStartedActivity().getIntExtra("zgdream_id", 0));

        // The more button opens a popup whose content view holds the favourite and share entries.
        activity.moreBtn.performClick();
        assertTrue(activity.sharePopup.isShowing());
        TextView fav = activity.sharePopup.getContentView().findViewById(R.id.tv_fav);
        assertEquals("收藏", fav.getText().toString());
        // Each click on the favourite entry flips both its label and the stored flag. The first
        // click shows a toast, switches to the cancel label and sets fav to 1; the second click
        // returns fav to 0.
        fav.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消收藏", fav.getText().toString());
        // The first search hit for the title is read back to check the flag stored in the
        // database.
        assertEquals(1, new SearchHelper(activity).search("蛇").get(0).getFav());
        fav.performClick();
        assertEquals(0, new SearchHelper(activity).search("蛇").get(0).getFav());

        // Share wraps an ACTION_SEND intent in a chooser. The text starts with a bracketed header,
        // then a line with the title, a blank line and the content.
        activity.sharePopup.getContentView().findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("【周公解梦】\n梦到蛇\n\n梦见蛇"));
    }

    @Test
    public void aDreamWithoutSimilarOnesHidesTheTagsAndTheInterstitialFollowsTheStoredConfig() throws Exception {
        DetailActivity activity = detail(9);
        // Dream 9 has no similar dreams, so the tag row is gone. With no stored ad config, the
        // interstitial stays null.
        assertEquals(View.GONE, activity.tagLayout.getVisibility());
        assertNull(activity.interstitialAD);

        // The config is saved before a fresh detail is opened, and that detail must have an
        // interstitial, so the stored config is read when the activity is created.
        AdConfigStore.save(RuntimeEnvironment.getApplication(), "{\"interstitial\":[\"official\"]}");
        assertNotNull(detail(9).interstitialAD);
    }

    @Test
    public void tagsThatDoNotFitStartANewRow() {
        // Three children of 120 by 40 are placed in a width of exactly 300. Two tags plus a gap
        // fit on one row, but three cannot, since 3 × 120 = 360 already exceeds 300.
        WarpLinearLayout tags = new WarpLinearLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            View tag = new View(RuntimeEnvironment.getApplication());
            tag.setLayoutParams(new ViewGroup.MarginLayoutParams(120, 40));
            tags.addView(tag);
        }
        tags.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tags.layout(0, 0, 300, tags.getMeasuredHeight());
        // The horizontal gap is derived from where the second child lands rather than assumed, and
        // it must be positive.
        int gap = tags.getChildAt(1).getLeft() - 120;
        assertTrue(gap > 0);
        assertEquals(0, tags.getChildAt(1).getTop());
        assertEquals(0, tags.getChildAt(2).getLeft());
        // The third child wraps to x 0, one child height plus one gap down. The measured height is
        // two rows plus one gap: 40 + gap + 40.
        assertEquals(40 + gap, tags.getChildAt(2).getTop());
        assertEquals(80 + gap, tags.getMeasuredHeight());
    }

    @Test
    public void searchListsMatchesOfEachChangeAlsoForTraditionalText() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With no query entered, the empty text is shown.
        assertEquals(View.VISIBLE, activity.empty_tv.getVisibility());
        // Each setText is followed at once by a count check, so every text change must refresh the
        // results synchronously.
        activity.searchEditText.setText("蛇");
        assertEquals(5, activity.adapter.items.size());
        // A traditional-character query still finds one match, and a traditional query returns the
        // simplified title. So queries are converted before matching, and results stay in
        // simplified form.
        activity.searchEditText.setText("孕婦夢見蛇");
        assertEquals(1, activity.adapter.items.size());
        activity.searchEditText.setText("龍");
        assertEquals("龙", activity.adapter.items.get(0).getTitle());

        // The first hit for this query is dream 9, and tapping it opens that id. Cancel finishes
        // the screen.
        activity.mListView.performItemClick(null, 0, 0);
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("zgdream_id", 0));
        activity.cancelBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOriginalTextListsItsSectionsInOrderAndShowsOneCentred() {
        YuanBanActivity activity = Robolectric.buildActivity(YuanBanActivity.class).setup().get();
        // The five sections are listed in order. Tapping position 1 passes that section's title as
        // the "title" extra.
        assertEquals(5, activity.listView.getAdapter().getCount());
        assertEquals("天象篇", ((OldDream) activity.listView.getAdapter().getItem(0)).getTitle());
        activity.listView.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("地理篇", intent.getStringExtra("title"));

        // The detail is built from the captured intent and shows that section's text. The text is
        // centred, and the bottom bar is hidden on this screen.
        YuanbanDetailActivity detail = Robolectric.buildActivity(YuanbanDetailActivity.class, intent).setup().get();
        assertEquals("地理篇", detail.dreamTitleView.getText().toString());
        assertTrue(detail.contentView.getText().toString().startsWith("梦见山林"));
        assertEquals(Gravity.CENTER, detail.contentView.getGravity());
        assertEquals(View.GONE, detail.bottomBar.getVisibility());
    }

    @Test
    public void favouritesListTheFavouredDreamsAfreshOnEachResume() {
        // The controller is kept so the test can drive pause and resume on the same instance.
        ActivityController<FavActivity> controller = Robolectric.buildActivity(FavActivity.class).setup();
        FavActivity activity = controller.get();
        assertEquals(0, activity.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());

        new SearchHelper(activity).setFavorite(9, 1);
        // After dream 9 is marked as a favourite behind the screen's back, a pause and resume must
        // list it without recreating the activity, so the list is reloaded on resume.
        controller.pause().resume();
        assertEquals(1, activity.listView.getAdapter().getCount());
        assertEquals("龙", title(activity.listView, 0));
        activity.listView.performItemClick(null, 0, 0);
        assertEquals(9, shadowOf(activity).getNextStartedActivity().getIntExtra("zgdream_id", 0));
    }

    @Test
    public void traditionalLocalesShowTraditionalText() {
        // convertChinese leaves text unchanged under simplified Chinese and converts it under the
        // zh-Hant tag. Under TRADITIONAL_CHINESE, the list title and the grid cells are converted
        // too.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals("原版周公解梦", LocalizedActivity.convertChinese("原版周公解梦"));
        Locale.setDefault(Locale.forLanguageTag("zh-Hant"));
        assertEquals("原版週公解夢", LocalizedActivity.convertChinese("原版周公解梦"));
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        ListActivity activity = list(2, "动物类");
        assertEquals("動物類", activity.titleView.getText().toString());
        assertEquals("龍", ((TextView) activity.gridView.getAdapter().getView(4, null, activity.gridView)).getText().toString());
    }
}
