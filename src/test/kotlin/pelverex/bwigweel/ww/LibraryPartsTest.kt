/*
 * Exercises helper classes outside the app's screens: the action mode, the emoji font loader, the
 * package and bind-log helpers, and the order of ViewScrMode. Each test builds its objects
 * directly under Robolectric.
 */
package pelverex.bwigweel.ww

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionBarContextView
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.compat.ActionModeBase
import app.compat.ActionModeImpl
import app.compat.EmojiInitHelper
import app.compat.ActionModeCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    @Test
    fun actionModeShowsItsTextsAndTellsItsCallback() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ActionBarContextView(activity)
        val events = mutableListOf<String>()
        val mode =
            ActionModeImpl(
                activity, view,
                object : ActionModeCallback {
                    override fun onActionItemClicked(mode: ActionModeBase, item: MenuItem) = events.add("clicked ${item.title}")

                    override fun onPrepareActionMode(mode: ActionModeBase, menu: Menu) = events.add("prepared")

                    override fun onDestroyActionMode(mode: ActionModeBase) {
                        events += "closed"
                    }
                },
            )
        mode.setTitle("Pick")
        // The subtitle comes from the app_name string, so the view shows its text, "Big Wheel".
        mode.setSubtitleRes(R.string.app_name)
        assertEquals("Pick", mode.title)
        assertEquals("Big Wheel", view.subtitle)
        val custom = View(activity)
        mode.setCustomView(custom)
        assertSame(custom, mode.customView)
        mode.setTitleOptional(true)
        assertTrue(mode.isTitleOptional)
        val item = mode.menu.add("Share")
        // The callback returns the result of events.add, which is true, so the item action counts
        // as handled.
        assertTrue(mode.menu.performItemAction(item, 0))
        mode.close()
        // The second close must not reach the callback again: "closed" appears once. No "prepared"
        // appears, since none of these calls prepare the mode.
        mode.close()
        assertEquals(listOf("clicked Share", "closed"), events)
    }

    @Test
    fun emojiLoaderReportsFromItsWorker() {
        // The latch lets the test wait up to 10 s for the loader's answer from another thread.
        // report is read only after the countdown.
        val done = CountDownLatch(1)
        var report = ""
        EmojiInitHelper(RuntimeEnvironment.getApplication()).load(
            object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    report = "loaded on " + Thread.currentThread().name
                    done.countDown()
                }

                override fun onFailed(throwable: Throwable?) {
                    report = "failed on " + Thread.currentThread().name
                    done.countDown()
                }
            },
        )
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The expected answer is a failure delivered on the thread named EmojiCompatInitializer,
        // not on the test thread.
        assertEquals("failed on EmojiCompatInitializer", report)
    }

    @Test
    fun packageLookupsAndBindLogging() {
        val app = RuntimeEnvironment.getApplication()
        val helper = EmojiInitHelper(app, 4)
        // The helper's lookups must return this app's own package and application info, and it
        // must not report an instant app.
        assertEquals(app.packageName, helper.getPkgInfo(app.packageName, 0).packageName)
        assertEquals(app.packageName, helper.getAppInfo(app.packageName, 0).packageName)
        assertFalse(helper.isCallerInstantApp)
        // Both calls log under the tag FA. A null intent gets its own message, and a non-null one
        // names its action.
        helper.logRebind(null)
        helper.logUnbind(Intent("bind.me"))
        assertEquals(
            listOf("onRebind called with null intent", "onUnbind called for intent. action: bind.me"),
            ShadowLog.getLogsForTag("FA").map { it.msg },
        )
    }

    @Test
    fun viewModesAreListedInOrder() {
        // Pins the declaration order, on which entries and ordinals depend.
        assertEquals(listOf(ViewScrMode.PlayBigWheel, ViewScrMode.ShowPolicy), ViewScrMode.getEntries())
    }
}
