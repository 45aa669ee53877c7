/*
 * Plays a workout's exercise list as alternating break and exercise phases, with a visible
 * countdown, tick sounds and spoken prompts. onCreate loads the exercises and builds the dialogs,
 * the sound pool and the speech engine. onCreateView binds the two layouts and starts the first
 * break. Two java.util.Timer tasks tick once per second on their own threads and change the shared
 * counters and flags here (paused, inBreak, inPrep and the seconds left), posting UI work back to
 * the activity's thread. When the break countdown reaches zero it calls showExercise; when the
 * exercise countdown reaches zero it calls nextExercise, which starts the next break or, after the
 * last exercise, calls finishWorkout.
 */
package com.evbedex.workout.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.MainActivity;
import com.evbedex.workout.WorkoutItem;
import com.evbedex.workout.adapter.WorkoutDatabase;
import com.evbedex.workouthujigy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;

public class PlayWorkoutFragment extends Fragment implements DialogPresenter
{
    /**
     * Argument keys. newInstance and onCreate must use the same pair.
     */
    private static final String ARG_TITLE = "param2";
    private static final String ARG_ID_PARAM = "id_param";

    MainActivity activity;
    FragmentManager fragmentManager;

    public WorkoutDatabase database;
    /**
     * The workout's exercises as loaded from the database, cast to WorkoutItem when read.
     * exerciseIndex is the zero-based position in this list.
     */
    ArrayList workoutExercises;
    WorkoutItem currentExercise;
    int exerciseIndex, exerciseSecondsLeft;
    /**
     * startBreak cancels the exercise timer and showExercise cancels the break timer before each
     * schedules its own, so one phase's ticks stop when the other starts.
     */
    Timer breakTimer, exerciseTimer;
    /**
     * Read by both timer tasks on their threads; while it is true, a tick changes nothing.
     */
    boolean paused = false;
    SoundPool soundPool;
    /**
     * soundVolume goes to SoundPool.play as both the left and the right volume, whose range is 0.0
     * to 1.0, so 1 plays at full volume.
     */
    int tickSoundId, soundVolume = 1;
    TextToSpeech tts;
    private String pendingDescription = "";
    private String pendingText = "";

    RelativeLayout playLayout, breakLayout;
    ProgressBar breakProgress;
    TextView breakTimerText, breakDescription;
    Button skipButton;
    /**
     * Seconds left in the current break. startBreak also uses it as the progress bar's max and
     * starting value.
     */
    int breakSecondsLeft = 10;
    /**
     * Silent ticks the exercise timer spends before exercise time counts: 1 for the first
     * exercise, and 2 when nextExercise starts a break.
     */
    int prepSecondsLeft;
    boolean inPrep = false;
    /**
     * True while the break layout is up. updateTimerDisplay and resume use it to choose between
     * break and exercise views.
     */
    boolean inBreak = false;
    /**
     * Set before the first break and by repeat. It selects the 10-second ready break and the
     * first-exercise announcement, and showExercise clears it.
     */
    boolean firstExercise = false;

    TextView indexView, timeView, exerciseNameView, descriptionView;
    Button prevButton, nextButton, playButton;
    WebView webView;
    ImageView imageView;

    AlertDialog returnDialog;
    AlertDialog.Builder returnBuilder;
    AlertDialog completeDialog;
    AlertDialog.Builder completeBuilder;
    AlertDialog warmupDialog;
    AlertDialog.Builder warmupBuilder;

    private String title;
    private int    workoutId;

