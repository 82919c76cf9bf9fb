/*
 * Loads Dependency records from the dependency table, one per row, with a shared row reader
 * mapping id, target component, action and rule. Lookups are by one target component, by a
 * comma-separated list of targets, or by dependency id; list results are ordered by
 * dependency_action.
 */
package com.syrodex.mobile.database.domain.lists;

import android.content.Context;

import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.domain.Dependency;

import java.util.ArrayList;
import java.util.Iterator;

public class Dependencies extends ArrayList<Dependency> {
	
	private static final long serialVersionUID = -8859596598586707395L;
	
	private static final String[] COLUMNS_DEPENDENCY = new String[]{
		"id","target_component_id","dependency_action","rule"
	};
	
	public static Dependencies getDependencyForComponent(Context context, String componentId) {
		String[] selectionArgs = new String[1];
		selectionArgs[0] = componentId;
		
		// componentId is bound as a parameter and compared with target_component_id.
		ArrayList<ArrayList<Object>> colDependencies = DBOperations.runSelectQuery(context, "dependency", COLUMNS_DEPENDENCY, "target_component_id=?", selectionArgs, "dependency_action", null);
		return addDependencies(context, colDependencies);
	}
	
	public static Dependencies getDependencyForComponents(Context context, String componentId) {
		// The list is placed into the IN clause rather than bound, so it must already be
		// comma-separated ids such as "3,7,12", as Components.addDependencies builds them.
		String selectionArgs = "target_component_id IN ("+componentId + ")";
		
		ArrayList<ArrayList<Object>> colDependencies = DBOperations.runSelectQuery(context, "dependency", COLUMNS_DEPENDENCY, selectionArgs, null, "dependency_action", null);
		return addDependencies(context, colDependencies);
	}
	
	/**
	 * When no row matches, the Dependency from the default constructor is returned instead of
	 * null.
	 */
	public static Dependency getDependency(Context context, int dependencyId) {
		Dependency d = new Dependency();
		String[] selectionArgs = new String[1];
		selectionArgs[0] = String.valueOf(dependencyId);
		
		ArrayList<ArrayList<Object>> colDependencies = DBOperations.runSelectQuery(context, "dependency", COLUMNS_DEPENDENCY, "id=?", selectionArgs, null, null);
		Iterator<ArrayList<Object>> iter = colDependencies.iterator();
		if(iter != null && iter.hasNext()) {
			ArrayList<Object> obj = iter.next();
			d = getDependency(context, obj);
		}
		return d;
	}
	
	public static Dependencies addDependencies(Context context, ArrayList<ArrayList<Object>> colDependencies) {
		Iterator<ArrayList<Object>> iter = colDependencies.iterator();
		
		Dependencies dependencies = new Dependencies();
		
		while(iter.hasNext()) {
			ArrayList<Object> obj = iter.next();
			Dependency d = getDependency(context, obj);
			dependencies.add(d);
		}
		return dependencies;
	}
	
	private static Dependency getDependency(Context context, ArrayList<Object> obj) {
		// Indexes follow COLUMNS_DEPENDENCY, and the id and target id are unboxed directly.
		int id = (Integer) obj.get(0);
		int targetID = (Integer) obj.get(1);
		String dependencyAction = (String) obj.get(2);
		String rule = (String) obj.get(3);
		
		return new Dependency(id,targetID,dependencyAction,rule);
	}

}
