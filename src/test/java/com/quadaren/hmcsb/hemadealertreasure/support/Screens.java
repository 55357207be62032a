/*
 * Static helpers that find views in a live view tree by shown text or by id and act on them as a
 * user would: click, touch at window coordinates, scroll lists row by row, and check that views
 * have a size and a place on screen. Every search walks the tree through collect(), depth first
 * with a parent before its children, so "first" means first in layout order; most matchers require
 * isShown(), which excludes anything inside a hidden parent. Actions end in AppDriver.settle(),
 * directly or through click(), and tap() and tapRow() then finish any drawer that started opening,
 * since Robolectric draws no frames. A failed lookup reports dump() of the screen.
 */
package com.quadaren.hmcsb.hemadealertreasure.support;

import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.click;
import static com.quadaren.hmcsb.hemadealertreasure.support.AppDriver.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.ModelActivity;
import com.quadaren.hmcsb.hemadealertreasure.mvp.view.activity.SelectBrandActivity;

import java.util.ArrayList;
import java.util.List;

/** Finding and tapping views on the app's screens, as a user sees them. */
public final class Screens {

    private Screens() {
    }

    /** Hands a finished screen's result back to the screen that opened it. */
    public static void deliver(Activity caller, Activity done) {
        // Only a screen that has called finish() can be delivered. receiveResult uses done's own
        // intent to find the request code the caller used when it started it, then runs the
        // caller's onActivityResult with done's result code and data.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
    }

    /** On the brand page a form opened: picks the brand, its series and the model, and hands the pick back to the form. */
    public static void pickModel(Activity form, SelectBrandActivity brand, String make, String series, String model) {
        // Tapping the series opens ModelActivity, which next() builds; tapping the model finishes
        // it.
        tap(find(brand.getWindow().getDecorView(), make));
        tap(find(brand.getWindow().getDecorView(), series));
        ModelActivity models = AppDriver.next(ModelActivity.class);
        tap(find(models.getWindow().getDecorView(), model));
        // The order matters: the brand page finishes only after it receives the model's result,
        // and deliver() asserts that each screen is finishing.
        deliver(brand, models);
        deliver(form, brand);
    }

    /** Clicks the whole list row that holds the view. */
    public static void tapRow(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // The root is taken before the click because afterwards the row may be detached, and
        // getRootView() on it would give only the row.
        View window = v.getRootView(); // the row may be rebound (detached) by the click
        click(v);
        finishDrawers(window);
    }

