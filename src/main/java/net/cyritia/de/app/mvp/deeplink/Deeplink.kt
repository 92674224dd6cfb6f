package net.cyritia.de.app.mvp.deeplink

/**
 * Where the user was headed when the login screen was started: a deep link path with its sender,
 * and whether a screen of the app is still open below the login screen.
 */
class Deeplink(val deeplinkPath: String?, val senderId: String?, val hasActivityInStack: Boolean)
