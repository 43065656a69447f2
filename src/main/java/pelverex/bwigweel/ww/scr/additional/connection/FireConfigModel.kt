package pelverex.bwigweel.ww.scr.additional.connection

/**
 * Holds two on/off screen flags, both false unless the caller sets them.
 */
data class FireConfigModel(
    val scrDialog: Boolean = false,
    val scrMenu: Boolean = false,
)
