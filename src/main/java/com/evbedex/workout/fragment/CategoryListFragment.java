/*
 * Shows the exercise categories as a list of names with icons, both read from resource arrays in
 * onCreate and handed to a TextImageAdapter. A tap goes to CategoryItemClickListener, which reads
 * this fragment's categoryNames and fragmentManager, so both must be set in onCreate before any
 * row can be clicked. onResume shows the banner and sets the title, and onDetach calls
 * countAndShowAd on the activity.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.adapter.TextImageAdapter;
import com.evbedex.workouthujigy.R;

public class CategoryListFragment extends Fragment{
    ListView listView;
    TextImageAdapter categoryAdapter;
    String[] categoryNames;
    MainActivity activity;
    int[] categoryIcons;
    FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        activity = ((MainActivity)getActivity());
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);

        categoryNames = activity.getResources().getStringArray(R.array.list_categories_exercise);
        TypedArray imgs =
            activity.getResources().obtainTypedArray(R.array.list_categories_exercies_drawable);
        // There is one slot per entry in the icon array, and the loop below walks the name array
        // by the same index.
        categoryIcons = new int[imgs.length()];
        for (int i = 0; i < imgs.length(); i++) {
            int id = imgs.getResourceId(i, -1);
            // getResourceId returns the default -1 when an entry is not a resource, and such a
            // slot keeps 0.
            if (id > 0) {
                categoryIcons[i] = id;
            }
            // Each name gets a suffix, so "Chest" becomes "Chest Exercises". Both the adapter and
            // the click listener see the changed text.
            categoryNames[i] += " Exercises";

        }
        // A TypedArray must be recycled once it has been read, and the ids were copied into
        // categoryIcons first.
        imgs.recycle();

        categoryAdapter =  new TextImageAdapter(
            activity,
            R.layout.item_list_image,
            categoryNames,
            categoryIcons
           );
        fragmentManager = activity.getFragmentManager();


    }

    @Override
    public View onCreateView (LayoutInflater inflater,ViewGroup container, Bundle savedState){
        View view =inflater.inflate(R.layout.fragment_category, container,false);
        listView = (ListView) view.findViewById(R.id.list_categories);
        listView.setAdapter(categoryAdapter);
        listView.setOnItemClickListener(new  CategoryItemClickListener(this));
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity.countAndShowAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.showBanner();
        activity.setTitle(R.string.exercises);
    }
}
