/*
 * Shows the pickup lines marked as favourites. When its view is built it opens SqliteDatabase,
 * asks for rows whose image id string equals the favourited marker, and hands the result to a
 * ListAdapter in a RecyclerView arranged by VegaLayoutManager; an empty-state text view is shown
 * instead when that query finds nothing. The query runs once per view creation, so favourites
 * changed on another tab show up the next time this view is built.
 */
package com.obtevo.pick_uplines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stone.vega.library.VegaLayoutManager;

import java.util.ArrayList;

public class LikedFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recyclerView;
    ListAdapter mAdapter;
    ArrayList<PickupLine> myListData = new ArrayList<>();

    private SqliteDatabase mDatabase;
    private TextView mEmptyTV;
    private ArrayList<PickupLine> allContacts = new ArrayList<>();


    private String mParam1;
    private String mParam2;

    public LikedFragment() {
        // Required empty public constructor
    }

    /**
     * Passing the strings through the arguments bundle lets them survive the system recreating the
     * fragment, which constructor parameters would not.
     */
    public static LikedFragment newInstance(String param1, String param2) {
        LikedFragment fragment = new LikedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_liked, container, false);

        mEmptyTV = view.findViewById(R.id.emptyTV);
        mEmptyTV.setVisibility(View.GONE);

        mDatabase = new SqliteDatabase(getActivity());
        // The key must equal, character for character, the string ListAdapter stores when an item
        // is favourited.
        allContacts = mDatabase.findContacts("R.drawable.ic_favorited");
        new ListAdapter(myListData);


        recyclerView = view.findViewById(R.id.main_recycler_view);

        recyclerView.setLayoutManager(new VegaLayoutManager());

        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getContext(), R.dimen.activity_vertical_margin_small);
        recyclerView.addItemDecoration(itemOffsetDecoration);

        if(allContacts.size() > 0) {
            System.out.println("SOM TUUUUUUU");
            ListAdapter adapter = new ListAdapter(allContacts);
            recyclerView.setAdapter(adapter);
            mEmptyTV.setVisibility(View.GONE);
        }

        // An empty result still gets an adapter holding zero items, while the empty-state text
        // becomes visible.
        if(allContacts.size() <= 0) {
            mEmptyTV.setVisibility(View.VISIBLE);
            System.out.println("SOM asdasd TUUUUUUU");
            ListAdapter adapter = new ListAdapter(allContacts);
            recyclerView.setAdapter(adapter);
        }



        return view;
    }
}
