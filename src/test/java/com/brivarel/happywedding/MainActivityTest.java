/*
 * Drives MainActivity under Robolectric through the category grid, the empty-list text, a
 * category's pager screen and Back handling. Helpers launch the activity, idle the main looper so
 * pending fragment transactions are applied, look up the fragment in @id/fargment and click grid
 * cells. Pictures are checked by sampling a pixel of each ImageView's bitmap, polling while the
 * image loader finishes on its own threads. Because CheckArraylist and the image loader are static
 * and shared between tests, tearDown resets them after each test.
 */
package com.brivarel.happywedding;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivarel.happywedding.Adopter.ADopterViewPagerOnline;
import com.brivarel.happywedding.Check.Category;
import com.brivarel.happywedding.Check.CheckArraylist;
import com.brivarel.happywedding.Fragment.FlipbuttonFragment;
import com.brivarel.happywedding.Fragment.IntFrgment;
import com.brivarel.happywedding.Fragment.RecyleViewFragment;
import com.brivarel.happywedding.Model.Urlmodel;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // The solid colours of the placeholder pictures.
    static final int SE1 = 0xFF9E9E9E, BE1 = 0xFF455A64, PHOTO1_1 = 0xFFFB8C00, PHOTO1_2 = 0xFFFFEB3B;

    /**
     * Without these resets, a backpress of 2 or a changed urltype left by one test would change
     * the flow of the next one.
     */
    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
        CheckArraylist.setBackpress(0);
        CheckArraylist.setUrltype(0);
        CheckArraylist.setShfil(0);
    }

    static MainActivity launch() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // setupActivity drives the activity to resumed; the idle then runs the fragment commit
        // posted in onCreate, so the grid is attached.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        // Idling first applies any transaction committed by a click or by Back before the lookup.
        shadowOf(getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.fargment);
    }

    static Fragment open(MainActivity activity, int position) {
        GridView grid = shown(activity).getView().findViewById(R.id.grid_view);
        // performItemClick passes the position as both the position and the id, so the listener
        // sees the same number for each.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return shown(activity);
    }

    static int colourOf(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Pixel (1,1) is enough because the placeholder pictures are solid colours; anything that
        // is not a bitmap yields 0, which matches no expected colour since their alpha is FF.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(1, 1) : 0;
    }

    /** The image loader decodes on its own threads and hands the picture to the main looper. */
    static void awaitPicture(ImageView view, int colour) throws InterruptedException {
        // Up to 200 tries of 20 ms, about four seconds; each idle delivers the results the loader
        // has posted to the main looper.
        for (int i = 0; i < 200 && colourOf(view) != colour; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // Hex strings make a failure show, for example, ff9e9e9e instead of the negative int that
        // 0xFF9E9E9E is.
        assertEquals(Integer.toHexString(colour), Integer.toHexString(colourOf(view)));
    }

    @Test
    public void startShowsTheCategoryScreen() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof FlipbuttonFragment);
        assertEquals("Category", activity.getTitle().toString());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.action_settings1).isVisible());
    }

    @Test
    public void gridShowsEachShippedCategoryWithItsPicture() throws Exception {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.grid_view);
        // One colour per entry of the bundled category list, in file order.
        int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};
        assertEquals(colours.length, grid.getChildCount());
        for (int i = 0; i < colours.length; i++) {
            awaitPicture(grid.getChildAt(i).findViewById(R.id.textView), colours[i]);
            assertEquals(View.GONE, grid.getChildAt(i).findViewById(R.id.pbHeaderProgress1).getVisibility());
        }

        // With an empty imageurl the first cell shows SE1 instead, checked after the adapter
        // rebinds it.
        Category.getCategory().get(0).setImageurl("");
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        awaitPicture(grid.getChildAt(0).findViewById(R.id.textView), SE1);
    }

    @Test
    public void emptyCategoryListShowsThatThereIsNoCategory() {
        MainActivity activity = launch();
        // Emptying Category and setting the category-screen flag makes Back run showCategories
        // again, after which the container holds IntFrgment.
        Category.setCategory(new ArrayList<Urlmodel>());
        CheckArraylist.setBackpress(2);
        activity.onBackPressed();
        Fragment fragment = shown(activity);
        assertTrue(fragment instanceof IntFrgment);
        assertEquals("No Category to show", ((TextView) fragment.getView()).getText().toString());
    }

    @Test
    public void tappingACategoryOpensItsScreenAndBackReturnsToTheGrid() throws Exception {
        MainActivity activity = launch();
        open(activity, 1);
        // Without Category.txt in the files directory, opening a category leaves shfil at 0.
        assertEquals("no Category.txt, no shfil", 0, CheckArraylist.getShfil());
        activity.onBackPressed();

        // With the file present and the preference num set to 5, opening the same category sets
        // shfil to 15.
        new File(activity.getFilesDir(), "Category.txt").createNewFile();
        activity.getSharedPreferences("shfel", Context.MODE_PRIVATE).edit().putInt("num", 5).commit();
        Fragment fragment = open(activity, 1);
        assertTrue(fragment instanceof RecyleViewFragment);
        Bundle args = fragment.getArguments();
        assertEquals("assets://photo2_1.png", args.getString("param1"));
        assertEquals("2", args.getString("param2"));
        assertEquals("1", args.getString("param3"));
        assertEquals("assets://photo2_2.png", args.getString("param4"));
        assertEquals(2, CheckArraylist.getBackpress());
        assertEquals(15, CheckArraylist.getShfil());

        // Back with backpress 2 returns to the grid and resets the flag, so the next Back falls
        // through to the default and finishes.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof FlipbuttonFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagerShowsUrlAndUrl2InTheLayoutOfTheUrlType() throws Exception {
        // Each round launches a new activity; urltype 1 expects FIT_CENTER pages and urltype 0
        // expects CENTER_CROP.
        for (int urltype : new int[] {0, 1}) {
            CheckArraylist.setUrltype(urltype);
            ViewPager pager = open(launch(), 0).getView().findViewById(R.id.pager);
            assertTrue(pager.getAdapter() instanceof ADopterViewPagerOnline);
            int[] colours = {PHOTO1_1, PHOTO1_2};
            // ViewPager keeps the current page and its neighbour as children, so both pages are
            // present.
            assertEquals(colours.length, pager.getChildCount());
            for (int i = 0; i < colours.length; i++) {
                ImageView image = pager.getChildAt(i).findViewById(R.id.img);
                awaitPicture(image, colours[i]);
                assertEquals(urltype == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP,
                        image.getScaleType());
            }
        }
    }

    @Test
    public void pagerShowsBe1ForAPictureThatFailsToLoad() throws Exception {
        MainActivity activity = launch();
        // A missing asset makes the second page fall back to BE1 and hide its progress bar.
        Category.getCategory().get(0).setUrl2("assets://missing.png");
        View page = ((ViewPager) open(activity, 0).getView().findViewById(R.id.pager)).getChildAt(1);
        awaitPicture(page.findViewById(R.id.img), BE1);
        assertEquals(View.GONE, page.findViewById(R.id.pbHeaderProgress).getVisibility());
    }
}
