package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: its metadata, custom headers, fetched values,
 * executor and default minimum fetch interval in seconds. Its server is a local settings file, a
 * Java properties file that the system property remoteconfig.file names.
 */
public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final ConfigMetadataClient metadata;
    public final HashMap customHeaders = new HashMap();
    public final ConfigCache cache = new ConfigCache();
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    /**
     * The server's answer: the values of the settings file.
     */
    Properties fetchFromServer() throws IOException {
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            throw new IOException("No remote settings: the system property remoteconfig.file is not set");
        }
        Properties values = new Properties();
        try (Reader reader = new FileReader(path)) {
            values.load(reader);
        }
        return values;
    }
}
