package com.evbedex.workout;

/**
 * One exercise as the screens use it. Its fields carry other names than their columns: getSets()
 * is the ExIndex shared by an exercise's rows in every language, getRepetitions() the Favorite
 * flag, getProgress() the Time and getCompleted() the Break of the exercise in a workout, in
 * seconds. getImagePath() names the pictures under assets/image.
 */
public class WorkoutItem {
	private final int id;
	private final String name;
	private final String description;
	private final String imagePath;
	private final int sets;
	private int repetitions;
	private int progress;
	private int completed;

	public WorkoutItem(int id, String name, String description, String image,
			int switchExId, int isFavorite, int language, int type, int exIndex) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.imagePath = image;
		this.repetitions = isFavorite;
		this.sets = exIndex;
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

	public int getSets() {
		return sets;
	}

	public int getRepetitions() {
		return repetitions;
	}

	public void setRepetitions(int repetitions) {
		this.repetitions = repetitions;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getCompleted() {
		return completed;
	}

	public void setCompleted(int completed) {
		this.completed = completed;
	}
}
