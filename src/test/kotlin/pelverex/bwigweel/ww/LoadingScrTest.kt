/*
 * Covers the loading screen's paths: no network, the consent dialog and a failed settings fetch.
 * Each test launches with settings text and checks which screen or dialog ends up shown.
 */
package pelverex.bwigweel.ww

import android.content.Context
import bindings.ErrorViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pelverex.bwigweel.ww.scr.additional.LoadingScr
import pelverex.bwigweel.ww.start.Phone
import progress.ProgressBinding

class LoadingScrTest : AppTest() {
    @Test
    fun idsFixedByTheCodeKeepTheirNumbers() {
        // These generated ids are compared with fixed numbers, so a resource change that shifts
        // them fails here.
        assertEquals(2131296323, R.id.action_loadingScr_to_playScr)
        assertEquals(2131296330, R.id.action_rulesScrDi_to_playScr)
    }

    @Test
    fun withoutNetworkTheErrorViewShowsAndReloadLeadsOnOnceItIsBack() {
        val activity = launch("scrMenu=true", network = false)
        val binding = shown<LoadingScr>(activity).binding!!
        val error = binding.first as ErrorViewBinding
        assertTrue(error.root.isShown)
        assertFalse(error.menuButton.root.isShown)
        assertFalse((binding.second as ProgressBinding).progressBar.isShown)
        // Reload while still offline keeps the error view. Once the network is back, reload
        // continues to home because scrMenu is true.
        tap(activity, "RELOAD")
        assertTrue(error.root.isShown)
        Phone.network(true)
        tap(activity, "RELOAD")
        assertEquals(R.id.homeScr, screen(activity))
    }

    @Test
    fun consentIsAskedOnceAndThenTheNextScreenFollows() {
        val first = launch("scrDialog=true\nscrMenu=false")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog cannot be cancelled, so only a button closes it. YES saves DialogSaveConst in
        // the dialogGlobalKey file and, with scrMenu false, leads to the play screen.
        assertFalse(shadowOf(dialog).isCancelable)
        tap(first, "YES")
        assertEquals(R.id.playScr, screen(first))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dialogGlobalKey", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("DialogSaveConst", false))

        // The saved flag is still set for the second launch, so no dialog shows and the play
        // screen follows directly.
        val second = launch("scrDialog=true\nscrMenu=false")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(R.id.playScr, screen(second))
    }

    @Test
    fun aFailedFetchKeepsTheDefaultsAndOpensThePlayScreen() {
        // Without a settings file the fetch fails and the default model applies: no consent
        // dialog, and the play screen.
        val activity = launch(null)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(R.id.playScr, screen(activity))
    }
}
