/*
 * Freezes and merges repeated fields stored at raw field offsets, reading and writing them through
 * UnsafeAccess. makeImmutable either swaps a list for a read-only form or freezes it in place.
 * mergeLists first makes the target list writable with room for the source items, then appends
 * them.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends ListFieldHandler {
    /**
     * The runtime class of a wrapped empty list; lists of this class or a subclass are treated as
     * already read-only.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object memberMessage, long fieldOffset) {
        List existing = (List) UnsafeAccess.getObject(memberMessage, fieldOffset);
        List result;
        if (existing instanceof LazyList) {
            result = ((LazyList) existing).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existing.getClass())) {
            return;
        } else {
            // Protocol lists are frozen in place and keep their slot, so no field write follows.
            if (existing instanceof ProtoListMarker && (existing instanceof ProtoList)) {
                ProtoList mutableList = (ProtoList) existing;
                if (mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                }
                return;
            }
            result = Collections.unmodifiableList(existing);
        }
        UnsafeAccess.MEMORY.putObject(memberMessage, fieldOffset, result);
    }

    @Override
    public final <E> void mergeLists(Object targetMessage, Object sourceMessage, long fieldOffset) {
        List incoming = (List) UnsafeAccess.getObject(sourceMessage, fieldOffset);
        int incomingCount = incoming.size();
        List existing = (List) UnsafeAccess.getObject(targetMessage, fieldOffset);
        // An empty target is swapped for an empty writable list of the same family, sized to the
        // incoming count.
        if (existing.isEmpty()) {
            existing = (existing instanceof LazyList
                    ? new LazyArrayList(incomingCount)
                    : ((existing instanceof ProtoListMarker) && (existing instanceof ProtoList)
                            ? ((ProtoList) existing).mutableCopyWithCapacity(incomingCount)
                            : new ArrayList<>(incomingCount)));
            UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, existing);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existing.getClass())) {
            // A read-only target is copied into a new list with room for both; for example, 2
            // existing items plus 3 incoming gives a capacity of 5.
            ArrayList merged = new ArrayList<>(existing.size() + incomingCount);
            merged.addAll(existing);
            UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, merged);
            existing = merged;
        } else if (existing instanceof UnmodifiableLazyList) {
            LazyArrayList merged = new LazyArrayList(existing.size() + incomingCount);
            merged.addAll(merged.size(), (UnmodifiableLazyList) existing);
            UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, merged);
            existing = merged;
        } else if ((existing instanceof ProtoListMarker) && (existing instanceof ProtoList)) {
            ProtoList mutableExisting = (ProtoList) existing;
            // A frozen protocol list is replaced by a writable copy sized for both lists, while a
            // writable one is appended to in place.
            if (!mutableExisting.isModifiable()) {
                int newSize = mutableExisting.size() + incomingCount;
                existing = mutableExisting.mutableCopyWithCapacity(newSize);
                UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, existing);
            }
        }
        int existingCount = existing.size();
        int appendedCount = incoming.size();
        if (existingCount > 0 && appendedCount > 0) {
            existing.addAll(incoming);
        }
        // When the target held items, the grown target is written back; when it was empty, the
        // field is set to the source's own list object, not a copy.
        List existingThenAppended = existingCount > 0 ? existing : incoming;
        UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, existingThenAppended);
    }
}
