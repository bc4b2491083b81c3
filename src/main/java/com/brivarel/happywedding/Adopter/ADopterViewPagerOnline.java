/*
 * Supplies the pages of a ViewPager, each showing one image loaded from the URL string at that
 * position in the list. For each page, instantiateItem inflates two layouts and picks one by the
 * shared CheckArraylist.getUrltype() value. It then starts an asynchronous Universal Image Loader
 * request into that layout's ImageView, with a progress bar shown until the load ends. Finally it
 * adds the chosen view to the pager and returns it as the page key, which isViewFromObject and
 * destroyItem then work on.
 */
package com.brivarel.happywedding.Adopter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brivarel.happywedding.Check.CheckArraylist;
import com.brivarel.happywedding.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class ADopterViewPagerOnline extends PagerAdapter {
    ArrayList<String> data=new ArrayList<>();
    Context mContext;
    LayoutInflater mLayoutInflater;
    ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Shared by every page: images are cached in memory and on disk, and the view is cleared
     * before each load so a reused page never shows an old image. Drawable be1 stands in for a
     * null or empty URL and for a failed load.
     */
    DisplayImageOptions options=new DisplayImageOptions.Builder()
                                                                                              .cacheInMemory(true)
                                                                                              .cacheOnDisc(true)
                                                                                              .resetViewBeforeLoading(true)
                                                                                              .showImageForEmptyUri(R.drawable.be1)
                                                                                              .showImageOnFail(R.drawable.be1)
                                                                                              .showImageOnLoading(R.color.loading)
            .build();
    /**
     * The caller's list is kept by reference, so later changes to it change the page count;
     * ViewPager expects notifyDataSetChanged after such changes.
     */
    public ADopterViewPagerOnline(Context context,ArrayList<String> data){
       this.data=data;
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return data.size();
    }
    public Object getItem(int position) {
        return data.get(position);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so an identity comparison
        // is enough to match them.
        return view == object;
    }
    /**
     * Removes the same view object that instantiateItem added and returned for this position.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
      ((ViewPager) container).removeView((View) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Both layouts are inflated without attaching them, so only the one chosen below is added
        // to the container.
        View itemView = mLayoutInflater.inflate(R.layout.viewpageronlineitem, container, false);
        View itemView1 = mLayoutInflater.inflate(R.layout.viewpageronlineitem1, container, false);
        // A url type of exactly 1 uses viewpageronlineitem; any other value, including the default
        // 0, uses viewpageronlineitem1.
        if (CheckArraylist.getUrltype()==1){
            ImageView imageView = itemView.findViewById(R.id.img);
            final ProgressBar progressBar = itemView.findViewById(R.id.pbHeaderProgress);
            try {
                // displayImage returns at once; the listener shows the progress bar when loading
                // starts and hides it on both failure and completion, so it does not stay visible
                // after a finished request.
                imageLoader.displayImage(data.get(position), imageView, options, new SimpleImageLoadingListener() {
                            @Override public void onLoadingStarted(String imageUri, View view) { progressBar.setVisibility(View.VISIBLE); }
                            @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) { progressBar.setVisibility(View.GONE); }
                            @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) { progressBar.setVisibility(View.GONE); }
                        }
                );
            }catch (Exception e){}
            // Logs total and free heap bytes under tag "ali" each time a page is created.
            Log.d("ali", Runtime.getRuntime().totalMemory() + "");
           Log.d("ali",Runtime.getRuntime().freeMemory()+"");
                container.addView(itemView);
        }
        else{
            ImageView imageView = itemView1.findViewById(R.id.img);
            final ProgressBar progressBar = itemView1.findViewById(R.id.pbHeaderProgress);
            try {
                imageLoader.displayImage(data.get(position), imageView, options, new SimpleImageLoadingListener() {
                            @Override public void onLoadingStarted(String imageUri, View view) { progressBar.setVisibility(View.VISIBLE); }
                            @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) { progressBar.setVisibility(View.GONE); }
                            @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) { progressBar.setVisibility(View.GONE); }
                        }
                );
            }catch (Exception e){}
            Log.d("ali", Runtime.getRuntime().totalMemory() + "");
            Log.d("ali",Runtime.getRuntime().freeMemory()+"");
            container.addView(itemView1);
            // This branch returns early, so the final return is reached only in the url type 1
            // case.
            return itemView1;
        }
        return itemView;
    }
}