    /** Clicks the nearest view (itself or an ancestor) that reacts to clicks. */
    public static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        View window = v.getRootView(); // the row may be rebound (detached) by the click
        click(v);
        finishDrawers(window);
    }

    /**
     * Scrolls the page until the view shows whole, as a swipe would, and touches its middle; fails
     * unless it shows there with a size (a text: tall enough for a line of its words).
     */
    public static void touch(View v) {
        // With immediate set to true, the parents scroll without animation so the whole rectangle
        // of the view comes into sight.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        android.graphics.Rect seen = new android.graphics.Rect();
        // A text must be at least one line plus its vertical padding tall; for example, a line
        // height of 40 with 10 px padding above and below needs 60 px. Any other view needs 1 px.
        int need = v instanceof TextView ? ((TextView) v).getLineHeight() + v.getPaddingTop() + v.getPaddingBottom() : 1;
        // A visible rectangle as wide and as tall as the view means that no parent or screen edge
        // clips any part of it.
        assertTrue((v instanceof TextView ? ((TextView) v).getText() : v) + " is not shown whole", v.isShown() && v.getHeight() >= need
                && v.getGlobalVisibleRect(seen) && seen.width() == v.getWidth() && seen.height() == v.getHeight());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The middle in window coordinates, which the root view expects: a 200 px wide view at x
        // 100 is touched at x 200.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View window = v.getRootView();
        // DOWN and UP 50 ms apart at the same point go through the real touch path, so whatever
        // view lies at that point receives them, and not necessarily v.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Fails unless each view is shown with a size, as a user must see it to fill it in or tap it. */
    public static void sized(Activity a, int... ids) {
        for (int id : ids) {
            View v = a.findViewById(id);
            assertTrue(a.getResources().getResourceEntryName(id) + " has no size on screen", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    /** Fails unless each of the words is shown in a view with a size. */
    public static void shows(View root, String... words) {
        for (String w : words) {
            View v = find(root, w);
            // find() may have scrolled a list to reach the word, so the check applies to where it
            // ends up.
            assertTrue("\"" + w + "\" has no size on screen", v.getWidth() > 0 && v.getHeight() > 0);
        }
    }

    /**
     * A drawer slides open on draw frames, which Robolectric does not draw: ends the slide of each
     * drawer the app is opening, as the user would see it after the animation.
     */
    public static void finishDrawers(View v) {
        if (v instanceof android.support.v4.widget.DrawerLayout) {
            android.support.v4.widget.DrawerLayout drawers = (android.support.v4.widget.DrawerLayout) v;
            for (int i = 0; i < drawers.getChildCount(); i++) {
                View child = drawers.getChildAt(i);
                try {
                    // openState is a private field of DrawerLayout's layout params, read through
                    // reflection.
                    java.lang.reflect.Field state = child.getLayoutParams().getClass().getDeclaredField("openState");
                    state.setAccessible(true);
                    if ((state.getInt(child.getLayoutParams()) & 2) != 0) { // FLAG_IS_OPENING
                        // Opening without animation puts the drawer directly in its final, fully
                        // open position.
                        drawers.openDrawer(child, false);
                        child.setVisibility(View.VISIBLE); // as the slide's first frame does
                        settle();
                    }
                } catch (ReflectiveOperationException e) {
                    // not a drawer child
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) finishDrawers(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The search matches shown views only and returns the first one in layout order.
     */
    public static View first(View root, int id) {
        List<View> out = new ArrayList<>();
        collect(root, v -> v.getId() == id && v.isShown(), out);
        assertFalse("no shown view " + id + " in " + dump(root), out.isEmpty());
        return out.get(0);
    }

    /** The first shown view with this text; fails with what is on screen. */
    public static View find(View root, String text) {
        // Shown texts are searched first; lists are scrolled only when nothing matches. Matching
        // uses contains, so "5" also finds "15万".
        List<View> found = texts(root, text);
        if (found.isEmpty()) found = scrolledTo(root, text);
        assertFalse("no \"" + text + "\" in " + dump(root), found.isEmpty());
        return found.get(0);
    }

    /** Whether the text is on screen, or shows once a list on screen is scrolled to it. */
    public static boolean has(View root, String text) {
        // Unlike find(), a miss is not a failure here, though the lists may be left scrolled.
        return !texts(root, text).isEmpty() || !scrolledTo(root, text).isEmpty();
    }

    /** Whether a shown label with this text touches the shown value's box (beside, under or over it). */
    public static boolean labelled(View value, String label) {
        int[] v = box(value);
        for (View l : texts(value.getRootView(), label)) {
            int[] r = box(l);
            // A gap is negative when the two boxes overlap along that axis. A match needs the
            // boxes to overlap along one axis and to be within 2 px along the other. For example,
            // a value at (100,50,300,90) and a label at (20,50,98,90) give gapX 2 and gapY -40,
            // which counts as labelled.
            int gapX = Math.max(r[0] - v[2], v[0] - r[2]), gapY = Math.max(r[1] - v[3], v[1] - r[3]);
            // The value is skipped, since its own text may contain the label, and both boxes must
            // have a positive size.
            if (l != value && r[2] > r[0] && r[3] > r[1] && v[2] > v[0] && v[3] > v[1]
                    && Math.max(gapX, gapY) <= 2 && Math.min(gapX, gapY) < 0) return true;
        }
        return false;
    }

    /** Whether the views show side by side, left to right, on one line. */
    public static boolean inRow(View root, int... ids) {
        int[] last = null;
        for (int id : ids) {
            View v = root.findViewById(id);
            int[] b = box(v);
            // Each view must be shown with a size, have the same top as the one before it, and
            // start at or after that one's right edge. For example, (0,100,200,140) followed by
            // (200,100,...) passes, while a top of 101 fails.
            if (!v.isShown() || b[2] <= b[0] || b[3] <= b[1] || last != null && (b[1] != last[1] || b[0] < last[2])) return false;
            last = b;
        }
        return true;
    }

    /** left, top, right, bottom on screen */
    public static int[] box(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[] {at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()};
    }

    /** Scrolls each list on screen row by row, as a user would, until a row shows the text. */
    public static List<View> scrolledTo(View root, String text) {
        List<View> lists = new ArrayList<>();
        // Only lists that are shown and have height are scrolled; a list without an adapter counts
        // as holding no items.
        collect(root, v -> v instanceof android.support.v7.widget.RecyclerView && v.isShown() && v.getHeight() > 0, lists);
        for (View v : lists) {
            android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
            int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            for (int i = 0; i < n; i++) {
                // Measuring and laying out at the list's current size binds the rows for the new
                // position at once, without waiting for a layout pass. The list stays scrolled
                // where the text is found, or at its last item when it is not.
                rv.scrollToPosition(i);
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
                List<View> found = texts(rv, text);
                if (!found.isEmpty()) return found;
            }
        }
        return new ArrayList<>();
    }

    public static List<View> texts(View root, String text) {
        List<View> out = new ArrayList<>();
        // EditText and Button are TextViews too, so typed values and button captions also match.
        collect(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text), out);
        return out;
    }

    public static String dump(View root) {
        List<View> out = new ArrayList<>();
        // Shown non-empty texts and shown lists are listed in tree order; each list is summed up
        // by its id name, item count, bound rows and height.
        collect(root, v -> v.isShown() && (v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof android.support.v7.widget.RecyclerView), out);
        StringBuilder sb = new StringBuilder();
        for (View v : out) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append(" | ");
            } else {
                android.support.v7.widget.RecyclerView rv = (android.support.v7.widget.RecyclerView) v;
                // A list without an id is named by android.R.id.list, because looking up the name
                // of View.NO_ID throws.
                sb.append("[list ").append(v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? android.R.id.list : v.getId()))
                        .append(" items=").append(rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                        .append(" rows=").append(rv.getChildCount()).append(" h=").append(v.getHeight()).append("] ");
            }
        }
        return sb.toString();
    }

    public static void collect(View v, java.util.function.Predicate<View> p, List<View> out) {
        // A parent is tested before its children, and hidden groups are still searched; only the
        // predicate decides what is kept.
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), p, out);
        }
    }
}
