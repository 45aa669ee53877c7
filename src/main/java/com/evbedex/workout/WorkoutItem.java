package com.evbedex.workout;

/**
 * One exercise as the screens use it. getExIndex() is the ExIndex shared by an exercise's rows in
 * every language, getFavorite() the Favorite flag, getTime() and getBreakTime() the Time and Break
 * of the exercise in a workout, in seconds. getImagePath() names the pictures under assets/image.
 */
public class WorkoutItem {
	private final int id;
	private final String name;
	private final String description;
	private final String imagePath;
	private final int exIndex;
	private int favorite;
	private int time;
	private int breakTime;

	public WorkoutItem(int id, String name, String description, String image,
			int switchExId, int isFavorite, int language, int type, int exIndex) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.imagePath = image;
		this.favorite = isFavorite;
		this.exIndex = exIndex;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImagePath() {
		return imagePath;
	}

	public int getExIndex() {
		return exIndex;
	}

	public int getFavorite() {
		return favorite;
	}

	public void setFavorite(int favorite) {
		this.favorite = favorite;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getBreakTime() {
		return breakTime;
	}

	public void setBreakTime(int breakTime) {
		this.breakTime = breakTime;
	}
}
