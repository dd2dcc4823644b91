/*
 * Defines a lite message with an int field that starts at 1 and a repeated list of ItemMessage
 * entries. It is registered under a single default instance in a static block, and dispatch
 * answers each operation code with the schema, a new instance, a builder or that default.
 */
package app.measurement;

public final class ItemListMessage extends LiteMessage<ItemListMessage, ItemListMessageBuilder> implements MessageContract {
    private int bitField;
    private int syntax = 1;
    /**
     * Starts as the shared ArrayBackedList.EMPTY rather than a fresh list, so a new message
     * allocates nothing for its items.
     */
    private ProtoList<ItemMessage> items = (ProtoList<ItemMessage>) (ProtoList) ArrayBackedList.EMPTY;

    private static final ItemListMessage DEFAULT_INSTANCE;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int op, Object arg0, Object arg1) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", IntRangeVerifier.INSTANCE, "", ItemMessage.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
