/*
 * Starts the app: on a fresh start it parses the bundled category JSON into Urlmodel entries,
 * stores them in Category, and then puts the category grid fragment in the fargment container.
 * Back goes through the shared backpress flag in CheckArraylist, which lets a category screen
 * return to the grid. When the activity is recreated with saved state, neither step runs, so the
 * fragment restored by the fragment manager and Category's current contents stay as they are.
 */
package com.brivarel.happywedding;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import com.brivarel.happywedding.Check.Category;
import com.brivarel.happywedding.Check.CheckArraylist;
import com.brivarel.happywedding.Fragment.FlipbuttonFragment;
import com.brivarel.happywedding.Model.Urlmodel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The start: fills Category from res/raw/category.json and shows the category grid in @id/fargment.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a first creation, because after a configuration change the fragment manager
        // restores the shown fragment, and replacing it here would throw that away.
        if (savedInstanceState == null) {
            Category.setCategory(readCategories());
            showCategories();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A category's screen sets backpress to 2: Back then returns to the grid instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (CheckArraylist.getBackpress() == 2) {
            // Resetting the flag first means the next Back from the grid falls through to the
            // default and finishes the activity.
            CheckArraylist.setBackpress(0);
            showCategories();
        } else {
            super.onBackPressed();
        }
    }

    void showCategories() {
        // replace removes whatever fragment holds the container; commit is asynchronous, so the
        // new fragment appears only once the main looper runs the transaction.
        getFragmentManager().beginTransaction()
                .replace(R.id.fargment, FlipbuttonFragment.newInstance("Category")).commit();
    }

    ArrayList<Urlmodel> readCategories() {
        ArrayList<Urlmodel> categories = new ArrayList<>();
        // try-with-resources closes the Scanner, and with it the raw resource stream.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.category), "UTF-8")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one token for JSONArray to parse.
            JSONArray array = new JSONArray(scanner.useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Urlmodel urlmodel = new Urlmodel();
                // optString returns an empty string for a missing key, so absent fields become ""
                // rather than null.
                urlmodel.setImageurl(object.optString("imageurl"));
                urlmodel.setUrl(object.optString("url"));
                urlmodel.setId(object.optString("id"));
                urlmodel.setType(object.optString("type"));
                urlmodel.setUrl2(object.optString("url2"));
                categories.add(urlmodel);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged, and the entries parsed before the error are still
            // returned, possibly none.
            Log.e("category", "category.json", e);
        }
        return categories;
    }
}
