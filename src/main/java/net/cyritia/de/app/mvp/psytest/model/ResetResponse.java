package net.cyritia.de.app.mvp.psytest.model;

/**
 * Body of a personality test reset; the app reads nothing from it.
 */
public class ResetResponse {
}
