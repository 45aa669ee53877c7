/*
 * Open helper for the Workout.db file, which WorkoutDatabase copies from assets before opening it.
 * Neither callback creates or changes tables, so the tables the queries read come from the copied
 * file.
 */
package com.evbedex.workout.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper
{
  DatabaseHelper(WorkoutDatabase database, Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
  {
    super(context, name, factory, version);
  }

  public void onCreate(SQLiteDatabase db)
  {
    System.out.println("Database.Database(...).new SQLiteOpenHelper() {...}.onCreate()");
  }

  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
  }
}
