/*
 * Checks the drawable and e_2 id tables in four JUnit tests. The first shows that chosen drawable
 * ids work as switch case labels, and the second that javac rejects ic_nav_back as one. The third
 * checks that every e_2 field equals the drawable field of the same name, and the fourth that in
 * each table the values are distinct and rise with the sorted field names. The reflective helper
 * ids feeds the last two tests with a name-sorted map of each table's static int fields.
 */
package com.lt.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import g.e.a.a.e_2;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.Test;

public class DrawableIdsTest {

  /** Case labels only compile for constants, so these ids are copied into this class. */
  @Test
  public void callerGetsDrawableIdsAsConstants() {
    assertEquals("first", label(2131165190));
    assertEquals("md_nav_back", label(2131165370));
    assertEquals("last", label(2131165439));
    // 2131165279 matches none of the three cases, so the default branch returns none.
    assertEquals("none", label(2131165279));
  }

  private static String label(int id) {
    switch (id) {
      case drawable.abc_ab_share_pack_mtrl_alpha:
        return "first";
      case drawable.md_nav_back:
        return "md_nav_back";
      case drawable.tooltip_frame_light:
        return "last";
      default:
        return "none";
    }
  }

  /** ic_nav_back is read at run time, in its alphabetical place, apart from md_nav_back. */
  @Test
  public void icNavBackIsReadAtRunTime() {
    assertEquals(2131165323, drawable.ic_nav_back);
    assertNotEquals(drawable.md_nav_back, drawable.ic_nav_back);
    assertTrue(drawable.ic_mtrl_chip_close_circle < drawable.ic_nav_back);
    assertTrue(drawable.ic_nav_back < drawable.m3_appbar_background);
    // The source uses ic_nav_back as a case label, so it compiles only if that field is a constant
    // expression.
    String caller = "class Caller { int f(int x) { switch (x) {"
        + " case com.lt.plugin.drawable.ic_nav_back: return 1; } return 0; } }";
    JavaFileObject source =
        new SimpleJavaFileObject(URI.create("string:///Caller.java"), JavaFileObject.Kind.SOURCE) {
          @Override
          public CharSequence getCharContent(boolean ignoreEncodingErrors) {
            return caller;
          }
        };
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // -proc:none skips annotation processing, -cp lets javac resolve com.lt.plugin.drawable from
    // the test classpath, and class files go to the temp directory.
    List<String> options = List.of("-proc:none", "-d", System.getProperty("java.io.tmpdir"),
        "-cp", System.getProperty("java.class.path"));
    // The diagnostic listener drops every message, and call() returns false when compilation
    // fails.
    assertFalse("ic_nav_back must not be a constant expression",
        javac.getTask(null, null, d -> { }, options, null, List.of(source)).call());
  }

  /** Each e_2 id is the drawable id of the same name. */
  @Test
  public void e2GivesTheDrawableIdOfEachName() throws Exception {
    assertEquals(drawable.abc_ab_share_pack_mtrl_alpha, e_2.abc_ab_share_pack_mtrl_alpha);
    assertEquals(drawable.tooltip_frame_light, e_2.tooltip_frame_light);
    for (Map.Entry<String, Integer> id : ids(e_2.class).entrySet()) {
      // getField throws NoSuchFieldException when drawable lacks a name that e_2 declares, which
      // fails the test.
      int drawableId = drawable.class.getField(id.getKey()).getInt(null);
      assertEquals(id.getKey(), drawableId, (int) id.getValue());
    }
  }

  @Test
  public void valuesAreUniqueAndRiseWithTheNames() throws Exception {
    for (Class<?> table : List.of(drawable.class, e_2.class)) {
      Map<String, Integer> ids = ids(table);
      // Equal sizes for the map and the set of its values mean no two fields share an id.
      assertEquals(table.getName(), ids.size(), new HashSet<>(ids.values()).size());
      String previous = null;
      // TreeMap iterates in String order, so each value must exceed the previous name's value,
      // e.g. ic_mtrl_chip_close_circle before ic_nav_back.
      for (Map.Entry<String, Integer> id : ids.entrySet()) {
        if (previous != null) {
          assertTrue(id.getKey() + " after " + previous, ids.get(previous) < id.getValue());
        }
        previous = id.getKey();
      }
    }
  }

  /** The static int fields of a table, sorted by name. */
  private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
    Map<String, Integer> ids = new TreeMap<>();
    for (Field field : table.getDeclaredFields()) {
      // Non-static and non-int fields are skipped, so getInt(null) reads only static int fields.
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
        ids.put(field.getName(), field.getInt(null));
      }
    }
    return ids;
  }
}
