/*
 * Shows a single exercise: its name, description and an animated image loaded from the app's
 * assets. onCreate looks the exercise up once by the id passed as param2, and onCreateView binds
 * it to two text views and a WebView. The fragment is retained, so the looked-up exercise survives
 * activity restarts. onResume takes the current activity, shows the banner and sets the title.
 */
package com.evbedex.workout.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evbedex.workout.MainActivity;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

public class ExerciseFragment extends Fragment {
    private String title;
    private TextView nameText, descriptionText;
    private WebView imageWebView;
    protected MainActivity activity;
    WorkoutDatabase databaseHelper;
    WorkoutItem exercise;
    int exerciseId;
    FragmentManager fragmentManager;

    /**
     * title is used only as the action bar title; the exercise shown is chosen by id alone.
     */
    public static ExerciseFragment newInstance(String title, int id) {
        ExerciseFragment f = new ExerciseFragment();
        Bundle b = new Bundle();
        b.putString("param1", title);
        b.putInt("param2", id);
        f.setArguments(b);
        Log.d("ufo", "ExerciseFragment.newInstance id =" + id);
        return f;
    }

    public ExerciseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("param1");
            exerciseId = args.getInt("param2");
        }
        activity = (MainActivity) getActivity();
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeButtonEnabled(true);

        databaseHelper = WorkoutDatabase.getInstance(activity);
        // This runs before onCreateView, which dereferences exercise, so the lookup must return a
        // record for this id.
        exercise = databaseHelper.getExercise(exerciseId);
        fragmentManager = activity.getFragmentManager();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercise, container, false);
        nameText = (TextView) view.findViewById(R.id.txt_exercise_name);
        descriptionText = (TextView) view.findViewById(R.id.txt_exercise_description);
        imageWebView = (WebView) view.findViewById(R.id.webview_image);

        //set text values and load html
        nameText.setText(exercise.getName());
        descriptionText.setText(exercise.getDescription());

        imageWebView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<img src = 'image/g"+ exercise.getImagePath()+".gif' style='width:100%; ' />",
                "text/html",
                "utf-8",
                null
        );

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
        // Retained, this fragment outlives its activity: each resume takes the current one.
        activity = (MainActivity) getActivity();
        // The banner is shown on this screen, while ExerciseListFragment hides it.
        activity.showBanner();
        activity.setTitle(title);
    }
}
