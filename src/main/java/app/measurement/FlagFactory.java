package app.measurement;

import android.net.Uri;

public final class FlagFactory {
    public final boolean trusted;
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this(null, uri, false);
    }

    public FlagFactory(String packageName, Uri uri, boolean trusted) {
        this.uri = uri;
        this.trusted = trusted;
    }

    public final ConfigFlag<Long> createLong(String name, long defaultValue) {
        return new FlagEntry(this, name, Long.valueOf(defaultValue), 0);
    }

    public final ConfigFlag<String> createString(String name, String defaultValue) {
        return new FlagEntry(this, name, defaultValue, 3);
    }

    public final ConfigFlag<Boolean> createBoolean(String name, boolean defaultValue) {
        return new FlagEntry(this, name, Boolean.valueOf(defaultValue), 1);
    }
}
