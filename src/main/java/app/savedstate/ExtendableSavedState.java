/*
 * Saved view state that carries, along with the parent's state, a map from string keys to Bundles.
 * writeToParcel writes the super state, the entry count, a key array and a Bundle array. The
 * private parcel constructor reads them back in that same order and rebuilds the map, pairing keys
 * and values by index.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

public class ExtendableSavedState extends AbsSavedState {
	/**
	 * Only the entries in this map when writeToParcel runs are saved, and each key appears once.
	 */
	public final SimpleArrayMap<String, Bundle> states;
	
	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		states = new SimpleArrayMap<>();
	}
	
	@Override
	public String toString() {
		return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(getSuperState(), flags);
		final int N = states.size();
		// The count goes first so the reader can size both arrays before it reads them.
		dest.writeInt(N);
		String[] keys = new String[N];
		Bundle[] values = new Bundle[N];
		for (int i = 0; i < N; i++) {
			keys[i] = states.keyAt(i);
			values[i] = states.valueAt(i);
		}
		dest.writeStringArray(keys);
		dest.writeTypedArray(values, 0);
	}
	
	/**
	 * ClassLoaderCreator lets the framework pass a class loader for the super state; the
	 * one-argument path passes null.
	 */
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
		@Override
		public ExtendableSavedState createFromParcel(Parcel source) {
			return new ExtendableSavedState(source, null);
		}
		
		@Override
		public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
			return new ExtendableSavedState(source, loader);
		}
		
		@Override
		public ExtendableSavedState[] newArray(int size) {
			return new ExtendableSavedState[size];
		}
	};
	
	/**
	 * Reads in exactly the order writeToParcel wrote, and super reads the super state first; any
	 * other order would misalign every later read.
	 */
	private ExtendableSavedState(Parcel in, ClassLoader loader) {
		super(in, loader);
		final int N = in.readInt();
		String[] keys = new String[N];
		in.readStringArray(keys);
		Bundle[] values = new Bundle[N];
		in.readTypedArray(values, Bundle.CREATOR);
		// Keys and values are paired by array index, so entry i of each array came from the same
		// map entry when written.
		states = new SimpleArrayMap<>(N);
		for (int i = 0; i < N; i++) {
			states.put(keys[i], values[i]);
		}
	}
}
