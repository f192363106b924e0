/*
 * Process-wide holder of a stack of activities, created lazily through Holder.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public Stack<Activity> activities;

    public static final class Holder {
        public static ActivityStack INSTANCE = new ActivityStack();
    }

    public ActivityStack() {
        activities = new Stack<>();
    }

}
