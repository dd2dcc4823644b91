/*
 * Defines a lite message holding a name, several boolean flags, a priority and a nested settings
 * message, and it tracks which fields are present as bits in one int. A single default instance is
 * built and registered in a static block. Both newBuilder and dispatch hand out that instance, and
 * dispatch switches on an operation code to supply the schema, fresh instances or builders.
 */
package app.measurement;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements MessageContract {
    private int bitField;
    private String name = "";
    private boolean enabled;
    private boolean active;
    private SettingsMessage settings;
    private boolean verbose;
    private int priority;

    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int op, Object arg0, Object arg1) {
        // Subtracting one maps op 1 to case 0, op 3 to case 2, and so on; op 2 and any code
        // outside 1 to 6 reach the default branch and return null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "", fields);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final SettingsMessage getSettings() {
        // An unset settings field falls back to the settings default instance, so this getter does
        // not return null.
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage message, String value) {
        // Bit 2 marks the name as set, while hasSettings reads bit 1 and hasFlag reads bit 32, so
        // each presence check uses its own bit.
        message.bitField |= 2;
        message.name = value;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    public final boolean hasSettings() {
        return (bitField & 1) != 0;
    }

    public final boolean hasFlag() {
        return (bitField & 32) != 0;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }
}
