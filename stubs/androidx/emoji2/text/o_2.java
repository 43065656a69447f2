package androidx.emoji2.text;

import app.compat.EmojiInitHelper;

import com.google.android.gms.internal.measurement.v4_2;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in name for emoji2's background load (mode 0, the only one made): emoji2's default config,
 * found through the phone's font provider, loads the metadata on the executor and reports to the
 * callback; then the executor shuts down.
 */
public final class o_2 implements Runnable {
    private final EmojiInitHelper helper;
    private final v4_2 callback;
    private final ThreadPoolExecutor executor;

    public o_2(EmojiInitHelper helper, v4_2 callback, ThreadPoolExecutor executor, int mode) {
        this.helper = helper;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(helper.context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            config.setLoadingExecutor(executor);
            config.getMetadataRepoLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }
}
