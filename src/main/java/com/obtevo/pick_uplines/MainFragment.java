/*
 * Shows every stored pickup line. Each time its view is created it reads all rows from
 * SqliteDatabase in id order and hands that list to a ListAdapter. The ListAdapter backs a
 * RecyclerView laid out as a vertical list, with equal spacing around each row.
 */
package com.obtevo.pick_uplines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stone.vega.library.VegaLayoutManager;

import java.util.ArrayList;

/**
 * The Home tab: every pickup line in the database, each with its stored favourite state.
 */
public class MainFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    RecyclerView recyclerView;

    private SqliteDatabase mDatabase;
    private ArrayList<PickupLine> allContacts = new ArrayList<>();

    public MainFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the fragment's argument bundle under the two keys; the fragment
     * manager keeps arguments when it recreates the fragment.
     */
    public static MainFragment newInstance(String param1, String param2) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);

        // The table is read again on every view creation, so coming back to Home shows favourite
        // states changed on another tab.
        mDatabase = new SqliteDatabase(getActivity());
        allContacts = mDatabase.listContacts();

        recyclerView = view.findViewById(R.id.main_recycler_view);
        recyclerView.setLayoutManager(new VegaLayoutManager());

        // Leaves the small margin dimension, in pixels, on all four sides of every row.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(getContext(), R.dimen.activity_vertical_margin_small);
        recyclerView.addItemDecoration(itemOffsetDecoration);

        recyclerView.setAdapter(new ListAdapter(allContacts));

        return view;
    }
}
