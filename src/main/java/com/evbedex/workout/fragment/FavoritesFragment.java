/*
 * Favourites are read from WorkoutDatabase once in onCreate and shown through an
 * ExerciseSectionAdapter with the image row layout. FavoriteItemClickListener reads the
 * package-private favorites and fragmentManager. param1 from newInstance becomes the action bar
 * title on each resume.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.adapter.ExerciseSectionAdapter;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

/**
 * Lists the exercises marked favourite; a tap opens that exercise through
 * FavoriteItemClickListener.
 */
public class FavoritesFragment extends Fragment {

    MainActivity activity;
    ListView listView;
    private String title;
    ExerciseSectionAdapter favoritesAdapter;
    ArrayList favorites;
    WorkoutDatabase databaseHelper;
    FragmentManager fragmentManager;

    public static FavoritesFragment newInstance(String param1, String param2) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle b = new Bundle();
        b.putString("param1", param1);
        b.putString("param2", param2);
        fragment.setArguments(b);
        return fragment;
    }

    public FavoritesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        // There is no null check here, so the fragment must come from newInstance, which always
        // sets the arguments.
        title = getArguments().getString("param1");
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);

        databaseHelper = WorkoutDatabase.getInstance(activity);
        // The list is read only here, not again on resume.
        favorites = databaseHelper.getFavoriteExercises();
        favoritesAdapter =  new ExerciseSectionAdapter(
           activity,
           R.layout.item_list_image,
           favorites,
           databaseHelper
        );
        fragmentManager = activity.getFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        listView = (ListView) view.findViewById(R.id.list_favorite);
        listView.setAdapter(favoritesAdapter);
        // Fast scrolling shows a thumb for dragging through a long list.
        listView.setFastScrollEnabled(true);
        listView.setOnItemClickListener(new FavoriteItemClickListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Called as the fragment leaves its activity, as in the other screens here.
        activity.countAndShowAd();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the other screens, onResume neither shows nor hides the banner.
        activity.setTitle(title);
    }
}
