/*
 * Process-wide registry of activities kept as weak references on a stack, so registering an
 * activity does not keep it alive. Callers push an activity when it starts and remove or pop it
 * when it ends. The finish methods walk the stack and call finish on live matches that are not yet
 * destroyed. Lookups compare exact runtime classes, so subclasses never match.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityHelper {

    private Stack<WeakReference<Activity>> mStack = new Stack<>();

    private ActivityHelper() {
    }

    /**
     * Holder class: the instance is created by class initialisation on the first getInstance call.
     */
    private static class Singleton {
        static final ActivityHelper INSTANCE = new ActivityHelper();
    }

    public static ActivityHelper getInstance() {
        return Singleton.INSTANCE;
    }

    public void push(Activity activity) {
        mStack.push(new WeakReference<Activity>(activity));
    }

    /**
     * Throws EmptyStackException when nothing is registered.
     */
    public void pop() {
        mStack.pop();
    }

    public int count() {
        return mStack.size();
    }

    public void remove(Activity activity) {
        if (activity == null) return;

        for (WeakReference<Activity> ref : mStack) {
            if (activity == ref.get()) {
                // Breaking right after the removal keeps the for-each loop from going on over the
                // changed stack, so only the first matching entry is removed.
                mStack.remove(ref);
                break;
            }
        }
    }

    public void clearAll() {
        mStack.removeAllElements();
    }

    public void finishAll() {
        finishAllExceptIt(null);
    }

    /**
     * Finishes every live instance of exactly this class, not just the top one. Their entries stay
     * on the stack.
     */
    public void finish(Class<? extends Activity> clazz) {
        for (WeakReference<Activity> ref : mStack) {
            Activity activity = ref.get();

            if (activity != null && activity.getClass() == clazz) {
                if (!activity.isDestroyed()) {
                    activity.finish();
                }
            }
        }
    }

    public void finishAllExceptIt(Class<? extends Activity> clazz) {
        // iterator removal keeps the loop valid when cleared references are dropped
        Iterator<WeakReference<Activity>> iterator = mStack.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> ref = iterator.next();
            Activity activity = ref.get();

            if (activity != null) {
                // A null class excludes nothing, which is how finishAll finishes every live
                // activity.
                if (clazz != null && clazz == activity.getClass()) {
                    continue;
                }

                if (!activity.isDestroyed()) {
                    activity.finish();
                }
            } else {
                // Only entries whose activity has been garbage-collected are dropped here. Entries
                // for finished activities stay until they are removed.
                iterator.remove();
            }
        }
    }

    public boolean containes(Class<? extends Activity> clazz) {
        for (WeakReference<Activity> ref : mStack) {
            Activity activity = ref.get();

            if (activity != null && activity.getClass() == clazz) {
                return true;
            }
        }

        return false;
    }

    @Deprecated
    public Activity current() {
        // Throws EmptyStackException on an empty stack, and returns null if the top activity has
        // been garbage-collected.
        return mStack.peek().get();
    }
}
