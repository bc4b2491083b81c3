/*
 * Feeds a grid with one cell per Urlmodel, showing the image from its getImageurl(). getView
 * reuses recycled cells through a Holder2 stored in the view tag. It then starts an asynchronous
 * Universal Image Loader request whose listener toggles that cell's progress bar. The list is the
 * caller's own, so getCount and getItem read it live.
 */
package com.brivarel.happywedding.Adopter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brivarel.happywedding.Model.Urlmodel;
import com.brivarel.happywedding.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class MainCategoryAdopter extends BaseAdapter {
    Context context;
    ArrayList<Urlmodel> data=new ArrayList<>();
    ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Images are cached in memory and on disk. se1 replaces null, empty or failing URLs, and
     * resetViewBeforeLoading clears a recycled cell so it does not briefly show the previous row's
     * image.
     */
    DisplayImageOptions options=new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .resetViewBeforeLoading(true)
            .showImageForEmptyUri(R.drawable.se1)
            .showImageOnFail(R.drawable.se1)
            .showImageOnLoading(R.color.loading)
            .build();
    public MainCategoryAdopter(Context context,ArrayList<Urlmodel> data){
        this.context=context;
        this.data=data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    int con=0;
    @Override
    public long getItemId(int position) {
        // indexOf matches by equals, so with duplicates every copy gets the first index; for
        // example, equal items at 0 and 3 both return 0.
        return data.indexOf(getItem(position));
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       Holder2 holder=null;
        // On a cell's first use, inflate it, look up its views once and store the holder in the
        // tag; later calls with a recycled view read the holder back instead.
        if(convertView==null){
            Log.d("kayloop","yes1");
            holder=new Holder2();
            convertView= LayoutInflater.from(context).inflate(R.layout.category_listview_item,parent,false);
            // The id textView is assigned to an ImageView field, so in category_listview_item that
            // id must be an ImageView or the cast fails.
            holder.icon=convertView.findViewById(R.id.textView);
            holder.progressBar = convertView.findViewById(R.id.pbHeaderProgress1);

            convertView.setTag(holder);
        }
        else {
            Log.d("kayloop","yes");
            holder=(Holder2)convertView.getTag();
        }
        Urlmodel rowitem=data.get(position);
        Log.d("chcek9",""+rowitem.getImageurl());
        try {
            // Copied into a final local so the anonymous listener can reach this cell's holder.
            final Holder2 holder1=holder;
            // The request runs on every call, recycled or not, so the cell ends up with the image
            // for the current position.
            imageLoader.displayImage(rowitem.getImageurl(), holder.icon, options, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            Log.d("chcek9","no");
                            holder1.progressBar.setVisibility(View.VISIBLE);
                        }
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            holder1.progressBar.setVisibility(View.GONE);
                        }
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            Log.d("chcek9","yes1");
                            holder1.progressBar.setVisibility(View.GONE);
                        }
                    }
            );
        }
        catch (Exception e){

        }

        return convertView;
    }

}
