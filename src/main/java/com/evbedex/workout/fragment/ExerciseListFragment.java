/*
 * Lists the exercises of one category in a grid, in one of two modes chosen by the item layout
 * passed in. With item_exercise it shows a sectioned browse list. With item_exercise_add it builds
 * an ExerciseAdapter that also gets a workout id and a time break. In both modes a tap opens the
 * exercise through ExerciseListItemClickListener, which reads this fragment's exercises and
 * fragmentManager.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.MainActivity;
import com.evbedex.workout.adapter.ExerciseAdapter;
import com.evbedex.workout.adapter.ExerciseSectionAdapter;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import java.util.ArrayList;

public class ExerciseListFragment extends Fragment {
    MainActivity activity;
    String category;
    int categoryId;
    ArrayList exercises;
    BaseAdapter adapter;
    int layoutId;
    WorkoutDatabase databaseHelper;
    FragmentManager fragmentManager;
    int workoutId, timeBreak;


    /**
     * Browse form: it passes no workout id or time break, so both stay 0 in onCreate.
     */
    public static ExerciseListFragment newInstance(String name, int id, int layoutId) {
        ExerciseListFragment fragment = new ExerciseListFragment();
        Bundle b = new Bundle();
        b.putString("CATEGORY_ARGUMENT", name);
        b.putInt("id_arg", id);
        b.putInt("layout_arg", layoutId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Form for adding exercises to a workout: the extra workout id and time break go to the
     * ExerciseAdapter.
     */
    public static ExerciseListFragment newInstance(String name, int id, int layoutId, int workoutId, int timeBreak) {
        ExerciseListFragment fragment = new ExerciseListFragment();
        Bundle b = new Bundle();
        b.putString("CATEGORY_ARGUMENT", name);
        b.putInt("id_arg", id);
        b.putInt("layout_arg", layoutId);
        b.putInt("workout_id", workoutId);
        b.putInt("time_break", timeBreak);
        fragment.setArguments(b);
        return fragment;
    }

    public ExerciseListFragment(){

    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // There is no null check here, so the fragment must be built through one of the
        // newInstance methods or the reads below throw.
        Bundle b = getArguments();
        category = b.getString("CATEGORY_ARGUMENT");
        categoryId = b.getInt("id_arg");
        layoutId = b.getInt("layout_arg");
        // Bundle.getInt returns 0 for a missing key, so the three-argument form leaves workoutId
        // and timeBreak at 0.
        if(b.getInt("workout_id") != 0) {
            this.workoutId = b.getInt("workout_id");
        }
        if(b.getInt("time_break") != 0) {
            this.timeBreak = b.getInt("time_break");
        }
        AppUtils.logDebug("ListExerciseFragment.onCreate workoutId =" + workoutId);
        activity = (MainActivity) getActivity();
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);

        databaseHelper = WorkoutDatabase.getInstance(activity);
        // Loaded once; the grid adapter and the click listener both index this same list.
        exercises = databaseHelper.getExercisesByCategory(categoryId);

        // Only these two layouts produce an adapter; any other layout id leaves adapter null, and
        // the grid gets none.
        if (layoutId == R.layout.item_exercise){
            adapter = new ExerciseSectionAdapter(
                    activity,
                    layoutId,
                    exercises,
                    databaseHelper
            );
        }else if(layoutId == R.layout.item_exercise_add){
            adapter =new ExerciseAdapter(
                    activity,
                    layoutId,
                    exercises,
                    databaseHelper,
                    workoutId,
                    timeBreak

            );
        }

        fragmentManager = activity.getFragmentManager();
    }

    @Override
    public View onCreateView (LayoutInflater inflater,ViewGroup container, Bundle savedState){
        View view =inflater.inflate(R.layout.fragment_list_exercise, container,false);
        GridView gridView = (GridView) view.findViewById(R.id.list_exercises);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new  ExerciseListItemClickListener(this));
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
        // Unlike the category and exercise screens, this one hides the banner while it is showing.
        activity.hideBanner();
        activity.setTitle(category);
    }
}
