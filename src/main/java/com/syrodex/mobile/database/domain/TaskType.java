/*
 * Represents one task type (id and name) and loads every row of the task_type table, sorted by
 * lower(name) so case does not affect order. It also builds a parallel list holding only the
 * names.
 */
package com.syrodex.mobile.database.domain;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class TaskType {

	private static final String TASK_TYPES[] = {"id", "name"};

	private int mTaskTypeId;
	private String mName;

	ArrayList<TaskType> mArrayList;

	/**
	 * Filled by getAllTaskTypes and null until getTaskTypes has run, so call that method before
	 * getNames.
	 */
	ArrayList<String> mTaskNames;

	public TaskType(){
	}

	public TaskType(int taskTypeId, String name){
		mTaskTypeId = taskTypeId;
		mName = name;
	}

	public int getTaskTypeId() {
		return mTaskTypeId;
	}

	public String getName(){
		return mName;
	}

	public ArrayList<String>getNames(){
		return mTaskNames;
	}

	public ArrayList<TaskType>getTaskTypes(Context context){
		mArrayList = getAllTaskTypes(context);
		return mArrayList;

	}

	private ArrayList<TaskType>getAllTaskTypes(Context context){

		ArrayList<TaskType> taskTypes = new ArrayList<>();
		ArrayList<ArrayList<Object>> cursor = DBOperations.runSelectQuery(context, "task_type", TASK_TYPES, null, null, "lower(name)", null);

		ArrayList<Object> rows;
		mTaskNames = new ArrayList<>();

		for(int index=0; index < cursor.size(); ++index){
			rows = cursor.get(index);

			// Expects the id column as an Integer; the loop also leaves this instance's own id and
			// name holding the last row's values.
			mTaskTypeId = (int)rows.get(0);
			mName = (String) rows.get(1);

			taskTypes.add(new TaskType(mTaskTypeId, mName));
			mTaskNames.add(mName);
		}

		return taskTypes;
	}

}
