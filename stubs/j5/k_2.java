package j5;

import android.content.Context;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's fetch handler: g its metadata, h the custom headers, e the fetched
 * values, c its executor, i the default minimum fetch interval in seconds. Its server is a local
 * settings file, a Java properties file that the system property remoteconfig.file names.
 */
public final class k_2 {
    public static final long i = 43200L;
    public final n_2 g;
    public final HashMap h = new HashMap();
    public final ConfigCache e = new ConfigCache();
    public final Executor c;

    public k_2(Context context, Executor executor) {
        this.g = new n_2(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        this.c = executor;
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
