package com.google.android.gms.internal.measurement;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in name for emoji2's metadata loader callback: onLoaded with the metadata, or onFailed.
 */
public abstract class v4_2 extends EmojiCompat.MetadataRepoLoaderCallback {
}