    public PlayWorkoutFragment()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param title Parameter 1.
     * @param workoutId Parameter 2.
     * @return A new instance of fragment PlayWorkoutFragment.
     */
    public static PlayWorkoutFragment newInstance(String title, int workoutId) {
        PlayWorkoutFragment fragment = new PlayWorkoutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_ID_PARAM, workoutId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pauses only when it opens the dialog, so a second call while the dialog is showing leaves
     * everything as it is.
     */
    @Override
    public void showExitDialog()
    {
        if (!returnDialog.isShowing()) {
            returnDialog.show();
            paused = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments, title stays null and workoutId stays 0.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            workoutId = getArguments().getInt(ARG_ID_PARAM);
        }
        activity = (MainActivity) getActivity();
        activity.setTitle(title);
        setupToolbar();

        // The activity's manager is used, so popBackStack in the dialog listeners removes the
        // player from the main back stack.
        fragmentManager = activity.getFragmentManager();
        database = WorkoutDatabase.getInstance(activity);
        workoutExercises = database.getWorkoutExercises(workoutId);
        exerciseIndex = 0;

        createDialogs();

        // Allows up to 10 simultaneous streams on the music stream; the last argument is the
        // sample quality.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // SoundPool.load is asynchronous, so ticks played before the sample is ready can be
        // silent.
        tickSoundId = soundPool.load(activity, R.raw.tick, 1);
        // The speech engine starts asynchronously, and TtsInitListener sets its language once it
        // is ready.
        tts = new TextToSpeech(activity, new TtsInitListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_play, container, false);

        playLayout = (RelativeLayout) view.findViewById(R.id.play_view);
        breakLayout = (RelativeLayout) view.findViewById(R.id.time_break_layout);

        //Break layout components
        breakProgress = (ProgressBar) view.findViewById(R.id.progressbar_timer);
        breakTimerText = (TextView) view.findViewById(R.id.txt_break_timer);
        skipButton = (Button) view.findViewById(R.id.btn_skip);
        breakDescription = (TextView) view.findViewById(R.id.txt_break_description);

        //Play layout components
        indexView = (TextView) view.findViewById(R.id.txt_index_workout);
        exerciseNameView = (TextView) view.findViewById(R.id.txt_exercise_name);
        descriptionView =(TextView) view.findViewById(R.id.txt_exercise_description);
        webView = (WebView) view.findViewById(R.id.webview_image);
        imageView = (ImageView) view.findViewById(R.id.imageview_image);
        prevButton = (Button) view.findViewById(R.id.btn_prev);
        nextButton = (Button) view.findViewById(R.id.btn_next);
        playButton = (Button) view.findViewById(R.id.btn_play);
        timeView = (TextView) view.findViewById(R.id.txt_time);

        // The first exercise gets one silent prep tick, and firstExercise makes startBreak use the
        // 10-second ready break.
        prepSecondsLeft = 1;
        inPrep = true;
        firstExercise = true;
        // startBreak writes to the break views, so it has to come after the lookups above.
        startBreak();

        prevButton.setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));
        return view;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Undoes setupToolbar's hiding of the settings item, and the menu is rebuilt.
        activity.hideSettings = false;
        activity.invalidateOptionsMenu();
        // Both timers are cancelled, which stops their scheduled ticks, so no countdown touches
        // this fragment after it detaches.
        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }
        exerciseTimer = null;
        if (breakTimer != null) {
            breakTimer.cancel();
        }
        breakTimer = null;
        // Speech is stopped and the engine shut down, then the sound pool is released; none of
        // them is used again by this instance.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        soundPool.release();
    }

    @Override
    public void onPause()
    {
        // Leaving the screen pauses the workout. onResume unpauses only during a break, so an
        // exercise stays paused until play is pressed.
        pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (inBreak)
        {
            paused = false;
        }
        activity.hideBanner();
    }

    /**
     * Shows the seconds in whichever view the current phase uses: during a break, the progress bar
     * and the number; otherwise a time with minutes always 00. Example: 7 gives 00:07, 45 gives
     * 00:45.
     */
    public void updateTimerDisplay(int secondsLeft)
    {
        if (inBreak)
        {
            breakProgress.setProgress(secondsLeft);
            breakTimerText.setText(secondsLeft + "");
        }
        else
        {
            if (secondsLeft < 10) {
                timeView.setText("00:0" + secondsLeft);
            }
            else {
                timeView.setText("00:" + secondsLeft);
            }
        }
    }

    public void setupToolbar()
    {
        // Skipped when the theme has no action bar.
        if (this.activity.getActionBar() != null) {
            activity.getActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getActionBar().setHomeButtonEnabled(true);
        }
        // Setting hideSettings and then calling invalidateOptionsMenu makes the activity rebuild
        // its menu without the settings item; onDetach reverses both.
        activity.hideSettings = true;
        activity.invalidateOptionsMenu();
    }

    /**
     * Builds the three dialogs once, from onCreate, so showExitDialog, finishWorkout and
     * showWarmupDialog can check isShowing before showing them.
     */
    public void createDialogs()
    {
        //Create return dialog
        returnBuilder = new AlertDialog.Builder(activity);
        returnBuilder.setTitle(R.string.alert_return_workout);
        returnBuilder.setNegativeButton(R.string.cancel, new CancelClickListener(this));
        returnBuilder.setPositiveButton(R.string.quit, new QuitClickListener(this));
        returnDialog = returnBuilder.create();
        // Any dismissal of the exit dialog unpauses the workout.
        returnDialog.setOnDismissListener(new DialogDismissListener(this));

        //Create complete workout alert
        completeBuilder = new AlertDialog.Builder(activity);
        completeBuilder.setTitle(R.string.complete_workout);
        completeBuilder.setPositiveButton(R.string.stretching, new StretchingClickListener(this));
        completeBuilder.setNegativeButton(R.string.repeat, new RepeatClickListener(this));
        completeBuilder.setNeutralButton(R.string.finish, new FinishClickListener(this));
        // The completion dialog can't be closed with Back, so the user has to choose one of its
        // three buttons.
        completeBuilder.setCancelable(false);
        completeDialog = completeBuilder.create();

        warmupBuilder = new AlertDialog.Builder(activity);
        warmupBuilder.setTitle(R.string.complete_warmup);
        warmupBuilder.setMessage(R.string.complete_warmup_message);
        warmupBuilder.setPositiveButton("OK", new WarmupOkListener(this));
        // With a null listener, the warmup dialog's cancel button only closes the dialog.
        warmupBuilder.setNegativeButton(R.string.cancel, null);
        warmupDialog = warmupBuilder.create();
    }

    /**
     * The first break lasts 10 s. Later breaks use getBreakTime() of the exercise just finished:
     * nextExercise has already moved exerciseIndex, but currentExercise is only reassigned in
     * showExercise.
     */
    public void startBreak()
    {
        inBreak = true;
        if (firstExercise)
        {
            breakSecondsLeft = 10;
            breakDescription.setText(getString(R.string.ready_to_do));
            // The Handler is bound to the calling thread's looper, here the UI thread, and the
            // ready prompt is spoken half a second after the break starts.
            Handler handler = new Handler();
            handler.postDelayed(new ReadyAnnouncer(this), 500L);
        }
        else
        {
            breakSecondsLeft = currentExercise.getBreakTime();
            breakDescription.setText(getString(R.string.take_a_break));
            tts.speak(activity.getString(R.string.take_a_break), TextToSpeech.QUEUE_FLUSH, null);
        }
        // Max and value start equal, so the bar starts full and drains as CountdownTask ticks.
        breakProgress.setMax(breakSecondsLeft);
        breakProgress.setProgress(breakSecondsLeft);
        breakTimerText.setText(breakSecondsLeft + "");
        showBreakView();
        // The exercise timer is stopped so that no exercise ticks run during the break.
        if (exerciseTimer != null)
        {
            exerciseTimer.cancel();
            exerciseTimer = null;
        }
        breakTimer = new Timer();
        // The first tick comes one second after the start, and then one every second.
        breakTimer.scheduleAtFixedRate(new CountdownTask(this), 1000L, 1000L);
    }

    public void showExercise()
    {
        // An empty workout returns before any index is read, so no exercise timer is started.
        if (workoutExercises.size() == 0)
        {
            return;
        }
        currentExercise = (WorkoutItem) workoutExercises.get(exerciseIndex);
        // getTime() is the exercise length in seconds.
        exerciseSecondsLeft = currentExercise.getTime();
        exerciseNameView.setText(currentExercise.getName());
        descriptionView.setText(currentExercise.getDescription());
        // Shown one-based: index 0 of 5 exercises reads 1/5.
        indexView.setText(exerciseIndex + 1 + "/" + workoutExercises.size());
        // The GIF plays in the WebView from the app's assets. The same file is also decoded into a
        // Drawable for the ImageView that pause shows.
        webView.loadDataWithBaseURL("file:///android_asset/", "<img src = 'image/g" + currentExercise.getImagePath() + ".gif' style='width:100%; ' />", "text/html", "utf-8", null);
        Drawable drawable = null;
        try (InputStream stream = activity.getAssets().open("image/g" + currentExercise.getImagePath() + ".gif"))
        {
            drawable = Drawable.createFromStream(stream, null);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        if (drawable != null)
        {
            imageView.setImageDrawable(drawable);
        }
        if (firstExercise)
        {
            tts.speak(activity.getString(R.string.start_first_workout) + currentExercise.getName(), TextToSpeech.QUEUE_FLUSH, null);
            firstExercise = false;
        }
        else
        {
            tts.speak(activity.getString(R.string.next_exercise) + currentExercise.getName(), TextToSpeech.QUEUE_FLUSH, null);
        }
        updateTimerDisplay(exerciseSecondsLeft);
        // resume clears paused and, with inBreak already false, switches to the play layout with
        // the WebView.
        resume();
        // The break timer is cancelled but the reference is kept; the next startBreak replaces it
        // with a new Timer.
        if (breakTimer != null)
        {
            breakTimer.cancel();
        }
        // A cancelled Timer can't be scheduled again, so each phase creates a new one.
        exerciseTimer = new Timer();
        exerciseTimer.scheduleAtFixedRate(new ExerciseTimerTask(this), 1000L, 1000L);
    }

    public void showBreakView()
    {
        playLayout.setVisibility(View.GONE);
        breakLayout.setVisibility(View.VISIBLE);
    }

    public void showPlayView()
    {
        playLayout.setVisibility(View.VISIBLE);
        breakLayout.setVisibility(View.GONE);
    }

    /**
     * Only the flag stops the counting: the timers keep firing, but their ticks return early. The
     * still image replaces the animation.
     */
    public void pause()
    {
        paused = true;
        playButton.setBackgroundResource(R.drawable.ic_play);
        showImageView();
    }

    /**
     * During a break the views are left alone, so the break layout stays up.
     */
    public void resume() {
        paused = false;
        playButton.setBackgroundResource(R.drawable.ic_pause);
        if (!inBreak)
        {
            showWebView();
        }
    }

    public void showWebView()
    {
        showPlayView();
        webView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    public void showImageView()
    {
        webView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops any speech in progress, then either starts the break before the next exercise or
     * finishes after the last one. Example: with 4 exercises, index 2 moves to 3, and at index 3
     * the workout ends.
     */
    public void nextExercise()
    {
        tts.stop();
        if (exerciseIndex < workoutExercises.size() - 1)
        {
            exerciseIndex += 1;
            // Two silent prep ticks follow the break before exercise seconds start to count.
            prepSecondsLeft = 2;
            inPrep = true;
            // Clears any pause so the break counts down even when Next was pressed while paused.
            paused = false;
            startBreak();
        }
        else
        {
            finishWorkout();
        }
    }

    public void previousExercise()
    {
        tts.stop();
        // On the first exercise there is none before it, and its countdown goes on.
        if (exerciseIndex > 0)
        {
            // Cancelled here because showExercise cancels only the break timer before creating a
            // new exercise timer. The earlier exercise starts at once, with no break.
            if (exerciseTimer != null)
            {
                exerciseTimer.cancel();
            }
            exerciseIndex -= 1;
            showExercise();
        }
    }

    /**
     * Stops both countdowns and picks the ending by workout id: 100, the id
     * StretchingClickListener opens, pops the player and shows a toast; 101 opens the warmup
     * dialog; any other id opens the completion dialog.
     */
    public void finishWorkout()
    {
        tts.speak(getString(R.string.finish_workout), TextToSpeech.QUEUE_FLUSH, null);
        if (exerciseTimer != null)
        {
            exerciseTimer.cancel();
        }
        if (breakTimer != null)
        {
            breakTimer.cancel();
        }

        if (workoutId != 100 && workoutId != 101)
        {
            if (!completeDialog.isShowing())
            {
                completeDialog.show();
            }
        }
        if (workoutId == 100)
        {
            // fragmentManager is the activity's, so this removes the player screen.
            fragmentManager.popBackStack();
            AppUtils.showToast(activity, R.string.stretching_finish);
        }
        if (workoutId == 101)
        {
            showWarmupDialog();
        }
    }

    /**
     * The isShowing check keeps a second call from showing the dialog again while it is already
     * up.
     */
    public void showWarmupDialog()
    {
        if (!warmupDialog.isShowing())
        {
            warmupDialog.show();
        }
    }
}
