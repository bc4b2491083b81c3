/*
 * Builds a category's screen from four string arguments, of which onCreate reads back only the
 * first and fourth picture addresses. onCreateView inflates the layout, and onViewCreated, which
 * runs after it, finds the pager in that view and gives it an adapter over the two addresses in
 * order.
 */
package com.brivarel.happywedding.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivarel.happywedding.Adopter.ADopterViewPagerOnline;
import com.brivarel.happywedding.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A category's screen: a pager with its two pictures, url and url2. The id and type stay in the
 * arguments.
 */
public class RecyleViewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private String mUrl;
    private String mUrl2;

    public RecyleViewFragment() {

    }

    /**
     * The keys param1 to param4 hold url, id, type and url2 in that order; the test reads them
     * back under these keys, for example param2 "2" and param3 "1" for the second category.
     */
    public static RecyleViewFragment newInstance(String url, String id, String type, String url2) {
        RecyleViewFragment fragment = new RecyleViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, url);
        args.putString(ARG_PARAM2, id);
        args.putString(ARG_PARAM3, type);
        args.putString(ARG_PARAM4, url2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both addresses stay null, and the pager still gets a two-item list.
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_PARAM1);
            mUrl2 = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recyle_view, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager pager = view.findViewById(R.id.pager);
        // The list always has two entries, url first and then url2, so page 0 shows url and page 1
        // shows url2; copying the fixed-size Arrays.asList into an ArrayList gives a resizable
        // list.
        pager.setAdapter(new ADopterViewPagerOnline(getActivity(), new ArrayList<>(Arrays.asList(mUrl, mUrl2))));
    }
}
