package app.measurement;

public final class ListSchemaHelper extends ListFieldHandler {
    @Override
    public final void makeImmutable(Object memberMessage, long fieldOffset) {
        ((ProtoList<?>) UnsafeAccess.getObject(memberMessage, fieldOffset)).makeImmutable();
    }

    @Override
    public final <E> void mergeLists(Object targetMessage, Object sourceMessage, long fieldOffset) {
        ProtoList<E> existing = (ProtoList<E>) UnsafeAccess.getObject(targetMessage, fieldOffset);
        ProtoList<E> incoming = (ProtoList<E>) UnsafeAccess.getObject(sourceMessage, fieldOffset);
        int existingCount = existing.size();
        int incomingCount = incoming.size();
        if (existingCount > 0 && incomingCount > 0) {
            if (!existing.isModifiable()) {
                existing = existing.mutableCopyWithCapacity(incomingCount + existingCount);
            }
            existing.addAll(incoming);
        }
        ProtoList<E> result = existingCount > 0 ? existing : incoming;
        UnsafeAccess.MEMORY.putObject(targetMessage, fieldOffset, result);
    }
}
