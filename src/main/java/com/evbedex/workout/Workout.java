package com.evbedex.workout;

/**
 * One row of the Workouts table. id is the WorkId of a built-in workout (type 1) and the row's _id
 * of a user's own workout (type 2); image names a drawable.
 */
public class Workout {
	private final int id;
	private final String name;
	private final String description;
	private final String imageName;

	public Workout(int id, String name, String description, String image,
			int language, int type) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.imageName = image;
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

	public String getImageName() {
		return imageName;
	}
}
