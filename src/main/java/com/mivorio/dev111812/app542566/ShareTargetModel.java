/*
 * Keeps one model per history file name in a static map, so every caller using a name shares one
 * object with the latest context, intent and gate. activities() asks the package manager which
 * apps take the intent and sorts them by how many history lines name each component.
 * chooseActivity appends one line and returns a copy of the intent aimed at the choice. The
 * history is reread on every listing and only ever appended to.
 */
package com.mivorio.dev111812.app542566;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The apps that take a share intent, ordered by how often each was chosen. Each choice is added
 * as a line (the app's component) to the history file. One model serves each history file.
 */
final class ShareTargetModel {
	/**
	 * Guarded by its own lock in get; entries are never removed.
	 */
	private static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

	private Context context;
	private final String historyFileName;
	private Intent intent;
	private AvailabilityCheck availabilityCheck;

	private ShareTargetModel(String historyFileName) {
		this.historyFileName = historyFileName;
	}

	static ShareTargetModel get(Context context, String historyFileName) {
		synchronized (models) {
			ShareTargetModel model = models.get(historyFileName);
			if (model == null) {
				model = new ShareTargetModel(historyFileName);
				models.put(historyFileName, model);
			}
			// The application context replaces any earlier one on each get, so the shared model
			// holds no page.
			model.context = context.getApplicationContext();
			return model;
		}
	}

	void setIntent(Intent intent) {
		this.intent = intent;
	}

	void setAvailabilityCheck(AvailabilityCheck availabilityCheck) {
		this.availabilityCheck = availabilityCheck;
	}

	/**
	 * Returns the share intent aimed at the app at the index, and records the choice; null when
	 * sharing isn't available.
	 */
	Intent chooseActivity(int index) {
		// availabilityCheck must be set first; otherwise this line throws NullPointerException.
		if (!availabilityCheck.isAvailable()) {
			return null;
		}
		// The list is rebuilt and re-sorted here, so index must match the order the caller saw.
		ResolveInfo activity = activities().get(index);
		ComponentName component = new ComponentName(activity.activityInfo.packageName, activity.activityInfo.name);
		record(component.flattenToString());
		// new Intent(intent) copies the share intent, so the stored one gains no component.
		return new Intent(intent).setComponent(component);
	}

	/** The apps that take the intent, the most chosen first. */
	List<ResolveInfo> activities() {
		// With no intent yet, the list is empty.
		if (intent == null) {
			return new ArrayList<ResolveInfo>();
		}
		List<ResolveInfo> activities = new ArrayList<ResolveInfo>(context.getPackageManager().queryIntentActivities(intent, 0));
		final Map<String, Integer> counts = readHistory();
		Collections.sort(activities, new Comparator<ResolveInfo>() {
			@Override
			public int compare(ResolveInfo a, ResolveInfo b) {
				// Descending by count: counts A=3 and B=1 give compare(A,B) = 1-3 = -2, so A comes
				// first; Collections.sort is stable, so ties keep the package manager's order.
				return count(counts, b) - count(counts, a);
			}
		});
		return activities;
	}

	private static int count(Map<String, Integer> counts, ResolveInfo activity) {
		Integer count = counts.get(new ComponentName(activity.activityInfo.packageName, activity.activityInfo.name).flattenToString());
		return count == null ? 0 : count;
	}

	private Map<String, Integer> readHistory() {
		Map<String, Integer> counts = new HashMap<String, Integer>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.openFileInput(historyFileName), "UTF-8"));
			try {
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					Integer count = counts.get(line);
					// Each line is one choice: lines A, B, A give A=2 and B=1.
					counts.put(line, count == null ? 1 : count + 1);
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			// No history yet: every app counts 0.
		}
		return counts;
	}

	private void record(String component) {
		try {
			OutputStream out = context.openFileOutput(historyFileName, Context.MODE_APPEND);
			try {
				// The newline keeps each component on its own line for readHistory.
				out.write((component + "\n").getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// The choice still goes ahead, unrecorded.
		}
	}
}
