/*
 * Static helpers that build text with StringBuilder, write it to logs or TextViews, notify
 * RecyclerView adapters, inflate layouts and fetch an activity's ViewModel store and factory from
 * a fragment. The class has no fields, so no call depends on an earlier one. Many helpers append
 * to a caller's StringBuilder and so leave the added text in it. Null checks go through Kotlin
 * Intrinsics, which throw an exception carrying the given name when the value is null.
 */
package app.ui.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.os.IBinder;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;





public class ViewUtils {
	
	/**
	 * Returns the builder, not a String, so callers can keep appending; a null argument is
	 * appended as "null".
	 */
	public static StringBuilder concatThree(String first, String second, String third){
		StringBuilder sb = 
		new StringBuilder().
		append(first).
		append(second).
		append(third);
		return sb;
	}
	
	/**
	 * Notifies the adapter that all items changed, forcing a full rebind, then returns a new empty
	 * list.
	 */
	public static ArrayList<String> notifyAndCreateList(RecyclerView.Adapter adapter){
		adapter.notifyDataSetChanged();
		ArrayList<String> textList = new ArrayList<String>();
		return textList;
	}
	
	public static void createLists(){
		ArrayList<View> visibleViews = new ArrayList<View>();
		ArrayList<View> toAddViews = new ArrayList<View>();
		ArrayList<View> toRemoveViews = new ArrayList<View>();
	}
	
	/**
	 * A VmPolicy built with no detect calls turns off every process-wide VM check set earlier.
	 */
	public static void notifyAndResetVmPolicy(RecyclerView.Adapter adapter){
		adapter.notifyDataSetChanged();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
	}
	
	public static void logError(String prefix, String suffix, String tag, String message){
		StringBuilder sb = new StringBuilder(prefix).append(suffix);
		Log.e(tag, message);
	}
	
	/**
	 * Shows the builder's whole content, not only the value, e.g. "Count: " plus 3 shows "Count:
	 * 3"; the builder keeps the digit.
	 */
	public static void appendIntToView(StringBuilder builder, int value, TextView view){
		StringBuilder sb = builder.append(value);
		view.setText(sb.toString());
	}
	
	/**
	 * Debug log of earlier builder text followed by the fragment's toString.
	 */
	public static void logFragment(StringBuilder builder, Fragment fragment, String tag){
		StringBuilder sb = builder.append(fragment);
		Log.d(tag, sb.toString());
	}
	
	/**
	 * Mutates the caller's builder, e.g. "id=", 42L and ";" add "id=42;".
	 */
	public static void appendLongParts(StringBuilder builder, String prefix, long value, String suffix){
		StringBuilder sb = builder;
		sb.append(prefix);
		sb.append(value);
		sb.append(suffix);
	}
	
	public static RemoteException createRemoteException(String message, Throwable cause){
		return new RemoteException();
	}
	
	/**
	 * Repeated calls on one builder make the view show all text appended so far.
	 */
	public static void appendToView(StringBuilder builder, String text, TextView view){
		StringBuilder sb = builder.append(text);
		view.setText(sb.toString());
	}
	
