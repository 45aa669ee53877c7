/*
 * Process-wide access to the Workout.db SQLite file. The first getInstance call copies the bundled
 * database from assets when needed and opens it writable; every later call returns that same
 * object. Read methods build SQL, walk a Cursor into Workout or WorkoutItem objects, and close it.
 * Write methods insert, update or delete rows in Workouts, ExWo and Exercises, where ExWo links a
 * workout id to an exercise index with a Time and a Break. Most queries filter by
 * AppUtils.language, so their results follow the current language setting.
 */
package com.evbedex.workout.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.evbedex.workout.AppUtils;
import com.evbedex.workout.Workout;
import com.evbedex.workout.WorkoutItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class WorkoutDatabase {
	/**
	 * Set by the first getInstance call and kept for the process; the context passed to that call
	 * is the one retained.
	 */
	private static WorkoutDatabase instance = null;
	
	/**
	 * Table and column names used by the queries below. Some methods spell the same names as
	 * literals, so changing a value here alone does not change those queries.
	 */
	public final String columnId             = "_id";
	public final String columnWorkId          = "WorkId";
	public final String columnExId          = "ExId";
	public final String columnCatId          = "CatId";
	public final String columnTime          = "Time";
	public final String columnBreak          = "Break";
	public final String tableExercises          = "Exercises";
	public final String tableWorkouts           = "Workouts";
	public final String tableExWo             = "ExWo";
	public final String tableCategories           = "Categories";
	public final String columnName          = "Name";
	public final String columnDescription          = "Description";
	public final String columnSwitch           = "Switch";
	public final String columnImage           = "Image";
	public final String columnFavorite           = "Favorite";
	public final String columnLanguage           = "Language";
	public final String columnType           = "Type";
	public final String columnExIndex           = "ExIndex";
	
	
	public String packageName;
	public String dbDirectory;
	/**
	 * Full path of Workout.db. The constructor sets it before copyDatabaseFromAssets runs, because
	 * the copy and delete steps use it.
	 */
	String dbPath = "";
	String createTableSql = "create table Exercises (_id integer primary key autoincrement," +
			"Name varchar(100) not null," +
			"Description varchar(30) not null," +
			"Switch varchar(100)  null," +
			"Image varchar(30) null," +
			"Favorite tinyint null," +
			"Language tinyint not null) ;";
	
	private SQLiteOpenHelper helper = null;
		private SQLiteDatabase db = null;
	
	private Context context = null;

	private WorkoutDatabase(Context context) {
		this.context = context;
		packageName = context.getPackageName();
		// databaseExists and the helper open the same path, so the copy lands where they look.
		dbDirectory = context.getDatabasePath("Workout.db").getParent();
		dbPath = dbDirectory + "/Workout.db";
		// The copy runs before the helper opens the file, so the helper opens the bundled tables
		// rather than creating a fresh file at that path.
		copyDatabaseFromAssets(context, "Workout.db");
		helper = new DatabaseHelper(this, context, "Workout.db", null, 2);
		db = helper.getWritableDatabase();
	}

	public static WorkoutDatabase getInstance(Context context) {
		if (instance == null) {

			instance = new WorkoutDatabase(context);
		}
		return instance;
	}

	private boolean databaseExists(String fileName) {
		File file = context.getDatabasePath(fileName);
		return file.exists();
	}

	/**
	 * Returns the new row id, or -1 when the SQLite insert fails.
	 */
	public long insertWorkout(String name, String description,
			String image, int language, int type) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("Name", name);
		contentValues.put("Description", description);
		contentValues.put("Image", image);
		contentValues.put("Language", language);
		contentValues.put("Type", type);
		return this.db.insert("Workouts", null, contentValues);
	}

	
	
	public ArrayList getMyWorkouts() {
// 		+------------------+
// 		|    my workout    |
// 		+------------------+
		ArrayList myWorkouts = new ArrayList();
		// Only Type 2 rows are read, with no language filter. Each Workout takes the row's _id as
		// its id.
		String str = "select * from Workouts where Type = 2";
		Cursor cursor = this.db.rawQuery(str, null);
		AppUtils.logDebug("WorkoutDatabase.getListMyWorkouts count = "
				+ cursor.getCount());
		// moveToFirst is false when there are no rows, which yields an empty list.
		if (cursor.moveToFirst()) {
			do {
				// Columns are looked up by name, so their order in the copied schema does not
				// matter.
				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				String workoutName = cursor.getString(cursor
						.getColumnIndex("Name"));
				String workoutDescription = cursor.getString(cursor
						.getColumnIndex("Description"));
				String workoutImage = cursor.getString(cursor
						.getColumnIndex("Image"));
				int workoutLanguage = cursor.getInt(cursor
						.getColumnIndex("Language"));
				Workout workout = new Workout(id, workoutName,
						workoutDescription, workoutImage, workoutLanguage, 2);
				myWorkouts.add(workout);
			} while (cursor.moveToNext());

		}
		cursor.close();
		return myWorkouts;
	}
	
	public void deleteWorkout(int id) {
		// The Type 2 condition limits deletion to the user's own workouts; a row with that _id and
		// another Type stays.
		this.db.delete("Workouts", "_id = " + id + " AND Type= 2", null);
	}
	
	public void deleteExerciseFromWorkout(int exIndex, int workId) {
		// Removes every ExWo row that links this exercise index to this workout, so any duplicates
		// go together.
		this.db.delete("ExWo", "ExIndex = " + exIndex
				+ " AND WorkId= " + workId, null);
	}
	
	public void addExerciseToWorkout(int workId, int exIndex, int time, int breakTime){
		ContentValues contentValues = new ContentValues();
		contentValues.put("WorkId", workId);
		contentValues.put("ExIndex", exIndex);
		contentValues.put("Time", time);
		contentValues.put("Break", breakTime);
		// No duplicate check happens here. ExerciseAdapter hides its add button once
		// isExerciseInWorkout is true.
		this.db.insert("ExWo", null, contentValues);
	}
	
	public void copyDatabaseFromAssets(Context context,
			String fileName) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		// An existing file is deleted when the stored db_version is not 2, and a missing
		// preference counts as 1, so the next check copies the asset again. Example: a fresh
		// install has no file and copies it; a file with the preference still at 1 is replaced,
		// user rows included.
		if ((databaseExists(fileName))
				&& (preferences.getInt("db_version", 1) != 2)) {
			// If the delete fails, only a message is printed; the file still exists and the copy
			// below is skipped.
			if (!new File(this.dbPath).delete())
				System.out.println("eo delete dc db");
		}
		// The whole try block is the body of this if, so the asset is copied only when no file is
		// at the path.
		if (!databaseExists(fileName))
			try {
				File directory = new File(this.dbDirectory);
				if (!directory.exists())
					directory.mkdirs();
				AssetManager assetManager = context.getAssets();
				File file = new File(this.dbPath);
				FileOutputStream output = new FileOutputStream(
						file);
				InputStream input = assetManager
						.open(fileName);
				BufferedInputStream bufferedInput = new BufferedInputStream(
						input);
				// The asset is copied in 1024-byte blocks. read returns -1 at the end, and each
				// write uses the length actually read, so a short last block is written without
				// padding.
				byte[] buffer = new byte[1024];
				while (true) {
					int length = bufferedInput.read(buffer, 0, 1024);
					if (length == -1)
						break;
					output.write(buffer, 0, length);
				}

				output.flush();
				output.close();
				input.close();
				bufferedInput.close();

				// db_version is written only after the copy completes; an IOException skips this,
				// leaving the stored version as it was.
				SharedPreferences.Editor editor = preferences.edit();
				editor.putInt("db_version", 2);
				editor.commit();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
	
	/**
	 * Sets name and description on the Workouts row by _id, then writes the same Break to every
	 * ExWo row of that workout. Unlike deleteWorkout, no Type filter applies.
	 */
	public void updateWorkout(String name, String description, int breakTime, int workoutId){
		ContentValues cv = new ContentValues();
		cv.put("Name", name);
		cv.put("Description", description);
		db.update(tableWorkouts, cv, columnId + " = " + workoutId, null);
		
		cv = new ContentValues();
		cv.put(columnBreak, breakTime);
		db.update(tableExWo, cv, columnWorkId + " = " + workoutId, null);
	}
	
	
	public ArrayList getExercisesByCategory(int catId) {
		ArrayList allExercises = new ArrayList();
		// Joins Exercises with Categories on ExIndex and keeps rows of the given category in the
		// current language.
		String sql = "select * from " + tableExercises + ", " + tableCategories 
				+ " where " + tableExercises + "." + columnExIndex + " = " + tableCategories + "." + columnExIndex
				+ " AND " + columnCatId + " = " + catId
				+ " AND " + columnLanguage + " = " + AppUtils.language;
		Cursor c = db.rawQuery(sql, null);
		Log.d("ufo", "getListExercisesWorkout catId = " + catId + " size = " + c.getCount());
		if (c.moveToFirst()) {
			do {
				int id = c.getInt(c
						.getColumnIndex(columnId));
				String name = c.getString(c
						.getColumnIndex(columnName));
				String desc = c.getString(c
						.getColumnIndex(columnDescription));
				int switchExId = c.getInt(c
						.getColumnIndex(columnSwitch));
				String image = c.getString(c
						.getColumnIndex(columnImage));
				int isFavorite = c.getInt(c
						.getColumnIndex(columnFavorite));
				int exIndex = c.getInt(c
						.getColumnIndex(columnExIndex));
				// Items built here carry the current language and type 1, whatever the row holds.
				WorkoutItem item = new WorkoutItem(id, name, desc, image,
						switchExId, isFavorite, AppUtils.language, 1, exIndex);
				allExercises.add(item);
			} while (c.moveToNext());

		}
		c.close();
		return allExercises;
	}
	
	public boolean isExerciseInWorkout(int exIndex, int workId) {
// 		+--------------------------------------------+
// 		|    is exercise already part of workout     |
// 		+--------------------------------------------+
		String sql = "select * from " + tableExWo
				+ " where " + columnExIndex + " = " + exIndex
				+ " AND " + columnWorkId + " = " + workId;
		Cursor c = db.rawQuery(sql, null);
		// Any matching row counts, so duplicate links still give true.
		boolean found = c.getCount() > 0;
		c.close();
		return found;
	}
	
	public Workout getWorkout(int workId, int workType) {
// 		+--------------------+
// 		|    inputParam     |
// 		+--------------------+
// 		| workType  = 1           | - get program
// 		| workType  = 2           | - get my workout
// 		+--------------------+
		AppUtils.logDebug("Database.getWorkout lang = " + AppUtils.language);
		Workout workout = null;
		String sql = "";
		// Type 1 matches WorkId with the current language; type 2 matches _id with Type 2.
		if (workType == 1) {
			sql = "select * from " + tableWorkouts + " where " + columnWorkId
					+ " = " + workId + " AND " + columnLanguage + " = "
					+ AppUtils.language;
		} else if (workType == 2) {
			sql = "select * from " + tableWorkouts + " where " + columnId
					+ " = " + workId + " AND " + columnType + " = " + workType;
		}
		Cursor c = db.rawQuery(sql, null);
		// Only the first matching row is read, and null is returned when none match. The Workout
		// takes the passed workId and workType, not values from the row.
		if (c.moveToFirst()) {
			String name = c.getString(c.getColumnIndex(columnName));
			String desc = c.getString(c.getColumnIndex(columnDescription));
			String image = c.getString(c.getColumnIndex(columnImage));
			int language = c.getInt(c.getColumnIndex(columnLanguage));
			workout = new Workout(workId, name, desc, image, language, workType);
		}
		c.close();
		return workout;
	}
	
	public ArrayList getWorkoutExercises(int workId) {
// 		+------------------+
// 		|    exercises workout    |
// 		+------------------+
		ArrayList allExercises = new ArrayList();
		// Joins ExWo with Exercises on ExIndex for one workout in the current language, so each
		// ExWo row yields one item.
		String sql = "select * from " + tableExWo + ", " + tableExercises + " where "
				+ tableExercises + "." + columnExIndex + " = " + tableExWo + "." + columnExIndex
				+ " AND " + columnWorkId + " = " + workId + " AND " + columnLanguage + " = " + AppUtils.language;
		Cursor c = db.rawQuery(sql, null);
		Log.d("ufo", "WorkoutDatabase.getListExercisesWorkout count = " + c.getCount());
		if (c.moveToFirst()) {
			do {
				int id = c.getInt(c
						.getColumnIndex(columnId));
				String name = c.getString(c
						.getColumnIndex(columnName));
				String desc = c.getString(c
						.getColumnIndex(columnDescription));
				int switchExId = c.getInt(c
						.getColumnIndex(columnSwitch));
				String image = c.getString(c
						.getColumnIndex(columnImage));
				int isFavorite = c.getInt(c
						.getColumnIndex(columnFavorite));
				int exIndex = c.getInt(c
						.getColumnIndex(columnExIndex));
				
				int time = c.getInt(c
						.getColumnIndex(columnTime));
				int breakTime = c.getInt(c
						.getColumnIndex(columnBreak));
				
				WorkoutItem item = new WorkoutItem(id, name, desc, image,
						switchExId, isFavorite, AppUtils.language, 1, exIndex);
				// Time and Break come from the ExWo row; the other fields come from the Exercises
				// row.
				item.setTime(time);
				item.setBreakTime(breakTime);
				allExercises.add(item);
			} while (c.moveToNext());

		}
		c.close();
		return allExercises;
	}
	
	public ArrayList getWorkoutsByType(int type) {
// 		+------------------+
// 		|    list workout    |
// 		+------------------+
		ArrayList allWorkouts = new ArrayList();
		// Besides the language and type filters, rows with WorkId 100 or 101 are left out of the
		// list.
		String sql = "select * from " + tableWorkouts
				+ " where " + columnLanguage + " = " + AppUtils.language
				+ " AND " + columnType + " = " + type
				+ " AND " + columnWorkId + " <> " + 100
				+ " AND " + columnWorkId + " <> " + 101;
		
		Cursor c = db.rawQuery(sql, null);
		if (c.moveToFirst()) {
			do {
				int workId = c.getInt(c
						.getColumnIndex(columnWorkId));
				String name = c.getString(c
						.getColumnIndex(columnName));
				String desc = c.getString(c
						.getColumnIndex(columnDescription));
				String image = c.getString(c
						.getColumnIndex(columnImage));
				// Items take the row's WorkId as their id, while getMyWorkouts uses _id.
				Workout workout = new Workout(workId, name, desc, image,
						AppUtils.language, type);
				allWorkouts.add(workout);
			} while (c.moveToNext());
		}
		c.close();
		return allWorkouts;
	}
	
	public void setExerciseFavorite(int id, int favorite){
		ContentValues cv = new ContentValues();
		cv.put("Favorite", favorite);
		// The row is chosen by _id, not ExIndex, and each Exercises row has one Language, so only
		// that language's copy changes.
		String whereClause = "_id = " + id;
		db.update("Exercises", cv, whereClause, null);
	}
	
	public WorkoutItem getExercise(int exIndex){
// 		+------------------+
// 		|    return exercise    |
// 		+------------------+
		WorkoutItem exercise = null;
		String sql = "select * from " + tableExercises 
				+ " where " + columnExIndex + " = " + exIndex
				+ " AND " + columnLanguage + " = " + AppUtils.language;
		Cursor c = db.rawQuery(sql, null);
		// Only the first row for this index in the current language is read, and null is returned
		// when none exists. Unlike the list queries, the item keeps Language and Type from the
		// row.
		if(c.moveToFirst() && c.getCount() > 0){
			int id = c.getInt(c
					.getColumnIndex(columnId));
			String name = c.getString(c
					.getColumnIndex(columnName));
			String desc = c.getString(c
					.getColumnIndex(columnDescription));
			int switchExId = c.getInt(c
					.getColumnIndex(columnSwitch));
			String image = c.getString(c
					.getColumnIndex(columnImage));
			int isFavorite = c.getInt(c
					.getColumnIndex(columnFavorite));
			int lang = c.getInt(c
					.getColumnIndex(columnLanguage));
			int type = c.getInt(c
					.getColumnIndex(columnType));
			exercise = new WorkoutItem(id, name, desc, image, switchExId,
					isFavorite, lang, type, exIndex);
		}
		c.close();
		return exercise;
	}
	
	/**
	 * The current language's exercises marked favourite, as getExercise reads them.
	 */
	public ArrayList getFavoriteExercises() {
		ArrayList favorites = new ArrayList();
		// The values are bound as arguments rather than concatenated. Only ExIndex is selected,
		// and each index goes through getExercise, which costs one more query per favourite.
		Cursor c = db.rawQuery("select " + columnExIndex + " from " + tableExercises
				+ " where " + columnFavorite + " = ? AND " + columnLanguage + " = ?",
				new String[] {"1", String.valueOf(AppUtils.language)});
		// moveToNext from the initial position reaches the first row, and an empty result ends the
		// loop at once.
		while (c.moveToNext()) {
			favorites.add(getExercise(c.getInt(0)));
		}
		c.close();
		return favorites;
	}

	public int getTimeBreak(int workId){
// 		+-------------------------------------------------------+
// 		|    Break of the first ExWo row; 10 when it has none    |
// 		+-------------------------------------------------------+
		// 10 when the workout has no rows yet: the value becomes new exercises' Time, and a
		// zero-length exercise never ends in the player.
		int timeBreak = 10;
		String sql = "select " + columnBreak + " from " + tableExWo 
				+ " where " + columnWorkId + " = " + workId;
		Cursor c = db.rawQuery(sql, null);
		// Only the first row's Break is used. Example: rows with Break 30 and 15 return 30 when
		// the 30 row is read first.
		c.moveToFirst();
		// getCount guards the read, because on an empty result moveToFirst leaves no row to read.
		if(c.getCount() > 0){
			timeBreak = c.getInt(0);
		}
		c.close();
		return timeBreak;
	}
}
