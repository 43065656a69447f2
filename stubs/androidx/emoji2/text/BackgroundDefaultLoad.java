package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.compat.EmojiInitHelper;

/**
 * The load that EmojiInitHelper runs on its worker (mode 0, the only one made): emoji2's own
 * background loader (package-private there) loads the default config's metadata on the executor,
 * reports to the callback, then shuts the executor down.
 */
public final class BackgroundDefaultLoad implements Runnable {
    private final EmojiInitHelper helper;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public BackgroundDefaultLoad(EmojiInitHelper helper, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int mode) {
        this.helper = helper;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        new EmojiCompatInitializer.BackgroundDefaultLoader(helper.context).doLoad(callback, executor);
    }
}
