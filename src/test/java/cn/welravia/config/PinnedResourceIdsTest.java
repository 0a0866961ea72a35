/*
 * Compares every hard-coded id in four ResourceIds tables with the value aapt put in the app's R
 * classes. TYPES maps each nested table class name to the R type it mirrors, and nested classes
 * missing from the map are skipped. A second test checks that the CircleImageView styleable array
 * holds the attr ids at its pinned indices.
 */
package cn.welravia.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Every numeric id that the ResourceIds tables hard-code equals the id aapt gave that resource. */
public class PinnedResourceIdsTest {

	/**
	 * Several nested class names map to one R type; for example, ColorRes and ColorIds both map to
	 * color.
	 */
	private static final Map<String, String> TYPES = new HashMap<String, String>();
	static {
		String[][] pairs = { { "ColorRes", "color" }, { "ColorIds", "color" },
				{ "Attr", "attr" }, { "Layout", "layout" }, { "LayoutRes", "layout" }, { "LayoutIds", "layout" },
				{ "Id", "id" }, { "IdRes", "id" }, { "ViewIds", "id" },
				{ "DrawableRes", "drawable" }, { "DrawableIds", "drawable" }, { "StringRes", "string" },
				{ "StringIds", "string" }, { "Style", "style" }, { "StyleIds", "style" }, { "Anim", "anim" },
				{ "AnimIds", "anim" }, { "RawRes", "raw" }, { "RawIds", "raw" }, { "DimenRes", "dimen" },
				{ "XmlIds", "xml" }, { "ArrayIds", "array" } };
		for (String[] pair : pairs) {
			TYPES.put(pair[0], pair[1]);
		}
	}

	@Test
	public void everyPinnedIdEqualsTheGeneratedId() throws Exception {
		int checked = 0;
		for (Class<?> table : new Class<?>[] { cn.welravia.config.ResourceIds.class,
				com.example.resource.ResourceIds.class, com.example.res.ResourceIds.class,
				cn.welravia.wisdom.city.resource.AppResourceIds.class }) {
			for (Class<?> nested : table.getDeclaredClasses()) {
				String type = TYPES.get(nested.getSimpleName());
				if (type == null) {
					continue; // styleable indices and arrays are positions, not ids
				}
				// The R type class is loaded by its binary name, with $ before the nested type,
				// always from the cn.welravia.wisdom.ivr package.
				Class<?> r = Class.forName("cn.welravia.wisdom.ivr.R$" + type);
				for (Field field : nested.getDeclaredFields()) {
					// Only static int fields are compared; int[] and other fields are passed over.
					if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
						continue;
					}
					int pinned = field.getInt(null);
					// A name missing from that R type makes getField throw NoSuchFieldException
					// and fail the test. The assert message names the table, the nested class and
					// the field.
					assertEquals(table.getName() + "." + nested.getSimpleName() + "." + field.getName(),
							r.getField(field.getName()).getInt(null), pinned);
					checked++;
				}
			}
		}
		// Guards against a pass that checked nothing, for example if no nested class name matched
		// TYPES.
		assertTrue(checked > 700);
	}

	@Test
	public void styleableArraysHoldTheGeneratedAttrIds() throws Exception {
		Class<?> attr = Class.forName("cn.welravia.wisdom.ivr.R$attr");
		// The array holds attr ids, and the pinned constants are positions in that array.
		int[] circle = cn.welravia.config.ResourceIds.ArrayStyleable.CircleImageView;
		assertEquals(attr.getField("border_width").getInt(null),
				circle[cn.welravia.config.ResourceIds.ArrayStyleable.CircleImageView_border_width]);
		assertEquals(attr.getField("border_color").getInt(null),
				circle[cn.welravia.config.ResourceIds.ArrayStyleable.CircleImageView_border_color]);
	}
}
