/*
 * Drives the home screen, reached because scrMenu=true leads the loading screen there. The tests
 * check that navigation waits for the press animation. They also check that the rules dialog's
 * wheel turns exactly once and ignores taps while turning. Finally, they check that the quit
 * dialog's buttons either close it or end the app.
 */
package pelverex.bwigweel.ww

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode
import pelverex.bwigweel.ww.scr.play.PlayScr
import pelverex.bwigweel.ww.start.Phone
import java.time.Duration

class HomeScrTest : AppTest() {
    private fun home() = launch("scrMenu=true")

    @Test
    fun eachButtonOpensItsTargetAfterThePress() {
        val activity = home()
        for ((text, target) in listOf("RULES" to R.id.rulesScrDi, "QUIT" to R.id.quitScrDi, "PLAY" to R.id.playScr)) {
            // Right after the tap the screen is still home. It changes only after settling,
            // because the press animation must end before the block navigates.
            Phone.tap(activity, text)
            assertEquals(R.id.homeScr, screen(activity))
            Phone.settle()
            assertEquals(target, screen(activity))
            // The dialogs are popped to return home. PLAY comes last because the play screen stays
            // shown for the view-mode check.
            if (target != R.id.playScr) nav(activity).popBackStack()
            Phone.settle()
        }
        assertEquals(ViewScrMode.PlayBigWheel, shown<PlayScr>(activity).viewModel.value.viewMode)
    }

    @Test
    fun theWheelTurnsOnceAndTakesNoTapWhileTurning() {
        val activity = home()
        tap(activity, "RULES")
        val wheel = ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageWheel)!!
        // With the choreographer paused, the animation advances only as the looper clock is idled,
        // so the rotation can be sampled mid-turn.
        ShadowChoreographer.setPaused(true)
        wheel.performClick()
        assertFalse(wheel.isClickable)
        val looper = shadowOf(Looper.getMainLooper())
        while (wheel.rotation < 90f) looper.idleFor(Duration.ofMillis(50))
        assertTrue(wheel.rotation < 360f)
        // A full tap while turning: the wheel is not clickable, so no second turn starts and the
        // rotation ends at 360 rather than 720.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        looper.idleFor(Duration.ofMillis(2500))
        assertEquals("one turn, the tap while turning taken by none", 360f, wheel.rotation, 0.01f)
        assertTrue(wheel.isClickable)
    }

    @Test
    fun noOnlyClosesTheQuitDialog() {
        val activity = home()
        tap(activity, "QUIT")
        tap(activity, "NO")
        assertEquals(R.id.homeScr, screen(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun yesIsTheButtonWithIdYesAndEndsTheApp() {
        val activity = home()
        tap(activity, "QUIT")
        val yes = ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes)!!
        assertEquals("YES", yes.findViewById<android.widget.TextView>(R.id.label)!!.text.toString())
        Phone.guardExit {
            yes.performClick()
            Phone.settle()
        }
        assertEquals(0, Phone.exitStatus)
        assertTrue(activity.isFinishing)
    }
}
