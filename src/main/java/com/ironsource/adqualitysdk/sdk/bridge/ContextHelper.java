/*
 * Walks the ContextWrapper chain from a view's context and, when that finds no activity, from the
 * context of the view's content child.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the activity a view belongs to, through the context wrappers around its context. A window's
 * root view may have a context of its own (the decor's), so for a root the content view's context
 * is asked as well.
 */
final class ContextHelper {

    private ContextHelper() {
    }

    static Activity findActivity(View view) {
        Activity activity = findActivity(view.getContext());
        if (activity == null) {
            View content = view.findViewById(android.R.id.content);
            // Skipped when the view is itself the content view, whose context was just checked.
            if (content != null && content != view) {
                activity = findActivity(content.getContext());
            }
        }
        return activity;
    }

    private static Activity findActivity(Context context) {
        // Ends at the first context that is not a wrapper, such as a non-wrapper base context, and
        // returns null; a null base context also ends the loop, since instanceof is false for
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
