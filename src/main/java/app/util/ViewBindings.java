/*
 * Collects small static helpers and a few single-method interface implementations behind one
 * class. The helpers cover color blending, zig-zag decoding, null and range checks, placeholder
 * formatting, shadow-drawable updates, chart inset arithmetic, resuming continuations, SQLite
 * table checks and database file permissions, packet timestamps and named-group merging. The chart
 * helpers work as a chain: computeItemInset picks computeStartInset or computeEndInset by
 * orientation, and both call computeItemOffset along the orientation axis. The only shared state
 * is the static constants and instances, none of which is written after class initialization.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.f1_2;
import androidx.lifecycle.g0_2;

import b1.v;

import app.measurement.e8_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.we.teamcare.R;

import ed.c0_2;
import ed.l0_2;
import ed.v0_2;
import ed.x0_2;

import f7.e0_2;

import g5.j2_2;
import g5.k2_2;
import g5.l2_2;
import g5.y2_2;

import i0.y_2;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import jd.o_2;

import u6.r0_2;
import u6.s0;

import x3.q;

public class ViewBindings implements l5.a_2, j2_2, i8.j_2, o_2, a7.e_2 {
  public static final e0_2 UNDEFINED_SENTINEL = new e0_2("UNDEFINED");
  public static final e0_2 REUSABLE_CLAIMED_SENTINEL = new e0_2("REUSABLE_CLAIMED");
  /**
   * The class declares no instance fields, so these three separate instances differ only by
   * identity.
   */
  public static final ViewBindings SHARED_INSTANCE = new ViewBindings();
  public static final l5.a_2 DEFAULT_INSTANCE = new ViewBindings();
  public static final ViewBindings NO_OP_INSTANCE = new ViewBindings();
  public static final int[] NAME_ID_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
  public static final int[] NAME_TAG_ATTRS = new int[]{android.R.attr.name, android.R.attr.tag};
  public static final int[] DIALOG_ATTRS =
          new int[]{R.attr.DialogSpotColor, R.attr.DialogSpotCount, R.attr.DialogTitleAppearance, R.attr.DialogTitleText};
  /**
   * Twenty attribute ids in alphabetical order: seven for the empty state, nine for the error
   * state and four for the loading state.
   */
  public static final int[] EMPTY_ERROR_LOADING_ATTRS =
          new int[]{
            R.attr.emptyBackgroundColor,
            R.attr.emptyContentTextColor,
            R.attr.emptyContentTextSize,
            R.attr.emptyImageHeight,
            R.attr.emptyImageWidth,
            R.attr.emptyTitleTextColor,
            R.attr.emptyTitleTextSize,
            R.attr.errorBackgroundColor,
            R.attr.errorButtonBackgroundColor,
            R.attr.errorButtonTextColor,
            R.attr.errorContentTextColor,
            R.attr.errorContentTextSize,
            R.attr.errorImageHeight,
            R.attr.errorImageWidth,
            R.attr.errorTitleTextColor,
            R.attr.errorTitleTextSize,
            R.attr.loadingBackgroundColor,
            R.attr.loadingProgressBarColor,
            R.attr.loadingProgressBarHeight,
            R.attr.loadingProgressBarWidth
          };
  public static final int[] CUSTOM_FONT_ATTRS = new int[]{R.attr.customFont};

  public ViewBindings() {
  }

  /**
   * The arguments are ignored, so the result behaves the same as an instance from the no-argument
   * constructor.
   */
  public ViewBindings(int kind, float first, float second) {
  }

  public ViewBindings(i8.c_2 source) {
  }

  /**
   * Scales the overlay color's own alpha by alphaFraction and rounds it before both colors go to
   * b0.d. For example, overlay alpha 200 with fraction 0.5 gives alpha 100.
   */
  public static int withAlpha(int backgroundColor, int overlayColor, float alphaFraction) {
    return b0.d.b(b0.d.e(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction)), backgroundColor);
  }

  /**
   * The unchecked cast is erased, so any Throwable, checked ones included, is thrown without being
   * declared. The RuntimeException return type lets callers write "throw rethrow(e)" so the
   * compiler sees that the branch ends.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable err) throws T {
    throw (T) err;
  }

  /**
   * Maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2. For example, 3 gives 1 ^ -1 = -2. Shifts bind tighter
   * than XOR, so the three variants below compute the same mapping for their types.
   */
  public static long zigZagDecodeLong(long n) {
    return n >>> 1 ^ -(1L & n);
  }

  public static long zigZagDecodeLongValue(long n) {
    return -(n & 1L) ^ n >>> 1;
  }

  public static int zigZagDecodeInt(int n) {
    return n >>> 1 ^ -(n & 1);
  }

  public static int zigZagDecodeIntValue(int n) {
    return -(n & 1) ^ n >>> 1;
  }

  /**
   * min is tested first, so when min > max the result is min for values below it. For example,
   * clamp(5, 10, 0) returns 10.
   */
  public static int clamp(int value, int min, int max) {
    if (value < min) {
      return min;
    }
    if (value > max) {
      return max;
    }
    return value;
  }

  /**
   * Two nulls compare equal, and a null first argument with a non-null second gives false.
   * Otherwise the result depends on first.equals alone.
   */
  public static boolean safeEquals(Object first, Object second) {
    if(first == second) {
      return true;
    } else if(first != null && first.equals(second)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * A null template becomes the text "null". Each argument is stringified into the args array
   * itself, so an array passed by the caller is overwritten with strings. A toString that throws
   * is logged and replaced by a marker naming the class, identity hash and exception.
   */
  public static String lenientFormat(String template, Object... args) {
    template = String.valueOf(template);
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      try {
        arg = String.valueOf(arg);
      } catch (Exception e) {
        String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
        Logger.getLogger("com.google.common.base.Strings")
                .log(Level.WARNING, "Exception during lenientFormat for " + identity, e);
        arg = "<" + identity + " threw " + e.getClass().getName() + ">";
      }
      args[i] = arg;
    }

    StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
    int templateStart = 0;
    int argIndex = 0;
    while (argIndex < args.length) {
      // Only "%s" is recognized, and any other percent sequence is copied as is. For example, ("a
      // %s b %s", 1) gives "a 1 b %s", and ("x", 1, 2) gives "x [1, 2]".
      int placeholder = template.indexOf("%s", templateStart);
      if (placeholder == -1) {
        break;
      }
      builder.append(template, templateStart, placeholder);
      builder.append(args[argIndex++]);
      templateStart = placeholder + 2;
    }
    builder.append(template, templateStart, template.length());

    // Arguments without a matching placeholder are appended in square brackets
    if (argIndex < args.length) {
      builder.append(" [");
      builder.append(args[argIndex++]);
      while (argIndex < args.length) {
        builder.append(", ");
        builder.append(args[argIndex++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }

  /**
   * Does nothing unless the drawable has an elevation overlay whose flag a is set. It then sums
   * the value y_2.h.i gives for each View ancestor, stopping at the first parent that is not a
   * View. The drawable is refreshed only when that sum changed.
   */
  public static void updateElevationFromParents(View view, ShadowDrawable drawable) {
    d6.a_2 overlay = drawable.drawableState.elevationOverlay;
    if (overlay != null && overlay.a) {
      float parentElevation = 0.0F;
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
        View parentView = (View) parent;
        WeakHashMap<View, i0.e0_2> registry = y_2.a;
        parentElevation += y_2.h.i(parentView);
      }
      ShadowDrawable.ShadowState state = drawable.drawableState;
      if (state.parentElevation != parentElevation) {
        state.parentElevation = parentElevation;
        drawable.refresh();
      }
    }
  }

  /**
   * Only clipOffset affects the path. It becomes the start point (clipOffset, 0).
   */
  public void applyClipOffset(float clipOffset, float contentOffset, float dpi, PathBuilder canvas) {
    canvas.moveTo(clipOffset, 0.0F);
  }

  public void drawShadowPlaceholder(PathBuilder canvas, float contentOffset, float dpi, float clipOffset) {
    throw null;
  }

  /**
   * Returns the raw data word of the attribute j6.b_2.a resolved, or defaultVal when it resolves
   * nothing.
   */
  public static int resolveAttrDataOrDefault(Context ctx, int attr, int defaultVal) {
    TypedValue typedValue = j6.b_2.a(ctx, attr);
    if(typedValue == null) {
      return defaultVal;
    } else {
      return typedValue.data;
    }
  }

  /**
   * Resolves against the view's own Context and passes the view's canonical class name to
   * j6.b_2.c. That name is null for anonymous and local classes.
   */
  public static int resolveColorForView(View view, int colorAttr) {
    return j6.b_2.c(view.getContext(), colorAttr, view.getClass().getCanonicalName());
  }

  /**
   * Searches only below the view, never the view itself, so a plain View returns null even when
   * its own id matches. The first child, in index order, whose subtree holds the id wins.
   */
  public static View findViewInChildren(View view, int id) {
    if (!(view instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) view;
    int childCount = group.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Zero passes and only negative values throw.
   */
  public static int requireNonNegative(int value) {
    if (value < 0) {
      throw new IllegalArgumentException();
    }
    return value;
  }

  public static Object checkElementNotNull(Object element, int index) {
    if (element == null) {
      throw new NullPointerException(a0.i_2.o("at index ", index));
    }
    return element;
  }

  /**
   * A null errorMessage gives the message "null".
   */
  public static Object checkNotNull(Object reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /**
   * Continuations that are hd.b_2 go through a dispatch-or-run-here path, and any other
   * continuation is resumed directly with obj.
   */
  public static void resumeWithResult(pc.d iJob, Object obj, vc.l_2 function0, int i) {
    if (iJob instanceof hd.b_2) {
        hd.b_2 cancellableContinuationImpl = (hd.b_2) iJob;
        Object obj2 = l2.h.H0(obj, null);
        // When the dispatcher v reports through d that this context needs dispatching, the
        // converted state goes into x with mode 1. The continuation is then handed to v.c, and
        // nothing runs on this thread.
        boolean needsDispatch = cancellableContinuationImpl.v.d(cancellableContinuationImpl.c());
        if (needsDispatch) {
            cancellableContinuationImpl.x = obj2;
            cancellableContinuationImpl.u = 1;
            cancellableContinuationImpl.v.c(cancellableContinuationImpl.c(), cancellableContinuationImpl);
            return;
        }

        v0_2 loopInstance = v0_2.a;
        c0_2 eventLoop = v0_2.a();
        // If the thread's event loop reports A(), the continuation is queued with w instead of
        // running now.
        if (eventLoop.A()) {
            cancellableContinuationImpl.x = obj2;
            cancellableContinuationImpl.u = 1;
            eventLoop.w(cancellableContinuationImpl);
            return;
        }

        // y(true) pairs with f(true) in the finally block, so the loop state is restored even when
        // resuming throws.
        eventLoop.y(true);
        try {
            l0_2 job = cancellableContinuationImpl.c().get(l0_2.b_2.s);
            boolean cancelled = true;
            // Resumes normally when there is no job or its b() is true. Otherwise the continuation
            // completes with v.j applied to the job's cancellation cause, and an ed.m_2 state
            // first receives that cause through b.a.
            if (job == null || job.b()) {
                cancelled = false;
            } else {
                CancellationException cause = job.n();
                if (obj2 instanceof ed.m_2) {
                    ed.m_2 completedState = (ed.m_2) obj2;
                    completedState.b.a(cause);
                }
                cancellableContinuationImpl.f(v.j(cause));
            }

            if (!cancelled) {
                pc.d delegate = cancellableContinuationImpl.w;
                Object threadState = cancellableContinuationImpl.y;
                pc.f_2 context = delegate.c();
                // Installs the delegate's thread context before resuming and restores oldState
                // afterwards. Restoring is skipped only when an x0_2 is found and
                // clearThreadContext() returns false.
                Object oldState = hd.o_2.b(context, threadState);
                x0_2 undispatched = oldState != hd.o_2.a_5 ? w6.a_2.h(delegate, context, oldState) : null;

                try {
                    // The delegate receives the original obj, not the converted obj2 that the
                    // queued paths store.
                    cancellableContinuationImpl.w.f(obj);
                } finally {
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        hd.o_2.a(context, oldState);
                    }
                }
            }

            // Drains queued work while B() returns true before the loop is released.
            do {
            } while (eventLoop.B());
        } catch (Throwable th) {
            cancellableContinuationImpl.h(th, null);
        } finally {
            eventLoop.f(true);
        }

        return;
    }

    iJob.f(obj);
  }

  /**
   * Despite the name, f is written into the background ShadowDrawable's elevation. Refresh happens
   * only when the value changes, and other backgrounds are left untouched.
   */
  public static void setDrawableAlphaFactor(View view, float f) {
    Drawable drawable = view.getBackground();
    if (drawable instanceof ShadowDrawable) {
      ShadowDrawable shadowDrawable = (ShadowDrawable) drawable;
      ShadowDrawable.ShadowState state = shadowDrawable.drawableState;
      if (state.elevation != f) {
        state.elevation = f;
        shadowDrawable.refresh();
      }
    }

  }

  /**
   * For a horizontal plot the result is the offset to item index plus e. Otherwise it is c,
   * tripled for DROP, plus e. A null config gives 0.
   */
  public static int computeStartInset(v8.a_2 config, int index) {
    v8.a_2 chartPlotInfo = config;
    if(chartPlotInfo == null) {
      return 0;
    } else {
      int timeSize = 0;
      if(chartPlotInfo.b() == v8.b_2.HORIZONTAL) {
        timeSize = computeItemOffset(chartPlotInfo, index);
      } else {
        timeSize = chartPlotInfo.c;
        if(chartPlotInfo.a() == s8.a_2.DROP) {
          timeSize *= 3;
        }
      }
      return timeSize + chartPlotInfo.e;
    }
  }

  /**
   * Mirrors computeStartInset with the axes swapped and f as the added margin. Horizontal plots
   * get c, tripled for DROP, and others get the item offset.
   */
  public static int computeEndInset(v8.a_2 config, int index) {
    int space = 0;
    v8.a_2 chartPlotInfo;

    if(config == null) {
      return 0;
    } else {
      chartPlotInfo = config;
    }

    if(chartPlotInfo.b() == v8.b_2.HORIZONTAL) {
      space = chartPlotInfo.c;
      if(chartPlotInfo.a() == s8.a_2.DROP) {
        space *= 3;
      }
    } else {
      space = computeItemOffset(chartPlotInfo, index);
    }
    return space + chartPlotInfo.f;
  }

  /**
   * Both branches end up as computeItemOffset plus a margin: e for horizontal plots and f
   * otherwise.
   */
  public static int computeItemInset(v8.a_2 config, int index) {
    v8.a_2 plot;
    int inset = 0;
    if(config == null) {
      return inset;
    } else {
      plot = config;
      if(plot.b() == v8.b_2.HORIZONTAL) {
        inset = computeStartInset(plot, index);
      } else {
        inset = computeEndInset(plot, index);
      }
      return inset;
    }
  }

  /**
   * config must not be null. Each item spans 2c + d + 2*(i/2), and the result is the span before
   * item index plus c + i/2. For example, with c=10, i=6, d=20 and index 1, the result is 33 + 13
   * = 46. When index is outside 0..s-1, the sum of all spans is returned, plus 2c for DROP.
   */
  public static int computeItemOffset(v8.a_2 config, int index) {
    v8.a_2 chartStyle = config;
    int itemsCount = config.s;
    int sizePx = chartStyle.c;
    int space = chartStyle.i;
    int itemSize = chartStyle.d;

    int inset = 0;
    for (int i = 0; i < itemsCount; i++) {
      int midSpace = space / 2;
      inset += sizePx + midSpace;
      if (index == i) {
        return inset;
      }
      inset += sizePx + itemSize + midSpace;
    }
    if (chartStyle.a() == s8.a_2.DROP) {
      inset += sizePx * 2;
    }
    return inset;
  }
  /**
   * Returns the same result as safeEquals for every pair of arguments.
   */
  public static boolean objectsEqual(Object first, Object second){
    if (first == second) {
      return true;
    } else if(first == null || !first.equals(second)) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Creates the table when it is missing or the lookup fails, then checks its columns. Required
   * names come from a comma list split without trimming, so "a, b" asks for " b". A duplicate name
   * fails the second time because matches are removed from the set.
   */
  public static void verifyTableColumns(y2_2 monitor, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] addColumnStatements) {
    if (monitor == null) {
      throw new IllegalArgumentException("Monitor must not be null");
    } else {
      Cursor cursor = null;
      boolean tableExists;

      tableReady: {
        createTable: {
          try {
            try {
              cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
              tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
              monitor.A.e("Error querying for table", table, e);
              // Jumps to the create statement after the finally block has closed the cursor, so a
              // failed lookup is treated like a missing table.
              break createTable;
            }
          } finally {
            if (cursor != null) {
              cursor.close();
            }

          }

          if (tableExists) {
            break tableReady;
          }
        }

        database.execSQL(createSql);
      }

      HashSet columns;
      try {
        columns = new HashSet();
        // LIMIT 0 returns no rows but still reports the column names. Capacity 22 is the length of
        // the two fixed pieces, 14 + 8.
        Cursor columnCursor = database.rawQuery(new StringBuilder(table.length() + 22).append("SELECT * FROM ").append(table).append(" LIMIT 0").toString(), null);

        String[] required;
        int i;
        int j;
        try {
          Collections.addAll(columns, columnCursor.getColumnNames());
        } finally {
          columnCursor.close();
        }

        required = requiredColumns.split(",");
        int requiredCount = required.length;

        for(i = 0; i < requiredCount; ++i) {
          String column = required[i];
          if (!columns.remove(column)) {
            // Capacity 35 covers the two fixed pieces, 6 + 29 characters.
            StringBuilder message = (new StringBuilder(35 + table.length() + String.valueOf(column).length())).append("Table ").append(table).append(" is missing required column: ").append(column);
            throw new SQLiteException(message.toString());
          }
        }

        // Pairs of column name and the statement that adds it when missing
        if (addColumnStatements != null) {
          // Entries come in pairs, so the array length must be even. A pair's statement runs only
          // when its column is absent.
          for(j = 0; j < addColumnStatements.length; j += 2) {
            if (!columns.remove(addColumnStatements[j])) {
              database.execSQL(addColumnStatements[j + 1]);
            }
          }
        }

        // Columns not named anywhere are only logged and do not fail the check.
        if (!columns.isEmpty()) {
          monitor.A.e("Table has extra columns. table, columns", table, TextUtils.join(", ", columns));
          return;
        }

        return;
      } catch (SQLiteException e) {
        // Catches every SQLiteException raised after table creation, including the missing-column
        // one above, logs it through x.d and rethrows it.
        monitor.x.d("Failed to verify columns on table that was just created", table);
        throw e;
      }
    }
  }

  /**
   * Clears read and write for everyone first, then grants them back to the owner only. Reversing
   * the order would strip the owner's bits as well. Failures are logged, never thrown.
   */
  public static void restrictDatabaseFilePermissions(y2_2 monitor, SQLiteDatabase database) {
    if (monitor == null) {
      throw new IllegalArgumentException("Monitor must not be null");
    } else {
      File file = new File(database.getPath());
      if (!file.setReadable(false, false)) {
        monitor.A.c("Failed to turn off database read permission");
      }

      if (!file.setWritable(false, false)) {
        monitor.A.c("Failed to turn off database write permission");
      }

      if (!file.setReadable(true, true)) {
        monitor.A.c("Failed to turn on database read permission for owner");
      }

      if (!file.setWritable(true, true)) {
        monitor.A.c("Failed to turn on database write permission for owner");
      }

    }
  }

  /**
   * The same connection is returned on every path. Only a null hintText is filled, taken from the
   * nearest f1_2 ancestor.
   */
  public static InputConnection setHintFromParent(final InputConnection inputConnection, final EditorInfo outAttrs, View v) {
    if(inputConnection !=null) {
      if(outAttrs.hintText == null) {
        for(ViewParent parent = v.getParent(); parent instanceof View; parent = parent.getParent()) {
          if(parent instanceof f1_2) {
            outAttrs.hintText = ((f1_2) parent).a();
            return inputConnection;
          }
        }
        return inputConnection;
      } else {
        return inputConnection;
      }
    }
    return inputConnection;
  }

  /**
   * Long.MIN_VALUE + 1 is the "no timestamp" result. The value from f() is rejected when bit
   * 0x800000 is set, when bits 8 to 20 differ from event, or when bit 0x20 is clear.
   */
  public static long readPacketTimestamp(q data, int sampleRadio, int event) {
    data.D(sampleRadio);
    if(data.a() < 5) {
      return -9223372036854775807L;
    } else {
      final int pid = data.f();
      if(((pid & 0x800000) != 0)
          || (((pid & 0x1fff00) >> 8) != event)
          || (((pid & 0x20) != 0) ? 1 : 0) == 0) {
        return -9223372036854775807L;
      } else if(data.s() < 7 || data.a() < 7) {
        return -9223372036854775807L;
      } else if(((data.s() & 0x10) == 0x10)) {
        // Copies six bytes and advances the offset b by six, yet uses only bytes 0 to 3 and the
        // top bit of byte 4, forming a 33-bit value. For example, bytes 00 00 00 01 80 give 2 + 1
        // = 3.
        byte[] pcrBytes = new byte[6];
        System.arraycopy(data.a, data.b, pcrBytes, 0, 6);
        data.b += 6;
        return (((long)pcrBytes[0] & 0xFF) << 25)
                | (((long)pcrBytes[1] & 0xFF) << 17)
                | (((long)pcrBytes[2] & 0xFF) << 9)
                | (((long)pcrBytes[3] & 0xFF) << 1)
                | (((long)pcrBytes[4] & 0xFF) >> 7);
      } else {
        return -9223372036854775807L;
      }
    }
  }

  /**
   * With dest null, a single name returns the map's own group as stored (null if absent), and
   * several names merge into a new r3.f_2. With dest non-null, the named groups are added into
   * dest. Null or empty names return dest unchanged.
   */
  public static r3.f_2 collectNamedGroups(r3.f_2 dest, String[] groupNames, Map namedGroups) {
    if (dest == null) {
      if (groupNames == null) {
        return null;
      }

      if (groupNames.length == 1) {
        return (r3.f_2)namedGroups.get(groupNames[0]);
      }

      if (groupNames.length > 1) {
        r3.f_2 merged = new r3.f_2();
        String[] names = groupNames;
        int count = groupNames.length;

        for(int i = 0; i < count; ++i) {
          String groupName = names[i];
          merged.a((r3.f_2)namedGroups.get(groupName));
        }

        return merged;
      }
    } else {
      if (groupNames != null && groupNames.length == 1) {
        dest.a((r3.f_2)namedGroups.get(groupNames[0]));
        return dest;
      }

      if (groupNames != null && groupNames.length > 1) {
        String[] names = groupNames;
        int count = groupNames.length;

        for(int i = 0; i < count; ++i) {
          String groupName = names[i];
          dest.a((r3.f_2)namedGroups.get(groupName));
        }

        return dest;
      }
    }

    return dest;
  }

  /**
   * The argument must be an s0.a or the cast throws ClassCastException. The result is the first
   * element r0_2 yields, or defaultValue when there is none.
   */
  public static Object firstOrDefault(Iterable iterable, Object defaultValue) {
    s0.c_2 elements = (s0.a) iterable;
    u6.b_2<Object> iterator = new r0_2(elements);
    return iterator.hasNext() ? iterator.next() : defaultValue;
  }

  /**
   * Owners that are androidx.lifecycle.f_2 supply their own extras through j(), and any other
   * owner gets the shared w0.a_2.a_3.b.
   */
  public static final w0.a_2 defaultCreationExtras(g0_2 storeOwner) {
    w0.a_2 extras;
    if (storeOwner instanceof androidx.lifecycle.f_2) {
      extras = ((androidx.lifecycle.f_2)storeOwner).j();
      l2.h.x(extras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
    } else {
      extras = w0.a_2.a_3.b;
    }
    return extras;
  }

  /**
   * A NullPointerException from the platform lookup becomes an UnknownHostException with the
   * original as cause. The outer catch rethrows everything unchanged through rethrow.
   */
  @Override
  public List g(String hostname) {
    l2.h.y(hostname, "hostname");

    try {

      try {
        InetAddress[] addresses = InetAddress.getAllByName(hostname);
        l2.h.x(addresses, "InetAddress.getAllByName(hostname)");
        return cd.g_2.N(addresses);
      } catch (NullPointerException e) {
        UnknownHostException unknownHostException = new UnknownHostException(a0.i_2.s("Broken system behaviour for dns lookup of ", hostname));
        unknownHostException.initCause(e);
        throw unknownHostException;
      }
    } catch (Throwable err) {
      throw rethrow(err);
    }
  }

  /**
   * Returns the boxed integer 403 for every request.
   */
  @Override
  public Object i(l5.g_2 request) {
    Object marker = d8.i_2.b;
    return 403;
  }

  /**
   * Each call gives a new empty map that keeps insertion order.
   */
  @Override
  public Object n() {
    return new LinkedHashMap();
  }

  @Override
  public Object a() {
      k2_2<Long> flag = l2_2.b;
      return e8_2.t.a().l();
  }

  @Override
  public Object f(a7.c_2 container) {
    return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
  }

  /**
   * Type 1 gives AlternateViewBindings, and every other value, 0 included, gives
   * DefaultViewBindings.
   */
  public static ViewBindings create$chart(int type) {
    Object bindings;
      if (type != 0) {
          if (type != 1) {
              return (ViewBindings)(new DefaultViewBindings());
          } else {
           bindings = new AlternateViewBindings();
              return (ViewBindings) bindings;
          }
      } else {
          bindings = new DefaultViewBindings();
          return (ViewBindings) bindings;
      }
  }
}
