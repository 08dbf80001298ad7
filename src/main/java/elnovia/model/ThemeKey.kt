package elnovia.model

/** Names a theme value of type [T]. */
data class ThemeKey<out T>(val name: String) {
    override fun toString() = name
}
