package com.evbedex.workout.adapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the file copied from assets. onCreate and onUpgrade create or migrate nothing, so all
 * tables must already exist in that file.
 */
class DatabaseHelper extends SQLiteOpenHelper
{
  DatabaseHelper(WorkoutDatabase database, Context paramContext, String paramString, SQLiteDatabase.CursorFactory paramCursorFactory, int paramInt)
  {
    super(paramContext, paramString, paramCursorFactory, paramInt);
  }

  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    System.out.println("Database.Database(...).new SQLiteOpenHelper() {...}.onCreate()");
  }

  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
  {
  }
}