	/**
	 * The result exists only in the caller's builder, in argument order.
	 */
	public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth){
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
	}
	
	/**
	 * The warning includes any text the builder held before this call.
	 */
	public static void logWarning(StringBuilder builder, String first, String second, String third, String tag){
		builder.append(first);
		builder.append(second);
		builder.append(third);
		Log.w(tag, builder.toString());
	}
	
	/**
	 * Uses the parent's context for theme and resources; with attachToRoot true and a non-null
	 * root, LayoutInflater returns root, not the new view.
	 */
	public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String name){
		View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
		Intrinsics.checkNotNullExpressionValue(view, name);
		return view;
	}
	
	/**
	 * requireActivity throws IllegalStateException when the fragment is not attached to an
	 * activity.
	 */
	public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, String activityName, String factoryName){
		ComponentActivity activity = fragment.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, activityName);
		ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, factoryName);
		return factory;
	}
	
	/**
	 * The activity's store, not the fragment's, so view models kept there are shared by that
	 * activity's fragments and outlive any one of them.
	 */
	public static ViewModelStore getViewModelStore(Fragment fragment, String activityName, String storeName){
		ComponentActivity activity = fragment.requireActivity();
		Intrinsics.checkNotNullExpressionValue(activity, activityName);
		ViewModelStore store = activity.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, storeName);
		return store;
	}
	
	/**
	 * Recycles the parcel after reading, so the caller must not use it again; returns null if a
	 * null binder was written.
	 */
	public static IBinder readBinderInterface(Parcel parcel){
		IBinder binder = 
		parcel.readStrongBinder();
		parcel.recycle();
		return binder;
	}
	
	/**
	 * Capacity only presizes the buffer, e.g. (16, "page ", 3) gives "page 3".
	 */
	public static String concatWithInt(int capacity, String text, int value){
		StringBuilder sb = new StringBuilder(capacity).append(text).append(value);
		return sb.toString();
	}
	
	/**
	 * E.g. value 15, origin 10, scale 2, offset 5 gives (15-10)*2+5 = 15.
	 */
	public static float scaleOffset(float value, float origin, float scale, float offset){
		return (value - origin) * scale + offset;
	}
	
	/**
	 * Overflow wraps silently, e.g. Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
	 */
	public static int sumFour(int first, int second, int third, int fourth){
		return first + second + third + fourth;
	}
	
	/**
	 * E.g. ("pos ", 2, ":", 7) gives "pos 2:7".
	 */
	public static String concatMixed(int capacity, String prefix, int id1, String separator, int id2){
		StringBuilder sb = new StringBuilder(capacity).append(prefix).append(id1).append(separator).append(id2);
		return sb.toString();
	}
	
	public static String concatWithLong(int capacity, String prefix, long number){
		StringBuilder sb = new StringBuilder(capacity).append(prefix).append(number);
		return sb.toString();
	}
	
	/**
	 * E.g. ("size ", 1024L, " B") gives "size 1024 B"; a negative number keeps its minus sign.
	 */
	public static String concatWithLongSuffix(int capacity, String prefix, long number, String suffix){
		StringBuilder sb = new StringBuilder(capacity).append(prefix).append(number).append(suffix);
		return sb.toString();
	}
	
	/**
	 * toString copies the current text, so later edits do not change the returned string.
	 */
	public static String getTextString(EditText editText, String name){
		Intrinsics.checkNotNullExpressionValue(editText, name);
		return editText.getText().toString();
	}
	
	/**
	 * Returns the builder's full content, including earlier text.
	 */
	public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder builder){
		builder.append(recyclerView);
		return builder.toString();
	}
	
	/**
	 * Calling toString directly makes a null item throw NullPointerException, whereas appending
	 * the object itself would write "null".
	 */
	public static String appendObjectParts(Object item, StringBuilder builder, String first, String second){
		builder.append(item.toString());
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}
	
	/**
	 * Same steps and null behaviour as appendObjectParts.
	 */
	public static String appendItemParts(Object item, StringBuilder builder, String first, String second){
		builder.append(item.toString());
		builder.append(first);
		builder.append(second);
		return builder.toString();
	}

	public static String concatInt(String text, int value){
		return text + value;
	}

	/**
	 * A null uri appears as "null" in the result.
	 */
	public static String concatUri(String text, Uri uri){
		return text + uri;
	}

	public static String concatFragment(String prefix, Fragment fragment, String suffix){
		return prefix + fragment + suffix;
	}

	/**
	 * Multiplies before a truncating divide, e.g. 7, 3, 2, 1 gives 21/2 = 10, plus 1 = 11; a zero
	 * divisor throws ArithmeticException, and a large product can overflow first.
	 */
	public static int scaledSum(int value, int multiplier, int divisor, int offset){
		return value * multiplier / divisor + offset;
	}

	public static String concatTwo(String first, String second){
		return first + second;
	}

	public static String concatStrings3(String first, String second, String third){
		return first + second + third;
	}

	/**
	 * Mutates b and returns everything in it, including any earlier text.
	 */
	public static String appendTwoAndGet(StringBuilder b, String first, String second){
		b.append(first);
		b.append(second);
		return b.toString();
	}

	public static String appendThreeAndGet(StringBuilder b, String first, String second, String third){
		b.append(first);
		b.append(second);
		b.append(third);
		return b.toString();
	}

	public static String appendFourAndGet(StringBuilder b, String first, String second, String third, String fourth){
		b.append(first);
		b.append(second);
		b.append(third);
		b.append(fourth);
		return b.toString();
	}

	/**
	 * Prefixes the suffix with the parser's own description of its current position.
	 */
	public static String appendPositionDescription(XmlPullParser parser, StringBuilder b, String suffix){
		b.append(parser.getPositionDescription());
		b.append(suffix);
		return b.toString();
	}

	/**
	 * Same text as concatMixed, but returns the builder so more can be appended.
	 */
	public static StringBuilder buildStringBuilder(int capacity, String prefix, int firstValue, String separator, int secondValue){
		StringBuilder sb = new StringBuilder(capacity).append(prefix).append(firstValue).append(separator).append(secondValue);
		return sb;
	}

	/**
	 * The view is only null-checked; the returned builder is empty and unrelated to it.
	 */
	public static StringBuilder newBuilderAfterCheck(TextView view, String name){
		Intrinsics.checkNotNullExpressionValue(view, name);
		return new StringBuilder();
	}

	public static StringBuilder newBuilderFromAfterCheck(TextView view, String name, String text){
		Intrinsics.checkNotNullExpressionValue(view, name);
		return new StringBuilder().append(text);
	}

	public static StringBuilder newBuilderFrom(String text){
		return new StringBuilder().append(text);
	}

	/**
	 * A null text throws NullPointerException, and overflow wraps, e.g. hashCode 10, offset 1 and
	 * multiplier 31 give 341.
	 */
	public static int hashScaled(String text, int offset, int multiplier){
		return (text.hashCode() + offset) * multiplier;
	}

	public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix){
		return new StringBuilder().append(prefix).append(value).append(suffix);
	}

	/**
	 * A fresh builder, so no caller's builder is changed.
	 */
	public static StringBuilder newBuilderPair(String first, String second){
		return new StringBuilder().append(first).append(second);
	}
	
}
