/*
 * Base for the app's Robolectric tests. launch writes the settings text to a temporary file and
 * points the remoteconfig.file property at it. It then resets Phone's recorded exit status, sets
 * the network, builds MainActivity and settles. Passing null clears the property, which
 * LoadingScrTest uses for a failed fetch. nav, screen and shown read the nav host's controller,
 * its current destination id and its newest child fragment.
 */
package pelverex.bwigweel.ww

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pelverex.bwigweel.ww.scr.MainActivity
import pelverex.bwigweel.ww.start.Phone

/** Starts the app as the README's start does, with the remote settings given. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val folder = TemporaryFolder()

    fun launch(settings: String?, network: Boolean = true): FragmentActivity {
        if (settings == null) {
            System.clearProperty("remoteconfig.file")
        } else {
            System.setProperty("remoteconfig.file", folder.newFile().apply { writeText(settings) }.path)
        }
        Phone.exitStatus = null
        Phone.network(network)
        Phone.apps()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Phone.settle()
        return activity
    }

    fun tap(activity: FragmentActivity, text: String) {
        Phone.tap(activity, text)
        Phone.settle()
    }

    fun nav(activity: FragmentActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    fun screen(activity: FragmentActivity) = nav(activity).currentDestination!!.id

    /**
     * The cast is unchecked, so asking for the wrong fragment type fails only where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> shown(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments.last() as T
}
