/*
 * Shows the shared Category list as an image grid and opens a RecyleViewFragment for the tapped
 * entry. onCreate reads the optional param1 argument and initializes the global ImageLoader that
 * MainCategoryAdopter uses. onViewCreated binds the grid, or swaps in IntFrgment when the list is
 * empty. A tap clears the back stack, updates the shared shfil value from preferences when a saved
 * category file exists, sets backpress to 2 and replaces the fragment container.
 */
package com.brivarel.happywedding.Fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brivarel.happywedding.Adopter.MainCategoryAdopter;
import com.brivarel.happywedding.Check.Category;
import com.brivarel.happywedding.Check.CheckArraylist;
import com.brivarel.happywedding.Model.Urlmodel;
import com.brivarel.happywedding.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

public class FlipbuttonFragment extends Fragment {
private static final String ARG_PARAM1 = "param1";
    ArrayList<Urlmodel> data = new ArrayList<>();
    GridView gridView;
    MainCategoryAdopter categoryAdopter;
 private String mParam1;

public FlipbuttonFragment() {

        }
/**
 * Passes param1 through the argument Bundle so it survives the system recreating the fragment.
 */
public static FlipbuttonFragment newInstance(String param1) {
        FlipbuttonFragment fragment = new FlipbuttonFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
        }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        mParam1 = getArguments().getString(ARG_PARAM1);
        }
    // Must run before any adapter calls displayImage; it uses the default configuration built from
    // the host activity.
    ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));
    setHasOptionsMenu(true);
        }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the action_settings1 item while this fragment is shown; the host menu must contain
        // that item.
        MenuItem item = menu.findItem(R.id.action_settings1);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            return inflater.inflate(R.layout.fragment_flipbutton, container, false);
        }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            data=Category.getCategory();
            Log.d("check9",""+data.size());
            // An empty list hands the container to IntFrgment with the same param1 and "Category";
            // the code below still runs on this view.
            if (data.size()==0){
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fargment, IntFrgment.newInstance(mParam1,"Category"));
                Log.d("check9",""+data.size());
                fragmentTransaction.commit();
            }

            // The title set here is read back in the click handler to build the file name.
            getActivity().setTitle("Category");
            if (data.size()>2) {
                Log.d("check7",""+data.get(2).getImageurl());
            }
            gridView=view.findViewById(R.id.grid_view);
            // The adapter shares the same list object as Category, so entries added there show up
            // after notifyDataSetChanged.
            categoryAdopter=new MainCategoryAdopter(getActivity(),data);
            gridView.setAdapter(categoryAdopter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                    Urlmodel urlmodel=data.get(position);
                    FragmentManager fm = getActivity().getFragmentManager();
                    // popBackStack is asynchronous, so the count stays fixed during this loop and
                    // one pop is queued for each entry present before the tap.
                    for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                        fm.popBackStack();
                    }

                    String url=urlmodel.getUrl();
                    Log.d("check9",""+url);
                    String id1=urlmodel.getId();
                    String type=urlmodel.getType();
                    String url2=urlmodel.getUrl2();
                    Log.d("check2",""+id1);
                    Log.d("check2",""+type);
                    Log.d("check2",""+url2);
                    Log.d("check2",""+url);
                    // With the title "Category" this gives Category.txt inside the app's private
                    // files directory.
                    String fileName=getActivity().getTitle().toString()+".txt";
                    String path = getActivity().getFilesDir().getAbsolutePath() + "/" + fileName;
                    File file = new File(path);
                    // When the file exists, shfil becomes the stored "num" plus 10, so an absent
                    // key gives 10; without the file, shfil keeps its old value.
                    if (file.exists()){
                        SharedPreferences mPrefs = getActivity().getSharedPreferences("shfel", Context.MODE_PRIVATE);
                        Log.d("check785",""+CheckArraylist.getShfil());
                        int num = mPrefs.getInt("num", 0);
                        CheckArraylist.setShfil(num+10);
                        Log.d("check785",""+CheckArraylist.getShfil());
                    }

                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    // Stores 2 in the shared backpress value before the container is replaced by a
                    // RecyleViewFragment built from the tapped entry's url, id, type and url2.
                    CheckArraylist.setBackpress(2);
                    fragmentTransaction.replace(R.id.fargment, RecyleViewFragment.newInstance(url,id1,type,url2));
                    fragmentTransaction.commit();
                }});
        }catch (Exception e){}
    }

}
