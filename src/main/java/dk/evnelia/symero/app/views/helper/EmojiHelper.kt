/*
 * Holds a fixed set of named emoji, each keeping its character-reference string in value.
 */
package dk.evnelia.symero.app.views.helper

class EmojiHelper {

    companion object {
        enum class Emoji(val value: String) {
            THUMBS_UP("&#x1F44D"),
            SURPRISED("&#x1F62E"),
            HAND_WAVING("&#x1F44B"),
            SAD("&#x1F622");

            // Add another emoji here
        }
    }
}
