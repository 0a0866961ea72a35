/*
 * Checks how the custom scroll view, pager and layout decide whether to take a touch from their
 * children, and how tall the list and grid that do not scroll measure. drag feeds a view one down,
 * move and up gesture through onInterceptTouchEvent and reports only the decision made on the
 * move. rows builds an adapter of fixed-height rows so the expected heights can be worked out by
 * hand. The pager's intercept type does not outlast a gesture, so a type must be set again before
 * each drag it should govern.
 */
package cn.welravia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import testsupport.AppTest;

public class WidgetRulesTest extends AppTest {

	/** A gesture from the middle of the view: whether the view takes the move from its children. */
	private static boolean drag(ViewGroup view, float dx, float dy) {
		// The down starts the gesture at (100, 100), so the move's offsets are measured from that
		// point.
		view.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// The move comes 10 ms after the down and lands at (100 + dx, 100 + dy), so dx and dy
		// alone set the direction being judged.
		boolean taken = view.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
		// The up closes the gesture; the checks below show that its end is also what returns the
		// pager to its default type.
		view.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
		return taken;
	}

	private static ArrayAdapter<Integer> rows(final Context context, int count) {
		// The Integer[count] array holds only nulls and only fixes getCount at count; getView
		// ignores the items, and the resource id 0 is never inflated because getView is
		// overridden.
		return new ArrayAdapter<Integer>(context, 0, new Integer[count]) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = new View(context);
				// Every row is 50 pixels tall, so six rows measure 300 and five items in two
				// columns, which make three rows, measure 150.
				row.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 50));
				return row;
			}
		};
	}

	@Test
	public void interceptViewsFollowTheirTypeAndNoScrollListsMeasureEveryRow() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		InterceptScrollView scroll = new InterceptScrollView(activity);
		View content = new View(activity);
		// Content at least 1000 pixels tall inside a scroll view 200 pixels high gives it room to
		// scroll vertically.
		content.setMinimumHeight(1000);
		scroll.addView(content);
		InterceptViewPager pager = new InterceptViewPager(activity);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return 3;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = new View(activity);
				container.addView(page);
				return page;
			}
		});
		LinearLayout root = new LinearLayout(activity);
		root.addView(scroll, new LinearLayout.LayoutParams(200, 200));
		root.addView(pager, new LinearLayout.LayoutParams(200, 200));
		activity.setContentView(root);
		// Running the main looper lets the content view be laid out before any gesture is sent.
		shadowOf(Looper.getMainLooper()).idle();

		// vertical (the scroll view's type): a mostly sideways drag is left to the children
		assertTrue(drag(scroll, 0, -100));
		// dx is -150 against dy -100, so the sideways part is larger and the scroll view leaves
		// the gesture to its children.
		assertFalse(drag(scroll, -150, -100));
		// transverse (the pager's): sideways is its own, mostly upright is not
		assertTrue(drag(pager, -100, 0));
		// dy -100 outweighs dx -30, so this mostly upright drag is not the pager's.
		assertFalse(drag(pager, -30, -100));
		pager.setIntercept(InterceptType.INTERCEPT_VERTICAL);
		assertFalse(drag(pager, -100, 0));
		// the gesture's end restores transverse; right-transverse leaves rightward drags only
		assertTrue(drag(pager, -100, 0));
		pager.setIntercept(InterceptType.INTERCEPT_RIGHT_TRANSVERSE);
		assertFalse(drag(pager, 100, 0));
		// Set again because the previous drag's end reset the type.
		pager.setIntercept(InterceptType.INTERCEPT_RIGHT_TRANSVERSE);
		assertTrue(drag(pager, -100, 0));
		pager.setNoTouch(true);
		// With no-touch set, the pager takes even an upright drag.
		assertTrue(drag(pager, 0, -100));
		// The layout already takes the gesture at its down event, before any move.
		assertTrue(new NoTouchRelativeLayout(activity).onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

		// the no-scroll lists take the height of all their rows, whatever the space offered
		int width = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST);
		ListNoScrollView list = new ListNoScrollView(activity);
		// With no divider, the height is the row count times 50 only: 6 × 50 = 300, three times
		// the 100 offered under AT_MOST.
		list.setDividerHeight(0);
		list.setAdapter(rows(activity, 6));
		list.measure(width, height);
		assertEquals(300, list.getMeasuredHeight());
		GridNoScrollView grid = new GridNoScrollView(activity);
		// Five items in two columns make three rows: 3 × 50 = 150.
		grid.setNumColumns(2);
		grid.setAdapter(rows(activity, 5));
		grid.measure(width, height);
		assertEquals(150, grid.getMeasuredHeight());
	}
}
