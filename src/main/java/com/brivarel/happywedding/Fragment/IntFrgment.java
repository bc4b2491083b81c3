/*
 * Shows one line of text made from the nothing_to_show string, with the second factory argument
 * filled in. newInstance stores both arguments in the fragment's Bundle, onCreate reads back only
 * param2, and onCreateView formats the text into the inflated view.
 */
package com.brivarel.happywedding.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivarel.happywedding.R;

/**
 * Shown in place of a list that is empty. Its text names what there is none of (param2).
 */
public class IntFrgment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam2;

    public IntFrgment() {

    }

    public static IntFrgment newInstance(String param1, String param2) {
        IntFrgment fragment = new IntFrgment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the values in the arguments Bundle lets the framework recreate the fragment
        // through the empty constructor and still find them; without arguments mParam2 stays null.
        if (getArguments() != null) {
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs fragment_int to have a TextView as its root; attachToRoot false leaves
        // adding the view to the container to the fragment manager.
        TextView text = (TextView) inflater.inflate(R.layout.fragment_int, container, false);
        text.setText(getString(R.string.nothing_to_show, mParam2));
        return text;
    }
}
